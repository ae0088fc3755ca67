// Stand-in for the OAID SDK's per-vendor id source interface under a renamed name (one-word package
// "identifier"; device plain stand-in).
package identifier;

import android.content.Context;

public interface IdentifierSource {
    String getOaid(Context context);
}
