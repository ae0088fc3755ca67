/*
 * Centered tip dialog that shows two images and a label chosen by type, and closes when the tip
 * text is tapped or the user touches outside it.
 */
package flc.ast.dialog;

import listener.ScanTipListener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogScanTipBinding;

import stark.common.basic.base.BaseSmartDialog;

public class ScanTipDialog extends BaseSmartDialog<DialogScanTipBinding> implements View.OnClickListener {

    private ScanTipListener listener;

    /**
     * 1 selects the send tips; any other value, including the default 0, selects the receive tips.
     * It must be set before initView runs.
     */
    public int type;

    public ScanTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_scan_tip;
    }

    @Override
    public void initView(View v) {
        mDataBinding.tipText.setOnClickListener(this);
        if (type == 1) {
            mDataBinding.firstImage.setImageResource(R.drawable.tip_send1);
            mDataBinding.secondImage.setImageResource(R.drawable.tip_send2);
            mDataBinding.tipLabel.setText(getContext().getString(R.string.tip_send_stip));
        } else {
            mDataBinding.firstImage.setImageResource(R.drawable.tip_receive1);
            mDataBinding.secondImage.setImageResource(R.drawable.tip_receive2);
            mDataBinding.tipLabel.setText(getContext().getString(R.string.tip_receive_tip));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View v) {
        // Only the tip text is registered with this listener, so the id check matches every click
        // that reaches here.
        if (v.getId() == R.id.tipText) {
            dismiss();
        }
    }

    public void setListener(ScanTipListener listener){

    }
}
