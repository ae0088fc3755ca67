// Stand-in for the vivo VMS id SDK's database helper under a renamed name (one-word package "db";
// device plain stand-in): the context it works in.
package db;

import android.content.Context;

public class DbHelper {
    public Context context;
}
