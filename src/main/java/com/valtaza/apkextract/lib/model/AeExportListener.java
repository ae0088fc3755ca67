package com.valtaza.apkextract.lib.model;

/**
 * Told on the main thread when an apk is exported or an exported apk is deleted.
 */
public interface AeExportListener {

    /**
     * Called after the copy has finished.
     */
    void onAddExportInfo(AeExportInfo info);

    /**
     * Called with the same record that was passed to delExport.
     */
    void onDelExportInfo(AeExportInfo info);
}
