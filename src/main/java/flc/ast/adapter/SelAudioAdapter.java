/*
 * Lists the AudioBean items that SelAudioActivity selects from, with rows from one
 * ItemViewProvider given 7.
 */
package flc.ast.adapter;

import provider.ItemViewProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.bean.AudioBean;

public class SelAudioAdapter extends StkProviderMultiAdapter<AudioBean> {

    public SelAudioAdapter() {
        addItemProvider(new ItemViewProvider(7));
    }
}
