// Stand-in for okhttp's RealConnection under a renamed name (one-word package "connection"; the
// served okhttp keeps it internal): the idle time and the socket the pool cleanup reads.
package connection;

import java.net.Socket;

public class RealConnection {
    public long idleAtNanos;
    public Socket socket;

    public Socket socket() {
        return socket;
    }
}
