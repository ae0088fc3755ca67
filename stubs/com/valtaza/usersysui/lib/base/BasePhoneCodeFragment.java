// Stand-in for the maker's sign-in screens (com.valtaza.usersysui): the verification-code screen.
// Plain, no network. One countdown field serves setCountdownSeconds and setCountdown/getCountdown;
// the countdown step is the app's own app.task.TaskRunnable kind 17.
package com.valtaza.usersysui.lib.base;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.task.TaskRunnable;

public class BasePhoneCodeFragment extends BaseUserFragment {
    private int countdown;
    private TextView codeButton;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable countdownRunnable = new TaskRunnable(this, 17);

    public static void setCountdownSeconds(BasePhoneCodeFragment fragment, int seconds) {
        fragment.countdown = seconds;
    }

    public static void setCountdown(BasePhoneCodeFragment fragment, int seconds) {
        fragment.countdown = seconds;
    }

    public static int getCountdown(BasePhoneCodeFragment fragment) {
        return fragment.countdown;
    }

    /** The get-code button; made on first use when the screen has not made it. */
    public static TextView getCodeButton(BasePhoneCodeFragment fragment) {
        if (fragment.codeButton == null) {
            fragment.codeButton = new TextView(fragment.requireContext());
        }
        return fragment.codeButton;
    }

    public static Handler getHandler(BasePhoneCodeFragment fragment) {
        return fragment.handler;
    }

    public static Runnable getCountdownRunnable(BasePhoneCodeFragment fragment) {
        return fragment.countdownRunnable;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(countdownRunnable);
        super.onDestroy();
    }
}
