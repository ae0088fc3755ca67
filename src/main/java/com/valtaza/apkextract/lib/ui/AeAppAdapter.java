/*
 * Adapter that shows a list of package-name strings through the single item provider registered in
 * its constructor.
 */
package com.valtaza.apkextract.lib.ui;

import provider.ItemViewProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class AeAppAdapter extends StkProviderMultiAdapter<String> {
    public AeAppAdapter() {
        super(1);
        addItemProvider(new ItemViewProvider(11));
    }
}
