/*
 * Shows Integer items through two providers: a StkSingleSpanProvider given 76 and an
 * ItemViewProvider given 2.
 */
package flc.ast.adapter;

import provider.ItemViewProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class DocumentScanAdapter extends StkProviderMultiAdapter<Integer> {

    public DocumentScanAdapter() {
        addItemProvider(new StkSingleSpanProvider<Integer>(76));
        addItemProvider(new ItemViewProvider(2));
    }
}
