/*
 * Lists the export records held by the AeExporter singleton, each with a more menu to open the
 * export directory or delete the record. It registers as an AeExportListener in initData and
 * unregisters in onDestroyView. onAddExportInfo reloads the whole list, and onDelExportInfo
 * removes a single row. Deletion goes through a confirmation dialog built by showDelDialog;
 * deleteExport hands the record to AeExporter.delExport.
 */
package com.valtaza.apkextract.lib.ui;

import listeners.ExportMenuListener;

import transfer.ActivityClickListener;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import helpers.ExportedItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.valtaza.apkextract.lib.R;
import com.valtaza.apkextract.lib.databinding.FragmentAeExportedBinding;
import com.valtaza.apkextract.lib.model.AeExportInfo;
import com.valtaza.apkextract.lib.model.AeExporter;
import com.valtaza.apkextract.lib.model.AeExportListener;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.GeneralEvtDialog;

public class AeExportedFragment extends BaseNoModelFragment<FragmentAeExportedBinding> implements AeExportListener {

    private AeExportedAppAdapter mAppAdapter;

    /**
     * Shows mDataBinding.a.a only when there are no export rows and hides it otherwise.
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
        return R.layout.fragment_ae_exported;
    }

    @Override
    public void initView() {
        mDataBinding.b.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.b.addItemDecoration(new ExportedItemDecoration());
        mAppAdapter = new AeExportedAppAdapter();
        // The initial rows come straight from AeExporter, so the tab reflects exports made before
        // it was created.
        List<AeExportInfo> infos = AeExporter.getInstance().getExportInfos();
        mAppAdapter.setList(infos);
        mAppAdapter.addChildClickViewIds(R.id.iv_more);
        mAppAdapter.setOnItemChildClickListener(this);
        mDataBinding.b.setAdapter(mAppAdapter);
        checkToShowNoData();
    }

    @Override
    public void initData() {
        AeExporter.getInstance().addListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.iv_more) {
            showMoreMenu(view, mAppAdapter.getItem(position));
        }
    }

    private void showMoreMenu(View v, AeExportInfo info) {
        // Menu texts and icons are paired by index, so resIds and icons must keep the same order
        // and length (two).
        int[] resIds = {R.string.ae_open_export_directory,R.string.ae_i_delete};

        String[] menus = new String[resIds.length];
        for (int i = 0; i < menus.length; i++) {
            menus[i] = getResources().getString(resIds[i]);
        }

        int[] icons = {R.drawable.ae_ic_dir, R.drawable.ae_ic_del};

        new XPopup.Builder(getContext()).hasShadowBg(false).isTouchThrough(true).isDestroyOnDismiss(true)
            .atView(v).isCenterHorizontal(false).hasShadowBg(false)
            .asAttachList(menus, icons, new ExportMenuListener(this, info, 5, false))
            .setContentGravity(Gravity.LEFT).show();
    }

    /**
     * Asks AeExporter to delete the record; the list changes only through the onDelExportInfo
     * callback.
     */
    public static void deleteExport(AeExportInfo info, View view) {
        AeExporter.getInstance().delExport(info);
    }

    @Override
    public void onAddExportInfo(AeExportInfo info) {
        // An addition reloads the full list from AeExporter instead of inserting one row.
        List<AeExportInfo> infos = AeExporter.getInstance().getExportInfos();
        mAppAdapter.setList(infos);
        checkToShowNoData();
    }

    @Override
    public void onDelExportInfo(AeExportInfo info) {
        mAppAdapter.remove(info);
        checkToShowNoData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here, rather than in onDestroy, stops callbacks from reaching an adapter
        // whose views are gone.
        AeExporter.getInstance().delListener(this);
    }

    public final void showDelDialog(AeExportInfo info) {
        // The dialog text names the app by info.appName, and the confirm button's listener is
        // built from the same record.
        String content = getString(R.string.ae_del_content, info.appName);
        new GeneralEvtDialog.Builder(getActivity())
            .title(getString(R.string.commonTitle))
            .content(content)
            .rightBtnListener(new ActivityClickListener(info, 21))
            .rightBtnTextColor(Color.parseColor("#0000FF"))
            .build()
            .show();
    }
}
