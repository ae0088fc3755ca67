// Stand-in for the maker's splash ad callback (renamed into "splash", not served): proceed goes on
// without an ad.
package splash;

public interface SplashCallback {
    void proceed();
}
