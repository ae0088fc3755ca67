// Stand-in for material's MaterialBackOrchestrator (not on the classpath): plain, only the called
// member (never constructed).
package com.google.android.material.motion;

public final class MaterialBackOrchestrator {
    private boolean listening;

    public void startListeningForBackCallbacksWithPriorityOverlay() {
        // This stub only sets a flag; material registers a back callback here.
        listening = true;
    }
}
