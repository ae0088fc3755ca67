// Stand-in for okhttp's Http2Connection under a renamed name (one-word package "http2"; no call
// leaves the machine): its name and the ping writer, which has no peer here.
package http2;

public class Http2Connection {
    public String connectionName;

    /**
     * This stub sends nothing; okhttp writes a PING frame.
     */
    public void writePing(int payload1, int payload2, boolean reply) {
    }
}
