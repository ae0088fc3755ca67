/*
 * Shows a list of package names, each row with a more button that opens a popup menu to export,
 * copy, search or collect or uncollect that package. The list can be handed over before or after
 * the view exists: mPackageNames keeps it, initView pushes it into the adapter, and later
 * setPackageNames or delPackageName calls update both. Export runs as a chain. handleExport
 * obtains storage permission, exportAfterGetPermission asks for confirmation (as an overwrite
 * prompt if the file already exists), and startExport shows a progress dialog and schedules
 * ExportTask.
 */
package com.valtaza.apkextract.lib.ui;

import com.blankj.utilcode.util.PermissionUtils;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import helpers.AppItemDecoration;
import helpers.AppMenuListener;
import helpers.ExportDialogListener;
import helpers.ExportTask;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.valtaza.apkextract.lib.R;
import com.valtaza.apkextract.lib.databinding.FragmentAeAppListBinding;
import com.valtaza.apkextract.lib.model.AeCollectManager;
import com.valtaza.apkextract.lib.model.AeExporter;

import java.util.List;

import app.dispatch.DecodeRequest;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.utils.RxUtil;

public class AeAppListFragment extends BaseNoModelFragment<FragmentAeAppListBinding> {

    /**
     * Null until initView runs, so every method that touches it checks for null first.
     */
    private AeAppAdapter mAppAdapter;

    /**
     * Holds the latest list given to setPackageNames so that initView can show it when the view is
     * created after the data arrives.
     */
    private List<String> mPackageNames;

    /**
     * Shows mDataBinding.a.a only when the adapter has no rows and hides it otherwise; called
     * after every change to the list.
     */
    private void checkToShowNoData() {
        BaseQuickAdapter adapter = mAppAdapter;
        if (adapter == null) {
            return;
        }
        mDataBinding.a.a.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ae_app_list;
    }

    @Override
    public void initView() {
        mDataBinding.b.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.b.addItemDecoration(new AppItemDecoration());
        mAppAdapter = new AeAppAdapter();
        mAppAdapter.setList(mPackageNames);
        // Only the more icon is registered as a child click view, which is why onItemClickCallback
        // only has to check that one id.
        mAppAdapter.addChildClickViewIds(R.id.iv_more);
        mAppAdapter.setOnItemChildClickListener(this);
        mDataBinding.b.setAdapter(mAppAdapter);
        checkToShowNoData();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Acts only on taps on the row's more icon and passes the package shown at that position
        // to the menu.
        if (view.getId() == R.id.iv_more) {
            showMoreMenu(view, mAppAdapter.getItem(position));
        }
    }

    private void showMoreMenu(View v, String packageName) {
        boolean collected = AeCollectManager.getInstance().isPackageCollected(packageName);

        // The fourth entry's label depends on the current collect state, so the same slot offers
        // either collect or cancel collect; AppMenuListener is given the same flag.
        int[] resIds = {R.string.ae_export_apk, R.string.ae_copy_package_name,
            R.string.ae_search_about_package_name,
            collected ? R.string.ae_i_cancel_collect : R.string.ae_i_collect_pkg_name};

        String[] menus = new String[resIds.length];
        for (int i = 0; i < menus.length; i++) {
            menus[i] = getResources().getString(resIds[i]);
        }

        // Menu texts and icons are paired by index, so this array must keep the same order and
        // length (four) as resIds.
        int[] icons = {R.drawable.ae_ic_export, R.drawable.ae_ic_copy,
            R.drawable.ae_ic_search,
            R.drawable.ae_ic_collect};

        // The popup is anchored to the tapped icon, lets touches pass through to the list, and is
        // destroyed on dismiss, so each tap builds a fresh one.
        new XPopup.Builder(getContext()).hasShadowBg(false).isTouchThrough(true).isDestroyOnDismiss(true)
            .atView(v).isCenterHorizontal(false).hasShadowBg(false)
            .asAttachList(menus, icons, new AppMenuListener(this,packageName,collected))
            .setContentGravity(Gravity.LEFT).show();
    }

    public final void handleExport(String packageName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ needs all-files access before the apk can be written out
            if (!Environment.isExternalStorageManager()) {
                // Without all-files access, opens this app's settings page for that permission and
                // returns without exporting, so the user has to start the export again after
                // granting it.
                Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                getActivity().startActivity(intent);
                return;
            }
            exportAfterGetPermission(packageName);
            return;
        }
        // Below Android 11 the legacy write permission is requested at runtime instead, and the
        // result goes to a callback built from this fragment and the package name.
        PermissionUtils permissionUtils = PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE");
        permissionUtils.callback((PermissionUtils.SimpleCallback) new DecodeRequest(this, packageName, 5));
        permissionUtils.request();
    }

    public final void exportAfterGetPermission(String packageName) {
        // If an export for this package already exists, the left button offers to overwrite it;
        // otherwise the plain dialog below confirms a first export through its right button.
        if (AeExporter.getInstance().isExportExist(packageName)) {
            String content = getString(R.string.ae_export_exist_tip, AeExporter.getExportFileName(packageName), AeExporter.getExportRootDir());
            new GeneralEvtDialog.Builder(getActivity()).title(getString(R.string.commonTitle)).content(content)
                .leftBtnText(getString(R.string.ae_overwrite)).leftBtnListener(new ExportDialogListener(this, packageName, 0))
                .rightBtnText(getString(R.string.ae_dialog_cancel)).rightBtnTextColor(Color.parseColor("#0000FF")).build().show();
            return;
        }
        String content = getString(R.string.ae_export_tip, AppUtils.getAppName(packageName), AeExporter.getExportRootDir());
        new GeneralEvtDialog.Builder(getActivity()).title(getString(R.string.commonTitle)).content(content)
            .rightBtnListener(new ExportDialogListener(this, packageName, 1)).rightBtnTextColor(Color.parseColor("#0000FF")).build().show();
    }

    /**
     * Starts the export of the package on the given fragment, with the same effect as
     * onOverwriteConfirmed.
     */
    public static void onExportConfirmed(AeAppListFragment fragment, String packageName, View view) {
        fragment.startExport(packageName);
    }

    public static void onOverwriteConfirmed(AeAppListFragment fragment, String packageName, View view) {
        fragment.startExport(packageName);
    }

    /**
     * The progress dialog is shown before ExportTask is scheduled through RxUtil, so it is already
     * visible while the work runs.
     */
    private void startExport(String packageName) {
        showDialog(getString(R.string.ae_exporting));
        RxUtil.create(new ExportTask(this, packageName));
    }

    /**
     * Opens the system app-details settings screen for the package; an exception from
     * startActivity, such as when no activity can handle the intent, is caught and printed instead
     * of crashing the fragment.
     */
    public final void lookAppDetail(String packageName) {
        Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(packageName, false);
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Safe to call before initView: the list is stored, and the adapter and the empty-state view
     * are only touched once the adapter exists.
     */
    public void setPackageNames(List<String> packageNames) {
        mPackageNames = packageNames;
        if (mAppAdapter != null) {
            mAppAdapter.setList(packageNames);
            checkToShowNoData();
        }
    }

    /**
     * Removes the package from the stored list, so that a later initView does not bring it back,
     * and from the adapter, then refreshes the empty-state view.
     */
    public void delPackageName(String packageName) {
        if (mPackageNames != null) {
            if (mPackageNames.contains(packageName)) {
                mPackageNames.remove(packageName);
            }
        }
        if (mAppAdapter != null) {
            mAppAdapter.remove(packageName);
            checkToShowNoData();
        }
    }
}
