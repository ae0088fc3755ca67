// Stand-in for the GroMore GDT adapter's listener holder (renamed into ad.bridge, not served): a
// field type only.
package ad.bridge;

public final class BridgeHolder {
}
