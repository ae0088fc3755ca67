// Stand-in for the Lenovo/ZUI OAID provider under a renamed name (one-word package "provider";
// OAID device-id service, device plain stand-in: no id): the connected service interface.
package provider;

import oaid.OaidDeviceIdInterface;

public class DeviceIdProvider {
    public OaidDeviceIdInterface deviceIdInterface;
}
