// Stand-in for okhttp's RealConnectionPool under a renamed name (one-word package "connection";
// the served okhttp keeps it internal): the connections and limits the cleanup step reads.
package connection;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.WeakHashMap;

public class ConnectionPool {
    public final ArrayDeque<RealConnection> connections = new ArrayDeque<>();
    public final Map<RealConnection, Integer> allocations = new WeakHashMap<>();
    public long keepAliveDurationNs = 5L * 60 * 1000000000L;
    public int maxIdleConnections = 5;
    public boolean cleanupRunning;

    /** How many calls use the connection now. */
    public int allocationCount(RealConnection connection, long now) {
        Integer count = allocations.get(connection);
        return count == null ? 0 : count;
    }

    public void evictAll() {
        synchronized (this) {
            // Closes every pooled connection; okhttp's evictAll closes only idle ones.
            for (RealConnection connection : connections) {
                netutil.SocketUtil.closeQuietly(connection.socket());
            }
            connections.clear();
        }
    }
}
