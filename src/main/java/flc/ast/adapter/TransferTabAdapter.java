/*
 * Shows TransferTabBean items through a StkSingleSpanProvider given 76 and an ItemViewProvider
 * given 10.
 */
package flc.ast.adapter;

import provider.ItemViewProvider;

import flc.ast.bean.TransferTabBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TransferTabAdapter extends StkProviderMultiAdapter<TransferTabBean> {

    public TransferTabAdapter() {
        addItemProvider(new StkSingleSpanProvider<TransferTabBean>(76));
        addItemProvider(new ItemViewProvider(10));
    }
}
