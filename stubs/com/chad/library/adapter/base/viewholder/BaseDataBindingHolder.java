// Stand-in for BRVAH v3 com.chad.library.adapter.base.viewholder.BaseDataBindingHolder.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<BD extends ViewDataBinding> extends BaseViewHolder {
    private final BD dataBinding;

    public BaseDataBindingHolder(@NonNull View view) {
        super(view);
        BD binding = DataBindingUtil.getBinding(view);
        if (binding == null && view.getTag() instanceof String && ((String) view.getTag()).startsWith("layout/")) {
            binding = DataBindingUtil.bind(view);
        }
        this.dataBinding = binding;
    }

    @Nullable
    public BD getDataBinding() {
        return dataBinding;
    }
}
