/*
 * Shows the screen mirroring instructions and makes the ivInst image act as a back button through
 * the shared ActivityClickListener built with code 11; handleBackClick is the static hook that
 * reaches the private back handler.
 */
package flc.ast.activity;

import flc.ast.R;

import transfer.ActivityClickListener;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityScreenMirroringInstBinding;

public class ScreenMirroringInstActivity extends BaseAc<ActivityScreenMirroringInstBinding> {


    @Override
    public int onCreate() {
        return R.layout.activity_screen_mirroring_inst;
    }

    @Override
    public void initView() {
        mDataBinding.ivInst.setOnClickListener(new ActivityClickListener(this, 11));
    }


    @Override
    public void initData() {

    }

    // Entry point used by the shared click listener
    public static void handleBackClick(ScreenMirroringInstActivity activity, View view) {
        activity.onBackClick(view);
    }

    private void onBackClick(View view) {
        // Goes through the dispatcher so any registered back callbacks run before the default
        // finish.
        getOnBackPressedDispatcher().onBackPressed();
    }
}
