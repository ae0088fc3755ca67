// Stand-in for the Alipay device-token request under a renamed name (one-word package
// "deviceinfo"; device plain stand-in): plain fields.
package deviceinfo;

import java.util.Map;

public class DeviceInfoRequest {
    public String os;
    public String rpcVersion;
    public String apdid;
    public String apdidToken;
    public String umidToken;
    public String dynamicKey;
    public Map<String, String> deviceData;
}
