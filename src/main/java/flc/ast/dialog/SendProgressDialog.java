/*
 * Centered progress dialog for sending. initView registers it with the send manager both directly
 * and through a SendCompleteListener wrapping it. The manager's count callbacks then drive the
 * seek bar until every item has been sent, when a delayed task is posted with this dialog.
 */
package flc.ast.dialog;

import app.transfer.send.SendCompleteListener;
import listener.SendFinishListener;
import app.task.TaskRunnable;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.file.transfer.core.TransferableSendManager;

import flc.ast.R;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.DialogProgressStyleBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

public class SendProgressDialog extends BaseSmartDialog<DialogProgressStyleBinding> implements TransferableSendManager.ISendListener {

    private SendFinishListener listener;

    public List<SelectFileBean> imgList;
    public List<SelectFileBean> videoList;
    public List<SelectFileBean> audioList;
    public List<SelectFileBean> appList;
    public List<SelectFileBean> contactList;

    public boolean hasSuccess;

    public SendProgressDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Static read access to the private finish listener for code holding only the dialog.
     */
    public static SendFinishListener getListener(SendProgressDialog dialog) {
        return dialog.listener;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_progress_style;
    }

    @Override
    public void initView(View v) {
        imgList = new ArrayList<>();
        videoList = new ArrayList<>();
        audioList = new ArrayList<>();
        appList = new ArrayList<>();
        contactList = new ArrayList<>();
        mDataBinding.progressText.setText(R.string.send_file_loading);
        TransferableSendManager manager = TransferableSendManager.getInstance();
        manager.setSendListener(this);
        manager.setSendListener1(new SendCompleteListener(this));

    }

    @Override
    public void onCompleteCount(int totalCount, int curSuccessCount) {
        // Max is set before progress on every call, so progress is never clamped against a stale
        // maximum; total 3 with 2 sent leaves the bar at two thirds.
        mDataBinding.progressSeekBar.setMax(totalCount);
        mDataBinding.progressSeekBar.setProgress(curSuccessCount);
        // Unlike the receive dialog, this marks success and posts the task (code 10, after 500 ms)
        // whether or not a listener is set.
        if (totalCount == curSuccessCount) {
            hasSuccess = true;
            mDataBinding.progressSeekBar.postDelayed(new TaskRunnable(this, 10), 500);
        }
    }

    public void setListener(SendFinishListener listener) {
        this.listener = listener;
    }
}
