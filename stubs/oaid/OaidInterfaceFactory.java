// Stand-in for the Samsung device-id service stub under a renamed name (one-word package "oaid";
// device plain stand-in): the interface over a binder answers no id.
package oaid;

import android.os.IBinder;

public final class OaidInterfaceFactory {
    private OaidInterfaceFactory() {
    }

    public static OaidInterface asInterface(IBinder binder) {
        return () -> null;
    }
}
