// Stand-in for the wifi-connect library's connection helpers under a renamed name (one-word
// package "wifi"; device plain stand-in): the network is never switched, so there is nothing to
// restore; "connected" is read from the platform WifiManager.
package wifi;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public final class WifiHelper {
    private WifiHelper() {
    }

    public static void restoreNetwork(WifiManager wifiManager, ScanResult scanResult) {
    }

    public static boolean isConnected(WifiManager wifiManager, String bssid) {
        if (wifiManager == null || bssid == null) {
            return false;
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        return info != null && bssid.equals(info.getBSSID());
    }
}
