package state;

/**
 * Cast state shared by the screens of one run: whether the cast SDK is bound, and which receiver,
 * if any, is connected. The search screen writes it; the cast hub reads it on every resume.
 */
public final class CastConnectionState {

    /** Set once the cast SDK reports a successful bind. */
    public static boolean sdkBound;

    /** True while a receiver is connected. */
    public static boolean isConnected;

    /** Name of the connected receiver; empty when none is connected. */
    public static String connectedName = "";

    /**
     * No instances; all the state is static, so it lasts only as long as the process.
     */
    private CastConnectionState() {
    }
}
