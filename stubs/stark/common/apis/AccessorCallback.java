// Stand-in for the maker's base framework (stark.common): the upload request that the sign-in
// service's storage client is given (kind, upload callback, object key and the bytes to upload).
// Sign-in service: plain stand-in, it only carries these values.
package stark.common.apis;

import com.valtaza.usersys.lib.oss.ObaCallback;

import java.io.ByteArrayOutputStream;

public class AccessorCallback {
    public final int kind;
    public final ObaCallback callback;
    public final String key;
    public final ByteArrayOutputStream stream;

    public AccessorCallback(int kind, ObaCallback callback, String key, ByteArrayOutputStream stream) {
        this.kind = kind;
        this.callback = callback;
        this.key = key;
        this.stream = stream;
    }
}
