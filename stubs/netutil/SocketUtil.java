// Stand-in for okhttp's Util.closeQuietly under a renamed name (one-word package "netutil").
package netutil;

import java.io.IOException;
import java.net.Socket;

public final class SocketUtil {
    private SocketUtil() {
    }

    public static void closeQuietly(Socket socket) {
        if (socket == null) {
            return;
        }
        // This swallows RuntimeException; okhttp's closeQuietly rethrows most of them.
        try {
            socket.close();
        } catch (IOException | RuntimeException ignored) {
        }
    }
}
