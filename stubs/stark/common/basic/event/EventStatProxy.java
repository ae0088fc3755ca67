// Stand-in for the maker's base framework (stark.common): the ad/statistics proxy. Ad service:
// plain stand-in, no ad is loaded or shown in the given containers.
package stark.common.basic.event;

import android.app.Activity;
import android.view.View;

public class EventStatProxy {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    private EventStatProxy() {
    }

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Would show a type-1 ad in container; shows none. */
    public void statEvent1(Activity activity, View container) {
    }

    /** Would show a type-5 ad in container; shows none. */
    public void statEvent5(Activity activity, View container) {
    }
}
