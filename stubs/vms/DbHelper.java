// Stand-in for the vivo VMS id SDK's database helper under a renamed name (one-word package "vms";
// device plain stand-in): the context it writes through.
package vms;

import android.content.Context;

public class DbHelper {
    public Context context;
}
