/*
 * Lists String items with one ItemViewProvider given 4 and no span provider.
 */
package flc.ast.adapter;

import provider.ItemViewProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class RecordAudioAdapter extends StkProviderMultiAdapter<String> {

    public RecordAudioAdapter() {
        addItemProvider(new ItemViewProvider(4));
    }
}
