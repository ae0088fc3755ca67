// Stand-in for the maker's base framework (stark.common): the pay/VIP gate. Billing: plain
// stand-in, nothing is ever paid. payEvent answers unpaid (false). payEventWithFreeNumOfTimes gives
// freeNum free uses per key, counted in SharedPreferences: those answer true, later ones false.
package stark.common.basic.event.usersys;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class UserSysEventProxy implements IUserSysEvent {

    private static final String SP_NAME = "stk_user_sys_event";
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    private UserSysEventProxy() {
    }

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    @Override
    public void payEvent(Activity activity, IPayEventCallback callback) {
        if (callback != null) {
            callback.onPayOk(false);
        }
    }

    @Override
    public void payEventWithFreeNumOfTimes(Activity activity, String key, int freeNum, IPayEventCallback callback) {
        Context context = activity != null ? activity : Utils.getApp();
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        int used = sp.getInt(key, 0);
        boolean free = used < freeNum;
        if (free) {
            sp.edit().putInt(key, used + 1).apply();
        }
        if (callback != null) {
            callback.onPayOk(free);
        }
    }
}
