package flc.ast;

/**
 * A screen that holds a capture step to run later; ServerRunnable action 7 runs it on the main
 * thread.
 */
public interface CaptureHost {

    /**
     * Called on the main thread, so implementations may update views directly.
     */
    void runPending();
}
