package flc.ast.adapter;

import provider.ItemViewProvider;

import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Picture pick grid; shared item provider type 8, whose checked flag the screen toggles.
 */
public class SelPictureAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public SelPictureAdapter() {
        // The only provider, so every item in the grid is drawn by it.
        addItemProvider(new ItemViewProvider(8));
    }
}
