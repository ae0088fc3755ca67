package com.valtaza.apkextract.lib.model;

/**
 * One exported apk file in the export folder.
 */
public class AeExportInfo {

    /** Label of the app, or the package name when it cannot be read. */
    public String appName;

    /**
     * Taken from the apk itself when it can be read, otherwise from the file name.
     */
    public String packageName;

    /** Absolute path of the exported file. */
    public String filePath;

    public AeExportInfo(String appName, String packageName, String filePath) {
        this.appName = appName;
        this.packageName = packageName;
        this.filePath = filePath;
    }
}
