// Stand-in for the maker's base framework (stark.common): the multi-provider list adapter over
// the BRVAH v3 BaseProviderMultiAdapter. Every data item is drawn by the ordinary item provider
// (the last one added that is not a StkSingleSpanProvider).
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    private int mItemViewType;

    public StkProviderMultiAdapter() {
        super();
    }

    /** spanCount: the columns the maker's adapter was made for; the list's LayoutManager sets them here. */
    public StkProviderMultiAdapter(int spanCount) {
        super();
    }

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<? super T> provider) {
        super.addItemProvider(provider);
        if (!(provider instanceof StkSingleSpanProvider)) {
            mItemViewType = provider.getItemViewType();
        }
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return mItemViewType;
    }
}
