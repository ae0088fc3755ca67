package transfer;

import flc.ast.activity.MutualTransferActivity;

import java.io.File;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Posted by MutualTransferActivity: holds where and what to upload, and when run starts the
 * upload off the main thread.
 */
public final class TransferParams implements Runnable {
    public final MutualTransferActivity activity;
    public final String host;
    public final int port;
    public final List<File> files;

    public TransferParams(MutualTransferActivity activity, String host, int port, List<File> files) {
        this.activity = activity;
        this.host = host;
        this.port = port;
        this.files = files;
    }

    @Override
    public void run() {
        // run returns at once; the upload goes through RxUtil with this object handed to the
        // callback.
        RxUtil.create(new FileUploadCallback(this));
    }
}
