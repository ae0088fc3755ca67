/*
 * Shows ten scan-type tiles in a four-column grid plus two buttons. Every tap first goes through
 * UserSysEventProxy's pay event, passing an InsetsPayCallback that carries the type and position.
 * That callback reports back through the static handlePermissionResult. On a true result, camera
 * permission is requested with a CameraPermissionCallback that carries the same type and position.
 * Tiles pass their grid position as the type with pos 0; the buttons pass type 1 or 0 with pos 1.
 */
package flc.ast.fragment;

import flc.ast.R;

import app.ui.callback.CameraPermissionCallback;
import app.ui.callback.InsetsPayCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.adapter.DocumentScanAdapter;
import flc.ast.databinding.FragmentScanBinding;

import java.util.ArrayList;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class ScanFragment extends BaseNoModelFragment<FragmentScanBinding> {

    private DocumentScanAdapter documentScanAdapter;

    /**
     * The event key joins the type and pos, so each tile and button has its own key, for example
     * type 3 with pos 0 gives "fragment_scan_key30". 3 is passed as the free number of times.
     */
    private void getPermission(int type, int pos) {
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(getActivity(),
                "fragment_scan_key" + type + pos, 3, new InsetsPayCallback(pos, type, this));
    }

    /**
     * This is a static entry point so that the pay callback can reach the private result handler
     * on a given fragment.
     */
    public static void handlePermissionResult(ScanFragment scanFragment, int type, int pos, boolean result) {
        scanFragment.onCameraPermissionResult(type, pos, result);
    }

    private void onCameraPermissionResult(int type, int pos, boolean result) {
        // A false result does nothing, so the camera permission is requested only after the pay
        // step succeeds.
        if (result) {
            StkPermissionHelper.permission("android.permission.CAMERA").reqPermissionDesc(getString(R.string.perm_camera_desc)).callback(new CameraPermissionCallback(this, type, pos)).request();
        }
    }

    @Override
    public void initData() {
        // The order of these drawables fixes each tile's position 0 to 9, and that position
        // becomes the type passed on a tile tap.
        ArrayList<Integer> list = new ArrayList<>();
        list.add(R.drawable.scan_type_0);
        list.add(R.drawable.scan_type_1);
        list.add(R.drawable.scan_type_2);
        list.add(R.drawable.scan_type_3);
        list.add(R.drawable.scan_type_4);
        list.add(R.drawable.scan_type_5);
        list.add(R.drawable.scan_type_6);
        list.add(R.drawable.scan_type_7);
        list.add(R.drawable.scan_type_8);
        list.add(R.drawable.scan_type_9);
        documentScanAdapter.setList(list);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mDataBinding.scanTypeOneButton.setOnClickListener(this);
        mDataBinding.scanTypeZeroButton.setOnClickListener(this);

        // With four columns, the ten tiles fill rows of 4, 4 and 2.
        mDataBinding.scanTypeList.setLayoutManager(new GridLayoutManager(mContext, 4));
        documentScanAdapter = new DocumentScanAdapter();
        mDataBinding.scanTypeList.setAdapter(documentScanAdapter);
        documentScanAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_scan;
    }

    @Override
    public void onClickCallback(View view) {
        int vid = view.getId();
        // Button taps use pos 1, which keeps their event keys apart from the tile keys, since
        // tiles always use pos 0.
        if (vid == R.id.ivScanAnimal) {
            getPermission(1, 1);
        } else if (vid == R.id.ivScanPlant) {
            getPermission(0, 1);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped position is passed as the type, with pos 0 marking a tile.
        getPermission(position, 0);
    }
}
