/*
 * Holds the LelinkServiceInfo cast devices shown by SearchDeviceActivity, drawn through a
 * StkSingleSpanProvider given 38 and an ItemViewProvider given 1.
 */
package flc.ast.adapter;

import provider.ItemViewProvider;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class DeviceAdapter extends StkProviderMultiAdapter<LelinkServiceInfo> {


    public DeviceAdapter() {
        addItemProvider(new StkSingleSpanProvider<LelinkServiceInfo>(38));
        addItemProvider(new ItemViewProvider(1));
    }
}
