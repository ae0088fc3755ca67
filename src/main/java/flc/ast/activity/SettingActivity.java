package flc.ast.activity;

import transfer.ActivityClickListener;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySettingBinding;

/**
 * Settings screen opened from the user centre; its back icon goes through the shared click
 * listener.
 */
public class SettingActivity extends BaseAc<ActivitySettingBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        // The click is passed on to onViewClick below.
        mDataBinding.ivSettingBack.setOnClickListener(new ActivityClickListener(this, 16));
    }

    @Override
    public void initData() {
    }

    // Entry point used by the shared click listener
    public static void onViewClick(SettingActivity activity, View view) {
        // Only the back icon is handled; other views are ignored.
        if (view.getId() == R.id.ivSettingBack) {
            // Going through the dispatcher lets registered back callbacks run before the screen
            // closes.
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
