// Stand-in for the pay SDK's web page session base under a renamed name (one-word package "web";
// billing plain stand-in): close ends the session.
package web;

public class ActivityHolder {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
