// Stand-in for a renamed outside-library activity holder (one-word package "holder"): the activity
// a posted step finishes.
package holder;

import android.app.Activity;

public class ActivityHolder {
    public Activity activity;
}
