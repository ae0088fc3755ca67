package listener;

/**
 * Marks the holder that ReceiverProgressDialog hands its completion to; the finishing task reads
 * the holder's target, so no method is needed.
 */
public interface ReceiveCompleteListener {
}
