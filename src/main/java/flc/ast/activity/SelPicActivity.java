/*
 * Grid of device pictures where each tap toggles a checked flag on that entry. Confirming collects
 * the checked entries in list order and hands them to ProPicActivity through its static listPro
 * before starting it. Listing waits for the media permission. The permission and loader callbacks
 * reach the private adapter and the loader through the public static methods.
 */
package flc.ast.activity;

import transfer.ActivityClickListener;
import transfer.SelPicLoadCallback;
import transfer.SelPicPermissionCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.databinding.ActivitySelPicBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Picks one or more pictures, hands them to ProPicActivity through its static list and opens it.
 */
public class SelPicActivity extends BaseAc<ActivitySelPicBinding> {

    private SelPictureAdapter selPicAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_pic;
    }

    @Override
    public void initView() {
        // firstImage is the confirm view (R.id.select_all_tv), secondImage the back arrow; both go
        // through the shared listener, which calls onViewClick.
        mDataBinding.firstImage.setOnClickListener(new ActivityClickListener(this, 14));
        mDataBinding.secondImage.setOnClickListener(new ActivityClickListener(this, 14));
        // The grid shows three pictures per row.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        selPicAdapter = new SelPictureAdapter();
        mDataBinding.recyclerView.setAdapter(selPicAdapter);
        selPicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Pictures are listed only once media access is granted.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.cast_perm_media_desc))
                .callback(new SelPicPermissionCallback(this))
                .request();
    }

    // Entry point used by the shared click listener
    public static void onViewClick(SelPicActivity activity, View view) {
        if (view.getId() == R.id.select_all_tv) {
            activity.confirm();
        } else {
            // Any view other than select_all_tv goes back.
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }

    public static SelPictureAdapter getSelPicAdapter(SelPicActivity activity) {
        return activity.selPicAdapter;
    }

    public static void loadPic(SelPicActivity activity) {
        // The picture load runs through RxUtil with a callback that holds this screen.
        RxUtil.create(new SelPicLoadCallback(activity));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectMediaEntity entity = selPicAdapter.getItem(position);
        // Toggling lets a second tap undo a choice; only the tapped row is redrawn.
        entity.setChecked(!entity.isChecked());
        selPicAdapter.notifyItemChanged(position);
    }

    private void confirm() {
        List<SelectMediaEntity> checked = new ArrayList<>();
        for (SelectMediaEntity entity : selPicAdapter.getData()) {
            if (entity.isChecked()) {
                checked.add(entity);
            }
        }
        // With nothing checked the screen stays open and shows a hint instead of moving on.
        if (checked.isEmpty()) {
            ToastUtils.showShort(getString(R.string.cast_sel_picture_hint));
            return;
        }
        // listPro is set before the start, because ProPicActivity reads its pictures from there.
        ProPicActivity.listPro = checked;
        startActivity(ProPicActivity.class);
    }
}
