// Stand-in for the maker's base framework (stark.common): the pay/VIP event interface.
package stark.common.basic.event.usersys;

import android.app.Activity;

public interface IUserSysEvent {

    interface IPayEventCallback {
        void onPayOk(boolean result);
    }

    void payEvent(Activity activity, IPayEventCallback callback);

    void payEventWithFreeNumOfTimes(Activity activity, String key, int freeNum, IPayEventCallback callback);
}
