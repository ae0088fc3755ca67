package flc.ast.adapter;

import provider.ItemViewProvider;

import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Video pick grid; shared item provider type 9, whose checked flag the screen toggles.
 */
public class SelVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public SelVideoAdapter() {
        // The only provider, so every item in the grid is drawn by it.
        addItemProvider(new ItemViewProvider(9));
    }
}
