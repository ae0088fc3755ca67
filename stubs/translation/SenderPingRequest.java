// Stand-in for the file-transfer library's sender-ping request under a renamed name (one-word
// package "translation"): the scanning activity and the sender's address.
package translation;

public class SenderPingRequest {
    public Object activity;
    public Object ip;
}
