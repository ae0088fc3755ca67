// Stand-in for the wifi-connect library's connect request under a renamed name (app.task; device
// plain stand-in): the pieces its timeout step reads.
package app.task;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import wifi.TimeoutHandler;
import wifi.ResultCallback;

public class WifiConnectTask {
    public WifiManager wifiManager;
    public ScanResult scanResult;
    public ResultCallback callback;
    public TimeoutHandler timeoutHandler;
}
