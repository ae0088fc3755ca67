// Stand-in for the maker's base framework (stark.common): the single-span item provider that the
// app's adapters add beside their ordinary item provider. It has an item view type of its own that
// no data item gets, so ordinary items always reach the ordinary provider; its row is an empty view.
package stark.common.basic.adaptermutil;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {

    private static final int TYPE_BASE = -0x5354_0000;

    private final int mValue;

    public StkSingleSpanProvider(int value) {
        this.mValue = value;
    }

    @Override
    public int getItemViewType() {
        return TYPE_BASE - mValue;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = new View(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return new BaseViewHolder(view);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
    }
}
