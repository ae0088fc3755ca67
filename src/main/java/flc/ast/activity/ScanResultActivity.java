/*
 * Shows scan results from static bitmaps: firstBitmap always, and secondBitmap as well when type
 * is 1 or 2. initView replaces both statics with scaled copies, and initData shows whatever they
 * hold when it runs. The save button shows a progress dialog and hands the work to
 * SaveScanResultTask one second later.
 */
package flc.ast.activity;

import transfer.SaveScanResultTask;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityScanResultBinding;

import stark.common.basic.utils.BitmapUtil;

/**
 * 扫码 -> 结果
 */
public class ScanResultActivity extends BaseAc<ActivityScanResultBinding> {
    public static int type;
    public static Bitmap firstBitmap;
    public static Bitmap secondBitmap;
    /**
     * 1024 * 1024 * 4 = 4194304. It is the limit passed to scaleWhenThan, along with 2000.
     */
    private int MAX_BITMAP_SIZE = 1024 * 1024 * 4;
    
    @Override
    public int onCreate() {
        return R.layout.activity_scan_result;
    }

    @Override
    public void initData() {
        mDataBinding.imageTop.setImageBitmap(firstBitmap);
        // For any other type the bottom image is hidden, so secondBitmap is not shown even if it
        // is set.
        if (type == 1 || type == 2) {
            mDataBinding.imageBottom.setImageBitmap(secondBitmap);
            mDataBinding.imageBottom.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.imageBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mDataBinding.back.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        mDataBinding.btnSave.setOnClickListener(this);
        firstBitmap = BitmapUtil.scaleWhenThan(firstBitmap, MAX_BITMAP_SIZE, 2000, true);
        // A null second bitmap is left as it is rather than scaled.
        if (secondBitmap != null) {
        	secondBitmap = BitmapUtil.scaleWhenThan(secondBitmap, MAX_BITMAP_SIZE, 2000, true);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.btnSave) {
         saveImg();
        }
    }

    /**
     * Static entry that sends a back action for the given instance to its back dispatcher.
     */
    public static void onBackClick(ScanResultActivity activity, View v) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    private void saveImg() {
    	showDialog(getString(R.string.save_ing));
    	// The Handler is bound to the current thread's looper, and the task runs 1000 ms later,
    	// while the save dialog is showing.
    	new Handler().postDelayed(new SaveScanResultTask(this), 1000);
	}
}
