/*
 * Handles a choice in an exported apk's popup menu. Position 0 asks a document-viewer activity to
 * show the export folder, and any other position hands the export info to the fragment's delete
 * dialog. kind and flag are stored, but onSelect does not read them.
 */
package listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import com.lxj.xpopup.interfaces.OnSelectListener;
import com.valtaza.apkextract.lib.model.AeExportInfo;
import com.valtaza.apkextract.lib.model.AeExporter;
import com.valtaza.apkextract.lib.ui.AeExportedFragment;

/**
 * The more menu of one exported apk: 0 opens the export folder, 1 asks to delete the file.
 */
public final class ExportMenuListener implements OnSelectListener {
    public final AeExportedFragment fragment;
    public final AeExportInfo info;
    public final int kind;
    public final boolean flag;

    public ExportMenuListener(AeExportedFragment fragment, AeExportInfo info, int kind, boolean flag) {
        this.fragment = fragment;
        this.info = info;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void onSelect(int position, String text) {
        if (position == 0) {
            openExportDirectory();
        } else {
            fragment.showDelDialog(info);
        }
    }

    private void openExportDirectory() {
        // A document uri of the folder on primary storage; a file uri may not leave the app.
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Strips the storage root and then a leading slash to get a path relative to primary
        // storage. For example, root /storage/emulated/0 and export dir
        // /storage/emulated/0/ApkExport give ApkExport, and the document id becomes
        // primary:ApkExport.
        String relative = AeExporter.getExportRootDir().substring(root.length()).replaceFirst("^/", "");
        Uri uri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:" + relative);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, DocumentsContract.Document.MIME_TYPE_DIR);
        // Lets the activity that opens the folder read the document uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
