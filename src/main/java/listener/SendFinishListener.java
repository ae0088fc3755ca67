package listener;

/**
 * Marks the holder that SendProgressDialog hands its finish to; the finishing task reads the
 * holder's target, so no method is needed.
 */
public interface SendFinishListener {
}
