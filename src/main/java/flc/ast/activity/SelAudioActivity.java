/*
 * Lets the user pick one audio file, then either opens ProAudioActivity with it or returns it to
 * the caller. initData asks for audio permission with a SelAudioPermissionCallback, and loading
 * runs through RxUtil with a SelAudioLoadCallback. The static accessors give outside code the
 * adapter and a way to start that load. The "Again" extra chooses the outcome of the confirm
 * click.
 */
package flc.ast.activity;

import transfer.ActivityClickListener;
import transfer.SelAudioPermissionCallback;
import transfer.SelAudioLoadCallback;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelAudioAdapter;
import flc.ast.databinding.ActivitySelAudioBinding;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelAudioActivity extends BaseAc<ActivitySelAudioBinding> {

    private SelAudioAdapter selAudioAdapter;
    /**
     * Row last marked selected; it starts at 0, so the first pick deselects row 0 before selecting
     * the tapped row.
     */
    private int oldPosition;
    private String again = "";
    /**
     * Stays null until a row is tapped, and the confirm click shows a hint instead of going on
     * while it is null.
     */
    private String selPath;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_audio;
    }

    @Override
    public void initView() {
        mDataBinding.ivSelectAll.setOnClickListener(new ActivityClickListener(this, 13));
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvAudio.setLayoutManager(new LinearLayoutManager(mContext));
        selAudioAdapter = new SelAudioAdapter();
        mDataBinding.rvAudio.setAdapter(selAudioAdapter);
        selAudioAdapter.setOnItemClickListener(this);
        // Null when the extra is absent; TextUtils.isEmpty below treats null and an empty string
        // alike.
        again = getIntent().getStringExtra("Again");
    }

    private void getData() {
        RxUtil.create(new SelAudioLoadCallback(this));
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO").reqPermissionDesc(getString(R.string.perm_audio_desc))
                .callback(new SelAudioPermissionCallback(this))
                .request();
    }

    // Entry point used by the shared click listener
    public static void handleBackClick(SelAudioActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static SelAudioAdapter getSelAudioAdapter(SelAudioActivity activity) {
        return activity.selAudioAdapter;
    }

    public static void loadData(SelAudioActivity activity) {
        activity.getData();
    }


    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.select_all_tv) {
            if (selPath == null) {
                ToastUtils.showShort(getString(R.string.sel_audio_hint));
            } else {
                // Without "Again", the path goes to ProAudioActivity through its static field and
                // that screen opens; with it, the path goes into the result Intent under "selPath"
                // and this screen finishes.
                if (TextUtils.isEmpty(again)) {
                    ProAudioActivity.audioPath = selPath;
                    startActivity(ProAudioActivity.class);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("selPath", selPath);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Single selection: with row 2 selected, tapping row 5 clears row 2, stores 5, selects row
        // 5 and takes its path for the confirm click.
        selAudioAdapter.getItem(oldPosition).setSelected(false);
        oldPosition = position;
        selAudioAdapter.getItem(oldPosition).setSelected(true);
        selPath = selAudioAdapter.getItem(oldPosition).getPath();
        selAudioAdapter.notifyDataSetChanged();
    }

    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void initData() {
        getPermission();
    }
}
