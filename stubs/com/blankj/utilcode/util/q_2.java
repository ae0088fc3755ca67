// Stand-in for a renamed utilcode (com.blankj:utilcodex 1.31.1) class: IP addresses, handed on to
// the served NetworkUtils.
package com.blankj.utilcode.util;

public final class q_2 {
    private q_2() {
    }

    /** The first non-loopback IPv4 address (NetworkUtils.getIPAddress(true)). */
    public static String a() {
        return NetworkUtils.getIPAddress(true);
    }

    /** The Wi-Fi address (NetworkUtils.getIpAddressByWifi). */
    public static String b() {
        return NetworkUtils.getIpAddressByWifi();
    }
}
