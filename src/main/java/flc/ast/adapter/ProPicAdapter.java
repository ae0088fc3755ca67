/*
 * Displays SelectMediaEntity items from the picture selector library, using a
 * StkSingleSpanProvider given 126 and an ItemViewProvider given 3.
 */
package flc.ast.adapter;

import provider.ItemViewProvider;

import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ProPicAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public ProPicAdapter() {
        addItemProvider(new StkSingleSpanProvider<SelectMediaEntity>(126));
        addItemProvider(new ItemViewProvider(3));
    }
}
