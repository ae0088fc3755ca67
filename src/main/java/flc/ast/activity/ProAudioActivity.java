/*
 * Plays one audio file locally and casts it at the same time; the caller sets the static audioPath
 * before launch. initData swaps the constructor's player for one built by setMedia, starts casting
 * with proMusic and appends the path to the stored history with saveRecord. Clicks toggle play and
 * pause, seek ten seconds either way, step the volume, or open SelAudioActivity to pick a new
 * file. A new pick is cast and loaded the same way. onStop pauses the player and onDestroy stops
 * and releases it.
 */
package flc.ast.activity;

import transfer.ActivityClickListener;
import transfer.PlaybackCompletionListener;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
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
import flc.ast.databinding.ActivityProAudioBinding;
import app.ast.utils.AppSpUtils;

import cast.CastScreenManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.UriUtil;

public class ProAudioActivity extends BaseAc<ActivityProAudioBinding> {

    /**
     * Path or content Uri string of the audio. It is read by setMedia, proMusic and saveRecord,
     * and replaced after a new pick.
     */
    public static String audioPath;
    private MediaPlayer mediaPlayer;
    /**
     * Duration from MediaUtil.getDuration, used as the upper bound for forward seeks.
     */
    private long audioLength;
    private CastScreenManager mCastScreenManager;

    /**
     * This player is released and replaced in initData before it is used.
     */
    public ProAudioActivity() {
        mediaPlayer = new MediaPlayer();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pro_audio;
    }

    @Override
    public void initData() {
        // The constructor's player is released before setMedia assigns a fresh one. An IOException
        // while loading becomes a RuntimeException, so an unreadable path crashes the activity.
        mediaPlayer.release();
        try {
            setMedia();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // proMusic uses mCastScreenManager, which is set in initView, so initView must run before
        // this.
        proMusic();
        saveRecord();
    }

    @Override
    public void initView() {
        mDataBinding.b.setOnClickListener(new ActivityClickListener(this, 4));
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.a.setOnClickListener(this);
        mDataBinding.g.setOnClickListener(this);
        mDataBinding.f.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.e.setOnClickListener(this);
        mCastScreenManager = CastScreenManager.getInstance();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tv_change_audio) {
            Intent intent = new Intent(this, SelAudioActivity.class);
            // Request code 1001 is what onActivityResult matches on to replace the current audio.
            intent.putExtra("Again", "Again");
            startActivityForResult(intent, 1001);
        }

        if (id == R.id.startVideoBtn) {
            // The icon tracks the state: aa9 while paused and aa11 while playing, the same icon
            // setMedia sets when it starts playback.
            if (mediaPlayer.isPlaying()) {
                mDataBinding.a.setImageResource(R.drawable.aa9);
                mediaPlayer.pause();
            } else {
                mDataBinding.a.setImageResource(R.drawable.aa11);
                mediaPlayer.start();
            }
        }

        if (id == R.id.reduceVedioBtn) {
            // Positions are in milliseconds and clamped at 0, so going back from 7000 ms gives 0
            // rather than -3000.
            int currentSeconds = mediaPlayer.getCurrentPosition() - 10000;
            currentSeconds = Math.max(0, currentSeconds);
            mediaPlayer.seekTo(currentSeconds);
        }

        if (id == R.id.addVedioBtn) {
            int currentSeconds = mediaPlayer.getCurrentPosition() + 10000;
            // Clamped at audioLength. For example, with audioLength 180000 and position 175000,
            // the target of 185000 becomes 180000.
            currentSeconds = (int) Math.min(audioLength, currentSeconds);
            mediaPlayer.seekTo(currentSeconds);
        }

        if (id == R.id.volumeUp){
            int volumeCurrent = VolumeUtils.getVolume(AudioManager.STREAM_MUSIC);
            AudioManager audioManager = (AudioManager) Utils.getApp().getSystemService(AUDIO_SERVICE);
            int volumeMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // The volume rises one step only while below the stream maximum, so clicks at the
            // maximum do nothing. FLAG_SHOW_UI shows the system volume panel.
            if (volumeCurrent < volumeMax) {
                volumeCurrent = volumeCurrent + 1;
                VolumeUtils.setVolume(AudioManager.STREAM_MUSIC, volumeCurrent, AudioManager.FLAG_SHOW_UI);
            }
        }
        if (id == R.id.volumeDown){
            int volumeCurrent = VolumeUtils.getVolume(AudioManager.STREAM_MUSIC);
            AudioManager audioManager = (AudioManager) Utils.getApp().getSystemService(AUDIO_SERVICE);
            int volumeMin = 0;
            // getStreamMinVolume exists only from Android P, so earlier versions use 0 as the
            // floor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                volumeMin = audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
            }
            if (volumeCurrent > volumeMin) {
                volumeCurrent = volumeCurrent - 1;
                VolumeUtils.setVolume(AudioManager.STREAM_MUSIC, volumeCurrent, AudioManager.FLAG_SHOW_UI);
            }
        }
    }

    public static void onBackClick(ProAudioActivity p, View v) {
        p.goBack(v);
    }

    private void goBack(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void proMusic() {
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        lelinkPlayerInfo.setType(101);

        //创建一个Uri对象
        Uri uri = Uri.parse(audioPath);
        // A content-scheme Uri is passed as a Uri; anything else is passed as a file path.
        if (UriUtil.isContentSchemeUri(uri)) {
            lelinkPlayerInfo.setLocalUri(uri);
        } else {
            lelinkPlayerInfo.setLocalPath(audioPath);
        }

        mCastScreenManager.sourceSdk.startPlayMedia(lelinkPlayerInfo);//开始投射媒体文件
    }

    private void saveRecord() {
        // The path is appended to the stored history without a duplicate check, so replaying the
        // same file adds it again. A missing or empty stored list is replaced by a list holding
        // only this path, saved as JSON under key_pro_audio_list.
        List<String> list = new ArrayList<>();
        list.add(audioPath);
        List<String> audioList = AppSpUtils.getAudioList();
        if (audioList != null && audioList.size() > 0) {
            audioList.addAll(list);
            AppSpUtils.spHelper.put("key_pro_audio_list", GsonUtils.toJson(audioList));
        } else {
            AppSpUtils.spHelper.put("key_pro_audio_list", GsonUtils.toJson(list));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String resultPath = data.getStringExtra("selPath");
            // Only request 1001 is handled. The new audio is cast first, then the old player is
            // released, and setMedia builds and starts a new one. This path does not call
            // saveRecord.
            if (requestCode == 1001) {
                audioPath = resultPath;
                proMusic();
                mediaPlayer.release();
                try {
                    setMedia();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    private void setMedia() throws IOException {
        mediaPlayer = new MediaPlayer();
        // A new player is made on every call, so callers release the previous one first.
        audioLength = MediaUtil.getDuration(audioPath);
        mediaPlayer.setDataSource(audioPath);
        // prepare() loads synchronously before the seek and start, so playback begins as soon as
        // this method returns.
        mediaPlayer.prepare();
        mediaPlayer.seekTo(1);
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, 0));
        mediaPlayer.start();
        mDataBinding.a.setImageResource(R.drawable.aa11);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mediaPlayer != null) {
            // Playback pauses when the activity is stopped, so the play button resumes it.
            mDataBinding.a.setImageResource(R.drawable.aa9);
            mediaPlayer.pause();
        }
    }
}
