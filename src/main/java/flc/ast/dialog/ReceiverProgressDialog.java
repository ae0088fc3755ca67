/*
 * Centered progress dialog that receives items from a sender and sorts them into per-kind lists.
 * initView creates the lists, registers the dialog with the receive manager and connects to
 * serverIp. The manager then reports the total count, which becomes the seek bar maximum, then
 * each received item and running success counts. When the success count reaches the total and a
 * completion listener is set, a delayed task is posted with this dialog.
 */
package flc.ast.dialog;

import app.task.TaskRunnable;

import listener.ReceiveCompleteListener;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.UriUtils;
import com.valtaza.file.transfer.core.FileInfo;
import com.valtaza.file.transfer.core.TfContactInfo;
import com.valtaza.file.transfer.core.Transferable;
import com.valtaza.file.transfer.core.TransferableReceiveManager;
import com.valtaza.file.transfer.core.TransferableType;

import flc.ast.R;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.DialogProgressStyleBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

public class ReceiverProgressDialog extends BaseSmartDialog<DialogProgressStyleBinding> implements TransferableReceiveManager.IReceiveListener {

    private int mCurrentType;

    private ReceiveCompleteListener listener;

    /**
     * Each list is null until initView creates it, and onReceivedTransferable adds to them;
     * initView creates them before registering the listener, so callbacks find them ready.
     */
    public List<SelectFileBean> imgList;
    public List<SelectFileBean> videoList;
    public List<SelectFileBean> audioList;
    public List<SelectFileBean> appList;
    public List<SelectFileBean> contactList;


    public boolean hasSuccess;

    /**
     * Sender address passed to connectSender; it is read only once, in initView, so it must be set
     * before that runs.
     */
    public String serverIp;

    public ReceiverProgressDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Static read access to the private completion listener for code that holds only a dialog
     * reference.
     */
    public static ReceiveCompleteListener getListener(ReceiverProgressDialog dialog) {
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
        mDataBinding.progressText.setText(getContext().getString(R.string.receive_file_loading));
        TransferableReceiveManager manager = TransferableReceiveManager.getInstance();
        manager.setListener(this);
        manager.connectSender(serverIp);
    }

    @Override
    public void onCompleteCount(int totalCount, int curSuccessCount) {
        mDataBinding.progressSeekBar.setProgress(curSuccessCount);
        // Fires only on an exact match: total 4 with 4 successes posts the task, while 4 with 3
        // only moves the bar. A total of 0 with 0 successes also matches. Nothing is posted when
        // no listener is set.
        if (totalCount == curSuccessCount && listener != null) {
            // Waits one second before running the task, which is built with this dialog and the
            // code 9.
            mDataBinding.progressSeekBar.postDelayed(new TaskRunnable(this, 9), 1000);
        }
    }

    @Override
    public void onGetTotalReceiveCount(int totalCount) {
        mDataBinding.progressSeekBar.setMax(totalCount);
    }

    public void setListener(ReceiveCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceivedTransferable(@NonNull Transferable transferable) {
        // Each file becomes one bean whose type code picks its list: 1 image, 2 video, 3 audio, 4
        // APK; a file of any other kind is dropped.
        SelectFileBean fileBean = new SelectFileBean();
        TransferableType transferType = transferable.getTransferType();
        if (transferType == TransferableType.FILE) {
            FileInfo fileInfo = (FileInfo) transferable;
            if (fileInfo.getFileType() == FileType.IMAGE) {
                fileBean.setType(1);
                // The URI string is turned into a file, so the bean holds an absolute path rather
                // than the URI.
                fileBean.setPath(UriUtils.uri2File(Uri.parse(fileInfo.getUriStr())).getAbsolutePath());
                fileBean.setName(fileInfo.getFileName());
                fileBean.setSize(fileInfo.getSize());
                imgList.add(fileBean);
            } else if (fileInfo.getFileType() == FileType.VIDEO) {
                fileBean.setType(2);
                fileBean.setPath(UriUtils.uri2File(Uri.parse(fileInfo.getUriStr())).getAbsolutePath());
                fileBean.setName(fileInfo.getFileName());
                fileBean.setSize(fileInfo.getSize());
                videoList.add(fileBean);
            } else if (fileInfo.getFileType() == FileType.AUDIO) {
                fileBean.setType(3);
                fileBean.setPath(UriUtils.uri2File(Uri.parse(fileInfo.getUriStr())).getAbsolutePath());
                fileBean.setName(fileInfo.getFileName());
                fileBean.setSize(fileInfo.getSize());
                audioList.add(fileBean);
            } else if (fileInfo.getFileType() == FileType.APK) {
                fileBean.setType(4);
                fileBean.setPath(UriUtils.uri2File(Uri.parse(fileInfo.getUriStr())).getAbsolutePath());
                fileBean.setName(fileInfo.getFileName());
                fileBean.setSize(fileInfo.getSize());
                appList.add(fileBean);
            }
        } else if (transferType == TransferableType.CONTACT) {
            // One contact transferable carries a list; each contact becomes its own bean with type
            // 5, its name, and its phone number stored in the path field.
            TfContactInfo contactInfo = (TfContactInfo) transferable;
            Log.e("test", "onReceivedTransferable: " + contactInfo.getContactInfoList().size());
            List<ContactInfo> contacts = contactInfo.getContactInfoList();
            for (ContactInfo info : contacts) {
                SelectFileBean bean = new SelectFileBean();
                bean.setType(5);
                bean.setName(info.getName());
                bean.setPath(info.getPhone());
                contactList.add(bean);
            }
        }
    }
}
