/*
 * Makes the back key close the camera screen's flash panel first, and finish the activity only
 * when that panel is already hidden.
 */
package transfer;

import androidx.activity.OnBackPressedCallback;

import flc.ast.R;
import flc.ast.activity.CameraActivity;

public final class CameraBackPressCallback extends OnBackPressedCallback {
    public final CameraActivity activity;

    public CameraBackPressCallback(CameraActivity activity) {
        // Passing true registers the callback already enabled, so it intercepts back presses from
        // the moment it is added.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        CameraActivity activity = this.activity;
        if (CameraActivity.isFlashPanelShown(activity)) {
            CameraActivity.setFlashPanelShown(activity, false);
            // Flash mode 1 restores the open-flash drawable, and any other mode restores the
            // closed one. The method returns without finishing the activity.
            if (CameraActivity.getFlashMode(activity) == 1) {
                activity.mDataBinding.f.setImageResource(R.drawable.scamera_flashopen);
                return;
            }

            activity.mDataBinding.f.setImageResource(R.drawable.scamera_flashclose);
            return;
        }

        activity.finish();
    }
}
