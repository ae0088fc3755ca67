// Stand-in for the GroMore Kuaishou adapter's loader under a renamed name (one-word package
// "ksadapter"; ad service plain stand-in): no ad is loaded.
package ksadapter;

public class AdLoader {
    public void load() {
    }
}
