// Stand-in for the GroMore GDT adapter's native ad event listener (renamed into "ads", not
// served): bound to its wrapper; no ad ever sends events.
package ads;

public final class NativeAdEventListener {
    public final NativeAdWrapper wrapper;

    public NativeAdEventListener(NativeAdWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
