package indicator;

/**
 * Hands on a yes/no result (transfer.TabSelectedListener passes it to the login screens).
 */
public interface BooleanCallback {
    /**
     * Receives the yes/no outcome; what true means is up to the caller.
     */
    void onResult(boolean result);
}
