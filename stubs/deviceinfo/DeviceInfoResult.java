// Stand-in for the Alipay device-token result under a renamed name (one-word package
// "deviceinfo"; device plain stand-in): plain fields.
package deviceinfo;

public class DeviceInfoResult {
    public boolean success;
    public String resultCode;
    public String apseDegrade;
    public String apdid;
    public String apdidToken;
    public String dynamicKey;
    public String timeInterval;
    public String webrtcUrl;
    public String extraInfo;
    public String drmSwitchFirst;
    public String drmSwitchThird;
}
