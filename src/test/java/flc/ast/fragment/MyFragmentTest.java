/*
 * Drives HomeActivity's user tab under Robolectric: each test builds the activity, opens the tab
 * and keeps the binding of the fragment tagged home_tab_3, and each test ends with a logout so a
 * sign-in does not carry over. The first test steps through signed out, signed in, a VIP click and
 * a directly set VIP flag, reopening the tab after every change before reading the binding. The
 * other tests cover the settings screen's back button and the toast for a failed phone-change
 * result.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersys.lib.user.bean.User;
import com.valtaza.usersysui.lib.base.BaseModifyPhoneFragment;

import app.callbacks.MultiCallback;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.SettingActivity;
import flc.ast.databinding.FragmentMyBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The user centre tab of HomeActivity, from the sign-in stand-in's answers, and its settings screen. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    private HomeActivity home;
    /**
     * Fetched once in openMyTab and never again, so later checks rely on the tab reusing the same
     * fragment.
     */
    private FragmentMyBinding my;

    @Before
    public void openMyTab() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvTabMy.performClick();
        // The cast fails unless the fragment under home_tab_3 is a MyFragment.
        my = ((MyFragment) home.getSupportFragmentManager().findFragmentByTag("home_tab_3")).mDataBinding;
    }

    @After
    public void signOut() {
        UserModule.userApi().logout();
    }

    @Test
    public void showsSignedOutSignedInAndVip() {
        assertAvatar(com.valtaza.usersysui.lib.R.drawable.ic_user_default);
        assertEquals(home.getString(R.string.str_login), my.tvNickname.getText().toString());
        assertEquals(home.getString(R.string.str_login_tip), my.tvUserId.getText().toString());
        // Signed out, the ID line shows the login tip in #EC854A; signed in, it turns #888888.
        assertEquals(Color.parseColor("#EC854A"), my.tvUserId.getCurrentTextColor());

        // Signed in through the stand-in's login call, with no nickname: shown on the next visit of the tab.
        User user = new User("10086", null);
        // A null nickname is expected to show the str_user_nick text, with the id shown after an
        // ID: prefix.
        UserModule.userApi().login(user);
        reopenMyTab();
        assertAvatar(com.valtaza.usersysui.lib.R.drawable.ic_user_default);
        assertEquals(home.getString(R.string.str_user_nick), my.tvNickname.getText().toString());
        assertEquals("ID: 10086", my.tvUserId.getText().toString());
        assertEquals(Color.parseColor("#888888"), my.tvUserId.getCurrentTextColor());
        assertEquals(View.INVISIBLE, my.ivVip.getVisibility());

        // The VIP centre entry runs the pay event: billing answers unpaid, so nothing becomes VIP.
        my.tvVip.performClick();
        reopenMyTab();
        assertFalse(user.isVip());
        assertEquals(View.INVISIBLE, my.ivVip.getVisibility());

        // VIP only through the test's own call; the crown avatar and mark follow.
        user.setVip(true);
        reopenMyTab();
        assertAvatar(com.valtaza.usersysui.lib.R.drawable.ic_user_corwn_vip);
        assertEquals(View.VISIBLE, my.ivVip.getVisibility());
    }

    @Test
    public void settingOpensAndGoesBack() {
        my.tvSetting.performClick();
        // Robolectric only records the intent, so the settings screen is built from it by hand to
        // test its back button.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        setting.mDataBinding.ivSettingBack.performClick();
        assertTrue(setting.isFinishing());
    }

    @Test
    public void phoneChangeWithNoAnswerShowsItsError() {
        // Calls the result callback directly with a fresh fragment; its message must end up in a
        // toast.
        new MultiCallback(new BaseModifyPhoneFragment(), 23).onResult(0, "no answer", null);
        // Runs any work queued on the main looper before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the toast's own message view, so the toast must carry a view.
        assertEquals("no answer", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }

    private void reopenMyTab() {
        home.mDataBinding.tvTabTransfer.performClick();
        home.mDataBinding.tvTabMy.performClick();
    }

    private void assertAvatar(int resId) {
        ImageView avatar = my.ivAvatar;
        // Compares the resource the drawable was created from, not its pixels.
        assertEquals(resId, shadowOf(avatar.getDrawable()).getCreatedFromResId());
    }
}
