// Stand-in for the file-transfer library's HotSpotBean (com.valtaza.file.transfer).
package com.valtaza.file.transfer;

/**
 * The sender's hotspot as read from its QR code; ip is the sender's address on it.
 */
public class HotSpotBean {
    public String ip;

    public String getIp() {
        return ip;
    }
}
