// Stand-in for the Samsung device-id service interface under a renamed name (one-word package
// "oaid"; OAID device-id service, device plain stand-in: no id).
package oaid;

public interface OaidInterface {
    String getOaid();
}
