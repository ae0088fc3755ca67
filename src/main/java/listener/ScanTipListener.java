package listener;

/**
 * Listener type ScanTipDialog accepts; the dialog does not keep it.
 */
public interface ScanTipListener {
}
