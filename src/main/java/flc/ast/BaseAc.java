package flc.ast;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of every flc.ast screen: the framework activity that inflates the layout through data
 * binding and runs initView, then initData.
 */
public abstract class BaseAc<B extends ViewDataBinding> extends BaseNoModelActivity<B> {
}
