/*
 * Displays ApkBean items in a multi-provider adapter built from a StkSingleSpanProvider given 82
 * and an ItemViewProvider given 0.
 */
package flc.ast.adapter;

import provider.ItemViewProvider;

import flc.ast.bean.ApkBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class AppAdapter extends StkProviderMultiAdapter<ApkBean> {
    public AppAdapter() {
        addItemProvider(new StkSingleSpanProvider<ApkBean>(82));
        addItemProvider(new ItemViewProvider(0));
    }
}
