// Stand-in for the ad SDK's ad-readiness interface (renamed into the one-word package "ad", not
// served). Ad service plain stand-in: nothing here is ever ready.
package ad;

public interface AdStatus {
    boolean isAdReady();
}
