// Stand-in for the GroMore Kuaishou adapter's release step under a renamed name (one-word package
// "ksadapter"; ad service plain stand-in): there is no ad to release.
package ksadapter;

public class AdReleaser {
    public void release() {
    }
}
