/*
 * Lets one View.OnClickListener class serve many screens. Each instance pairs a target object with
 * a kind code, and onClick uses that code to pick a static click handler on the target's class,
 * passing it the target and the clicked view. Kinds 0 to 28 each map to one handler, and every
 * other value falls to the about-screen handler. The kind given at construction must match the
 * target's real type, because a mismatch is only caught by the cast when the first click arrives,
 * not when the listener is built.
 */
package transfer;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.king.zxing.CaptureActivity;
import com.king.zxing.CaptureFragment;
import com.valtaza.apkextract.lib.model.AeExportInfo;
import com.valtaza.apkextract.lib.ui.AeExportedFragment;
import com.valtaza.apkextract.lib.ui.AeSearchActivity;
import com.valtaza.camera.kit.angle.AngleMeasureActivity;
import com.valtaza.camera.kit.filter.CameraFilterFragment;
import com.valtaza.more.about.DefAboutActivity;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.FileSendShowQrActivity;
import flc.ast.activity.FileTransferActivity;
import flc.ast.activity.MutualTransferActivity;
import flc.ast.activity.ProAudioActivity;
import flc.ast.activity.ProPicActivity;
import flc.ast.activity.ProRecordActivity;
import flc.ast.activity.ProVideoActivity;
import flc.ast.activity.RecCameraActivity;
import flc.ast.activity.RecResultActivity;
import flc.ast.activity.ScanResultActivity;
import flc.ast.activity.ScreenMirroringInstActivity;
import flc.ast.activity.SearchDeviceActivity;
import flc.ast.activity.SelAudioActivity;
import flc.ast.activity.SelPicActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.activity.TransferActivity;
import flc.ast.activity.TransferInstActivity;
import flc.ast.view.CameraIndicator;

import stark.common.basic.event.usersys.UserSysEventProxy;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. It is fixed at construction, so a given listener always
     * routes clicks the same way.
     */
    public final int kind;
    /**
     * The object passed to the chosen handler. Its type is checked only by the cast inside
     * onClick, never when the listener is created.
     */
    public final Object target;

    public ActivityClickListener(Object o, int kind) {
        this.kind = kind;
        this.target = o;
    }

    @Override
    public final void onClick(View v) {
        // The target is read once into a local so that every branch casts the same reference.
        Object o = this.target;
        switch (this.kind) {
            case 0:
                CameraActivity.onViewClick((CameraActivity)o, v);
                break;
            case 1:
                FileSendShowQrActivity.backClick((FileSendShowQrActivity)o, v);
                break;
            case 2:
                FileTransferActivity.onBackClick((FileTransferActivity)o, v);
                break;
            case 3:
                MutualTransferActivity.onBackClick((MutualTransferActivity)o, v);
                break;
            case 4:
                ProAudioActivity.onBackClick((ProAudioActivity)o, v);
                break;
            case 5:
                ProPicActivity.onBackClick((ProPicActivity)o, v);
                break;
            case 6:
                ProRecordActivity.onBackClick((ProRecordActivity)o, v);
                break;
            case 7:
                ProVideoActivity.onBackClick((ProVideoActivity)o, v);
                break;
            case 8:
                RecCameraActivity.onBackClick((RecCameraActivity)o, v);
                break;
            case 9:
                RecResultActivity.onBackClick((RecResultActivity)o, v);
                break;
            case 10:
                ScanResultActivity.onBackClick((ScanResultActivity)o, v);
                break;
            case 11:
                ScreenMirroringInstActivity.handleBackClick((ScreenMirroringInstActivity)o, v);
                break;
            case 12:
                SearchDeviceActivity.handleBackClick((SearchDeviceActivity)o, v);
                break;
            case 13:
                SelAudioActivity.handleBackClick((SelAudioActivity)o, v);
                break;
            case 14:
                SelPicActivity.onViewClick((SelPicActivity)o, v);
                break;
            case 15:
                SelVideoActivity.onViewClick((SelVideoActivity)o, v);
                break;
            case 16:
                SettingActivity.onViewClick((SettingActivity)o, v);
                break;
            case 17:
                TransferActivity.onBackClick((TransferActivity)o, v);
                break;
            case 18:
                TransferInstActivity.onBackClick((TransferInstActivity)o, v);
                break;
            // Kind 19 is the only branch that calls an instance method instead of a static
            // handler. The tapped view itself is passed to the indicator's selectTab.
            case 19: {
                ((CameraIndicator)o).selectTab(v);
            } break;
            case 20:
                BaseLoadMoreModule.b((BaseLoadMoreModule)o, v);
                break;
            case 21:
                AeExportedFragment.deleteExport((AeExportInfo)o, v);
                break;
            case 22:
                AeSearchActivity.onBackClicked((AeSearchActivity)o, v);
                break;
            case 23:
                // Kind 23 ignores the clicked view. It treats the target as an Activity and raises
                // a pay event through the shared UserSysEventProxy instance, building a new
                // callback object on every click.
                UserSysEventProxy.getInstance().payEvent((Activity)o, new androidx.camera.core.internal.b_2(8));
                break;
            case 24:
                AngleMeasureActivity.onViewClick((AngleMeasureActivity)o, v);
                break;
            case 25:
                MaterialDatePicker.a((MaterialDatePicker)o, v);
                break;
            case 26:
                CaptureActivity.d((CaptureActivity)o, v);
                break;
            case 27:
                CaptureFragment.a((CaptureFragment)o, v);
                break;
            case 28:
                CameraFilterFragment.onViewClick((CameraFilterFragment)o, v);
                break;
            // Any kind outside 0 to 28, negative values included, lands here. A wrong kind
            // therefore shows up as a ClassCastException on the DefAboutActivity cast.
            default:
                DefAboutActivity.onViewClick((DefAboutActivity)o, v);
        }
    }
}
