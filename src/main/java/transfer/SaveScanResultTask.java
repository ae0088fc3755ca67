/*
 * Runs the screenshot save for a ScanResultActivity. run() passes this task as owner to a new
 * SaveBitmapCallback and starts it through RxUtil.create.
 */
package transfer;

import flc.ast.activity.ScanResultActivity;

import stark.common.basic.utils.RxUtil;

public final class SaveScanResultTask implements Runnable {
    public final ScanResultActivity activity;

    public SaveScanResultTask(ScanResultActivity scanResultActivity) {
        this.activity = scanResultActivity;
    }

    @Override
    public final void run() {
        RxUtil.create(new SaveBitmapCallback(this));
    }
}
