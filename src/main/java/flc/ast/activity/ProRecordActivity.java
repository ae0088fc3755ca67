/*
 * Shows the saved cast history in three tabs: video, picture and audio. Each tab reads its list of
 * paths from AppSpUtils and shows it in its own RecyclerView, or shows the llNull placeholder when
 * the list is missing or empty. The type field records the active tab, and listShow mirrors the
 * list now shown. The reset button uses both: it writes an empty JSON list under the active tab's
 * key and reloads that tab.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.RecordAudioAdapter;
import flc.ast.adapter.RecordPictureAdapter;
import flc.ast.adapter.RecordVideoAdapter;
import flc.ast.databinding.ActivityProRecordBinding;
import app.ast.utils.AppSpUtils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class ProRecordActivity extends BaseAc<ActivityProRecordBinding> {
    /**
     * Each media kind has its own adapter. initView pairs video and pictures with three-column
     * grids and audio with a single-column list.
     */
    private RecordAudioAdapter audioAdapter;
    private RecordPictureAdapter pictureAdapter;
    private RecordVideoAdapter videoAdapter;
    /**
     * Active tab: 0 video, 1 picture, 2 audio. The default 0 matches initData loading the video
     * tab first, and the reset branch reads this value to pick which key to clear.
     */
    private int type;
    /**
     * Holds a copy of the current tab's entries only. Reset uses its size to decide whether there
     * is anything to clear.
     */
    private List<String> listShow = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_pro_record;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.back.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        mDataBinding.btnVideo.setOnClickListener(this);
        mDataBinding.btnPic.setOnClickListener(this);
        mDataBinding.btnAudio.setOnClickListener(this);
        mDataBinding.btnReset.setOnClickListener(this);
        mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new RecordVideoAdapter();
        mDataBinding.rvVideo.setAdapter(videoAdapter);

        mDataBinding.rvPicture.setLayoutManager(new GridLayoutManager(mContext, 3));
        pictureAdapter = new RecordPictureAdapter();
        mDataBinding.rvPicture.setAdapter(pictureAdapter);

        mDataBinding.rvAudio.setLayoutManager(new LinearLayoutManager(mContext));
        audioAdapter = new RecordAudioAdapter();
        mDataBinding.rvAudio.setAdapter(audioAdapter);
    }

    @Override
    public void initData() {
        // Only the video list is loaded at start. The other tabs load when their buttons are
        // tapped.
        getVideoData();

    }

    private void getVideoData() {
        // Clearing first means a missing or empty stored list leaves listShow at size 0, which
        // turns a later reset into a no-op.
        listShow.clear();
        List<String> vidoList = AppSpUtils.getVideoList();
        // A null list and an empty list take the same path: the grid is hidden and the placeholder
        // is shown instead.
        if (vidoList != null && vidoList.size() > 0) {
            listShow.addAll(vidoList);
            videoAdapter.setList(vidoList);
            mDataBinding.rvVideo.setAdapter(videoAdapter);
            mDataBinding.rvVideo.setVisibility(View.VISIBLE);
            mDataBinding.llNull.setVisibility(View.GONE);
        } else {
            mDataBinding.rvVideo.setVisibility(View.GONE);
            mDataBinding.llNull.setVisibility(View.VISIBLE);
        }
    }

    private void getPictureData() {

        listShow.clear();
        // Same pattern as the video loader, for the picture list and its grid.
        List<String> voliceList = AppSpUtils.getPicList();
        if (voliceList != null && voliceList.size() > 0) {
            listShow.addAll(voliceList);
            pictureAdapter.setList(voliceList);
            mDataBinding.rvPicture.setVisibility(View.VISIBLE);
            mDataBinding.llNull.setVisibility(View.GONE);
        } else {
            mDataBinding.rvPicture.setVisibility(View.GONE);
            mDataBinding.llNull.setVisibility(View.VISIBLE);
        }
    }

    private void getAudioData() {

        listShow.clear();
        // Same pattern again, for the audio list and its linear list.
        List<String> audioList = AppSpUtils.getAudioList();
        if (audioList != null && audioList.size() > 0) {
            listShow.addAll(audioList);
            audioAdapter.setList(audioList);
            mDataBinding.rvAudio.setVisibility(View.VISIBLE);
            mDataBinding.llNull.setVisibility(View.GONE);
        } else {
            mDataBinding.rvAudio.setVisibility(View.GONE);
            mDataBinding.llNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Each tab branch first calls clearSelection, which dims all three buttons and hides all
        // three lists. Then it highlights the chosen button and runs that tab's loader, so at most
        // one list is visible afterwards.
        int id = v.getId();
        if (id == R.id.btnVideo) {
            type = 0;
            clearSelection();
            mDataBinding.btnVideo.setTextColor(Color.parseColor("#FFFFFF"));
            mDataBinding.btnVideo.setBackgroundResource(R.drawable.shape_media_bg);
            getVideoData();
        } else if (id == R.id.btnPic) {
            type = 1;
            clearSelection();
            mDataBinding.btnPic.setTextColor(Color.parseColor("#FFFFFF"));
            mDataBinding.btnPic.setBackgroundResource(R.drawable.shape_media_bg);
            getPictureData();
        } else if (id == R.id.btnAudio) {
            type = 2;
            clearSelection();
            mDataBinding.btnAudio.setTextColor(Color.parseColor("#FFFFFF"));
            mDataBinding.btnAudio.setBackgroundResource(R.drawable.shape_media_bg);
            getAudioData();
        } else if (id == R.id.btnReset) {
            // With nothing shown, the method returns before writing storage and before the success
            // toast.
            if (listShow.size() == 0) return;
            List<String> listClear = new ArrayList<>();
            if (type == 0) {
                // Stores the JSON of an empty list under the same key that
                // ProVideoActivity.saveRecord appends to. The reload then finds an empty list and
                // shows the placeholder.
                AppSpUtils.spHelper.put("key_pro_video_list", GsonUtils.toJson(listClear));
                getVideoData();
            } else if (type == 1) {
                AppSpUtils.spHelper.put("key_pro_pic_list", GsonUtils.toJson(listClear));
                getPictureData();
            } else if (type == 2) {
                AppSpUtils.spHelper.put("key_pro_audio_list", GsonUtils.toJson(listClear));
                getAudioData();
            }

            // The toast appears after whichever of the three branches ran.
            ToastUtils.showShort(getString(R.string.pro_clear_success));
        }
    }

    /**
     * Static entry that sends a back action for the given instance to its back dispatcher, the
     * same as the back view's listener.
     */
    public static void onBackClick(ProRecordActivity p, View v) {
        p.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Leaves llNull alone, because the loader that runs next sets it from whether its list has
     * entries.
     */
    private void clearSelection() {
        mDataBinding.btnVideo.setTextColor(Color.parseColor("#858788"));
        mDataBinding.btnVideo.setBackground(null);
        mDataBinding.btnPic.setTextColor(Color.parseColor("#858788"));
        mDataBinding.btnPic.setBackground(null);
        mDataBinding.btnAudio.setTextColor(Color.parseColor("#858788"));
        mDataBinding.btnAudio.setBackground(null);

        mDataBinding.rvVideo.setVisibility(View.GONE);
        mDataBinding.rvPicture.setVisibility(View.GONE);
        mDataBinding.rvAudio.setVisibility(View.GONE);
    }
}
