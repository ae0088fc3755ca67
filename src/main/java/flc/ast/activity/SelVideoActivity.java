/*
 * Grid of device videos with single selection: a tap checks one entry, clears the one before it
 * and records its path. Confirming with no path shows a hint. Otherwise, when the Again extra is
 * absent or empty, the path goes to ProVideoActivity through its static videoPath. When that extra
 * holds any text, the path goes back to the caller as the selPath result extra and this screen
 * finishes. Listing starts only through the permission callback, which reaches the adapter and
 * loader through the public static methods.
 */
package flc.ast.activity;

import transfer.ActivityClickListener;
import transfer.SelVideoLoadCallback;
import transfer.SelVideoPermissionCallback;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.databinding.ActivitySelVideoBinding;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Picks one video, then either opens ProVideoActivity or, when opened with the Again extra,
 * returns the path as the result extra selPath.
 */
public class SelVideoActivity extends BaseAc<ActivitySelVideoBinding> {

    private SelVideoAdapter selVideoAdapter;
    /**
     * -1 means no row has been chosen yet.
     */
    private int oldPosition = -1;
    /**
     * Null or empty selects the forward path to ProVideoActivity; any other value sends the path
     * back to the caller.
     */
    private String again;
    /**
     * Stays null until a row is tapped; confirm uses that to tell that nothing has been chosen.
     */
    private String selPath;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video;
    }

    @Override
    public void initView() {
        mDataBinding.confirmImage.setOnClickListener(new ActivityClickListener(this, 15));
        mDataBinding.backImage.setOnClickListener(new ActivityClickListener(this, 15));
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        selVideoAdapter = new SelVideoAdapter();
        mDataBinding.recyclerView.setAdapter(selVideoAdapter);
        selVideoAdapter.setOnItemClickListener(this);
        again = getIntent().getStringExtra("Again");
    }

    @Override
    public void initData() {
        // Videos are listed only once media access is granted.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.cast_perm_media_desc))
                .callback(new SelVideoPermissionCallback(this))
                .request();
    }

    // Entry point used by the shared click listener
    public static void onViewClick(SelVideoActivity activity, View view) {
        if (view.getId() == R.id.select_all_tv) {
            activity.confirm();
        } else {
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }

    public static SelVideoAdapter getSelVideoAdapter(SelVideoActivity activity) {
        return activity.selVideoAdapter;
    }

    public static void loadVideo(SelVideoActivity activity) {
        RxUtil.create(new SelVideoLoadCallback(activity));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Single selection: the previous row is cleared before the tapped one is checked.
        if (oldPosition >= 0 && oldPosition < selVideoAdapter.getData().size()) {
            selVideoAdapter.getItem(oldPosition).setChecked(false);
        }
        oldPosition = position;
        SelectMediaEntity entity = selVideoAdapter.getItem(position);
        entity.setChecked(true);
        selPath = entity.getPath();
        // A whole-list refresh redraws both the cleared row and the newly checked one.
        selVideoAdapter.notifyDataSetChanged();
    }

    private void confirm() {
        if (selPath == null) {
            ToastUtils.showShort(getString(R.string.cast_sel_video_hint));
            return;
        }
        if (TextUtils.isEmpty(again)) {
            ProVideoActivity.videoPath = selPath;
            startActivity(ProVideoActivity.class);
        } else {
            Intent intent = new Intent();
            intent.putExtra("selPath", selPath);
            // RESULT_OK together with the extra lets the caller read selPath from its result.
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
