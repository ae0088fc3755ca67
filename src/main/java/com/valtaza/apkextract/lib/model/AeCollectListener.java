package com.valtaza.apkextract.lib.model;

import androidx.annotation.NonNull;

/**
 * Told on the main thread when a package is collected or no longer collected.
 */
public interface AeCollectListener {

    /**
     * Called after the package is added and saved; never for one already collected.
     */
    void onAdd(@NonNull String packageName);

    /**
     * Called after the package is removed and saved; never for one not collected.
     */
    void onDel(@NonNull String packageName);
}
