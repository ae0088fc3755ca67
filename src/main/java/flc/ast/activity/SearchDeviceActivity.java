/*
 * Binds the casting SDK, lists discovered cast devices and connects or disconnects one when its
 * connect button is tapped. registerScreen writes the app credentials, takes the shared
 * CastScreenManager, gives it a MultiCallback tied to this activity and binds only when
 * CastConnectionState says the SDK is not bound yet. An item click updates three things together:
 * the row's connect flag, the static CastConnectionState fields and the SDK connection. The static
 * accessors give outside code the private adapter and manager and let it set the search flag.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.DeviceAdapter;
import flc.ast.databinding.ActivitySearchDeviceBinding;

import app.callbacks.MultiCallback;

import transfer.ActivityClickListener;

import cast.SdkBindCallback;
import cast.CastScreenManager;

import state.CastConnectionState;

public class SearchDeviceActivity extends BaseAc<ActivitySearchDeviceBinding> {

    private DeviceAdapter deviceAdapter;
    private CastScreenManager mCastScreenManager;
    private boolean isSearch = false;

    /**
     * Row last marked connected; it starts at 0, so the first connect clears row 0's flag before
     * marking the tapped row.
     */
    private int oldPosition;


    @Override
    public int onCreate() {
        return R.layout.activity_search_device;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 12));
        mDataBinding.llNone.setOnClickListener(v -> startActivity(ScreenMirroringInstActivity.class));
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        deviceAdapter = new DeviceAdapter();
        mDataBinding.rvList.setAdapter(deviceAdapter);
        // Registers the connect button so taps on it reach onItemChildClick below.
        deviceAdapter.addChildClickViewIds(R.id.connect_button);
        deviceAdapter.setOnItemChildClickListener(this);

        registerScreen();
    }

    // Entry point used by the shared click listener
    public static void handleBackClick(SearchDeviceActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static DeviceAdapter getDeviceAdapter(SearchDeviceActivity activity) {
        return activity.deviceAdapter;
    }

    public static CastScreenManager getCastScreenManager(SearchDeviceActivity activity) {
        return activity.mCastScreenManager;
    }

    public static void setSearch(SearchDeviceActivity activity, boolean isSearch) {
        activity.isSearch = isSearch;
    }

    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }


    /**
     * 注册投屏
     */
    private void registerScreen() {
        // The credentials go into static fields before getInstance, and the bind call below reads
        // them back from CastScreenManager.
        CastScreenManager.appId = "YOUR_APP_ID";
        CastScreenManager.appKey = "YOUR_APP_KEY";
        mCastScreenManager = CastScreenManager.getInstance();
        mCastScreenManager.callback = new MultiCallback(this, 10);
        // The outer check skips the dialog and the bind once the SDK is recorded as bound; the
        // inner check avoids a second bind while the manager reports itself bound.
        if (!CastConnectionState.sdkBound) {
            showDialog(getString(R.string.searching_device));
            if (!mCastScreenManager.isBound) {
                mCastScreenManager.sourceSdk.bindSdk(mCastScreenManager.application, CastScreenManager.appId, CastScreenManager.appKey, new SdkBindCallback(mCastScreenManager));
            }
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.connect_button) {
            // Tapping the connected row disconnects: its flag and the global state are cleared,
            // then the SDK drops the connection if the manager holds one.
            if (deviceAdapter.getItem(position).isConnect()) {
                CastConnectionState.isConnected = false;
                deviceAdapter.getItem(position).setConnect(false);
                deviceAdapter.notifyDataSetChanged();
                LelinkServiceInfo connectedService = mCastScreenManager.connectedService;
                if (connectedService != null) {
                    mCastScreenManager.sourceSdk.disconnect(connectedService);
                }
                CastConnectionState.connectedName = "";
            } else {
                // Example: with row 1 connected, tapping row 3 clears row 1, sets oldPosition to
                // 3, marks row 3, asks the SDK to connect and records its name.
                CastConnectionState.isConnected = true;
                deviceAdapter.getItem(oldPosition).setConnect(false);
                oldPosition = position;
                deviceAdapter.getItem(oldPosition).setConnect(true);
                deviceAdapter.notifyDataSetChanged();
                mCastScreenManager.sourceSdk.connect(deviceAdapter.getItem(oldPosition));
                CastConnectionState.connectedName = deviceAdapter.getItem(oldPosition).getName();
            }
        }
    }

    @Override
    public void initData() {

    }

}
