// Stand-in for the GroMore GDT adapter's error wrapper (renamed into ad.bridge, not served): holds
// the ad SDK error passed on to the mediation callback.
package ad.bridge;

import com.qq.e.comm.util.AdError;

public final class AdErrorWrapper {
    public final AdError adError;

    public AdErrorWrapper(AdError adError) {
        this.adError = adError;
    }

    @Override
    public String toString() {
        return String.valueOf(adError);
    }
}
