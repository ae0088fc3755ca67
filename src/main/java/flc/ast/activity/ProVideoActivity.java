/*
 * Plays the video at the static videoPath in a VideoView, and starts casting the same file through
 * the CastScreenManager singleton. It also appends the path to the stored video history. The
 * caller must set videoPath before opening the screen. Tapping proImg opens SelVideoActivity for a
 * result; a returned path replaces videoPath, and casting and playback restart with it. Other
 * buttons toggle play and pause, seek 10 seconds forward or back within the video's length, and
 * step the music-stream volume by one level within its bounds.
 */
package flc.ast.activity;

import transfer.PlaybackCompletionListener;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.VolumeUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.GsonUtils;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityProVideoBinding;
import app.ast.utils.AppSpUtils;

import cast.CastScreenManager;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.UriUtil;

public class ProVideoActivity extends BaseAc<ActivityProVideoBinding> {

    /**
     * Static, so it is shared by every instance and survives between launches. setPlayer, proVideo
     * and saveRecord all read it, and onActivityResult overwrites it.
     */
    public static String videoPath;

    private CastScreenManager mCastScreenManager;
    /**
     * Filled by setPlayer from MediaUtil.getDuration. It is the upper bound for the forward seek.
     */
    private long videoLength;

    @Override
    public int onCreate() {
        return R.layout.activity_pro_video;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.pictureImg.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        mDataBinding.proImg.setOnClickListener(this);
        mDataBinding.startVideoBtn.setOnClickListener(this);
        mDataBinding.reduceVedioBtn.setOnClickListener(this);
        mDataBinding.addVedioBtn.setOnClickListener(this);
        mDataBinding.volumeUp.setOnClickListener(this);
        mDataBinding.volumeDown.setOnClickListener(this);
        mCastScreenManager = CastScreenManager.getInstance();
    }

    @Override
    public void initData() {
        // All three steps read videoPath, so it must already be set when initData runs.
        setPlayer();
        proVideo();
        saveRecord();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.proImg) {
            // Request code 1001 is the one onActivityResult checks before it takes the returned
            // path.
            Intent intent = new Intent(this, SelVideoActivity.class);
            intent.putExtra("Again", "Again");
            startActivityForResult(intent, 1001);
        } else if (id == R.id.startVideoBtn) {
            // The button image changes with each pause or start, so the icon follows the play
            // state.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.startVideoBtn.setImageResource(R.drawable.video_start_ic);
                mDataBinding.videoView.pause();
            } else {
                mDataBinding.startVideoBtn.setImageResource(R.drawable.icon_video_stop);
                mDataBinding.videoView.start();
            }
        } else if (id == R.id.addVedioBtn) {
            //快进10秒  videoView.seekTo(毫秒);
            int nowLength = mDataBinding.videoView.getCurrentPosition();
            // Example: at 55000 ms in a 60000 ms video, min(60000, 65000) gives 60000, so the seek
            // stops at the end.
            mDataBinding.videoView.seekTo((int) Math.min(videoLength, nowLength + (10 * 1000)));

        } else if (id == R.id.reduceVedioBtn) {
            //快退10秒  videoView.seekTo(毫秒);
            int target = Math.max(0, mDataBinding.videoView.getCurrentPosition() - (10 * 1000));
            // Example: at 4000 ms, 4000 - 10000 = -6000, and max(0, -6000) gives 0, the start of
            // the video.
            mDataBinding.videoView.seekTo(target);

        } else if (id == R.id.volumeUp) { //音量增
            int currentVolume = VolumeUtils.getVolume(AudioManager.STREAM_MUSIC); // 获取当前音量级别
            AudioManager audioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Example: with the volume at 15 and a maximum of 15, nothing is set. At 14 it becomes
            // 15 and the system volume UI is shown.
            if (currentVolume < maxVolume) {
                VolumeUtils.setVolume(AudioManager.STREAM_MUSIC, currentVolume + 1, AudioManager.FLAG_SHOW_UI); // 增加音量
            }

        } else if (id == R.id.volumeDown) { //音量减
            int currentVolume = VolumeUtils.getVolume(AudioManager.STREAM_MUSIC); // 获取当前音量级别
            AudioManager audioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
            int minVolume = 0;
            // getStreamMinVolume exists only from API 28 (P). Older devices keep 0 as the floor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                minVolume = audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
            }
            if (currentVolume > minVolume) {
                VolumeUtils.setVolume(AudioManager.STREAM_MUSIC, currentVolume - 1, AudioManager.FLAG_SHOW_UI); // 减小音量
            }
        }
    }

    private void setPlayer() {
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 1));
        mDataBinding.videoView.seekTo(1);
        // The icon is set to its playing state first, because playback starts on the next line.
        mDataBinding.startVideoBtn.setImageResource(R.drawable.icon_video_stop);
        mDataBinding.videoView.start();
    }

    private void proVideo() {
        LelinkPlayerInfo mLelinkPlayerInfo = new LelinkPlayerInfo(); //投屏实体类
        mLelinkPlayerInfo.setType(102); //本地视频
        Uri fromFile = Uri.parse(videoPath);
        if (UriUtil.isContentSchemeUri(fromFile)) {
            mLelinkPlayerInfo.setLocalUri(fromFile);
        } else {
            mLelinkPlayerInfo.setLocalPath(videoPath); //投屏的本地地址
        }
        // Hands the built media info to the singleton's sourceSdk to start casting.
        mCastScreenManager.sourceSdk.startPlayMedia(mLelinkPlayerInfo);
    }

    private void saveRecord() {
        List<String> listSp = new ArrayList<>();
        // The new path goes to the end of the stored list. Nothing checks for an existing entry,
        // so opening the same file again adds it again.
        listSp.add(videoPath);
        List<String> videoList = AppSpUtils.getVideoList();
        // A null or empty stored list is replaced by a one-element list holding only this path.
        if (videoList != null && videoList.size() > 0) {
            videoList.addAll(listSp);
            AppSpUtils.spHelper.put("key_pro_video_list", GsonUtils.toJson(videoList));
        } else {
            AppSpUtils.spHelper.put("key_pro_video_list", GsonUtils.toJson(listSp));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the result is RESULT_OK, data is expected to be non-null. selPath is read before
        // the request code is checked.
        if (resultCode == RESULT_OK) {
            String selPath = data.getStringExtra("selPath");
            if (requestCode == 1001) {
                // The new path is cast and played but not appended to the history, because
                // saveRecord is not called here.
                videoPath = selPath;
                proVideo();
                setPlayer();
            }
        }
    }

    /**
     * Static entry that sends a back action for the given instance to its back dispatcher.
     */
    public static void onBackClick(ProVideoActivity p, View v) {
        p.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resets the button to its paused icon while the player is paused.
        mDataBinding.startVideoBtn.setImageResource(R.drawable.video_start_ic);
        // Playback pauses whenever the screen stops, and the icon above is reset to match.
        mDataBinding.videoView.pause();
    }
}
