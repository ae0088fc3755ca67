package com.valtaza.apkextract.lib.ui;

import provider.ItemViewProvider;

import com.valtaza.apkextract.lib.model.AeExportInfo;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Adapter that lists AeExportInfo records, one row each, drawn by the single item provider added
 * in its constructor.
 */
public class AeExportedAppAdapter extends StkProviderMultiAdapter<AeExportInfo> {
    public AeExportedAppAdapter() {
        super(1);
        addItemProvider(new ItemViewProvider(12));
    }
}
