/*
 * Lists String items using a StkSingleSpanProvider given 100 and an ItemViewProvider given 6.
 */
package flc.ast.adapter;

import provider.ItemViewProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class RecordVideoAdapter extends StkProviderMultiAdapter<String> {

    public RecordVideoAdapter() {
        addItemProvider(new StkSingleSpanProvider<String>(100));
        addItemProvider(new ItemViewProvider(6));

    }
}
