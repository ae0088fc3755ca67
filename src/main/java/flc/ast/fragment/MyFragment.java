package flc.ast.fragment;

import android.view.View;

import app.callbacks.MultiCallback;

import transfer.ActivityClickListener;

import com.valtaza.usersys.lib.UserModule;

import flc.ast.R;
import flc.ast.activity.SettingActivity;
import flc.ast.databinding.FragmentMyBinding;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * User centre tab: shows the signed-in user (or the sign-in prompt), and opens settings and the
 * VIP centre.
 */
public class MyFragment extends BaseNoModelFragment<FragmentMyBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_my;
    }

    @Override
    public void initView() {
        mDataBinding.tvSetting.setOnClickListener(this);
        // The VIP entry goes through the pay event, which takes the hosting activity.
        mDataBinding.tvVip.setOnClickListener(new ActivityClickListener(getActivity(), 23));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asked again on every return, so a sign-in made on another screen shows up here.
        loadUserInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding does nothing. Showing the tab again reloads, because a fragment shown by
        // hide/show gets no onResume.
        if (!hidden) {
            loadUserInfo();
        }
    }

    private void loadUserInfo() {
        // Makes no request while there is no binding.
        if (mDataBinding == null) {
            return;
        }
        UserModule.userApi().getUserInfo(this, new MultiCallback(this, 11));
    }

    @Override
    public void onClickCallback(View view) {
        // Only the settings entry is routed here; the VIP entry has its own listener.
        if (view == mDataBinding.tvSetting) {
            startActivity(SettingActivity.class);
        }
    }
}
