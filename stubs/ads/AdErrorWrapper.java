// Stand-in for the GroMore GDT adapter's error wrapper (renamed into the one-word package "ads",
// not served): holds the ad SDK error passed on to the mediation callback.
package ads;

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
