/*
 * Runs the Pro tab's casting flows end to end. A home button opens a Sel* picker; picking rows and
 * tapping select_all_tv starts the matching Pro* player. That player casts through LelinkSourceSDK
 * and updates a history list in AppSpUtils. setUp installs TransferMediaStore, grants read-media
 * permissions, clears PLAYED and the stored preferences, marks a receiver as connected and opens
 * the Pro tab, so each test starts with no history and no casts. The tests check which path was
 * cast last, the player buttons, reselection from a running player, and the record screen's lists
 * and reset.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import app.ast.utils.AppSpUtils;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.Wait;
import state.CastConnectionState;

/** Jobs 7-10 (cast pictures, a video, audio; cast history) and the seek and history rules. */
@RunWith(RobolectricTestRunner.class)
public class CastMediaTest {
    /**
     * Length given to every added audio and video file, 25 s; the seek test expects the position
     * to stop exactly here.
     */
    private static final int LENGTH_MS = 25_000;
    private Application app;
    private HomeActivity home;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Installed at the start of each test, before any media is added or any picker is built.
        TransferMediaStore.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        // PLAYED logs every cast in order; clearing it makes lastPlayed see only this test's
        // casts.
        LelinkSourceSDK.PLAYED.clear();
        // Emptying the preferences resets the cast history lists that the tests compare against.
        AppSpUtils.spHelper.clear();
        CastConnectionState.isConnected = true;  // a receiver is connected
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The Pro tab holds the castPicture, castVideo, castAudio and castRecord buttons the tests
        // click.
        home.findViewById(R.id.tvTabPro).performClick();
    }

    /** A media file on disk and its MediaStore row; audio and video get a length and a player source. */
    private String addMedia(Uri table, String name) throws Exception {
        TransferMediaStore.add(app, table, name, 64);
        // The returned path is built from the cache dir and the name, and later assertions compare
        // it with the paths that were cast.
        String path = new File(app.getCacheDir(), name).getPath();
        // Both shadows are keyed on this same path, so the file reports a 25000 ms duration and
        // the media player can prepare it.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(LENGTH_MS));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(LENGTH_MS, 0));
        return path;
    }

    /**
     * Takes the next activity started by from, checks its class and builds it through setup.
     */
    private <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    private static void tapRow(Activity activity, int listId, int row) {
        RecyclerView list = activity.findViewById(listId);
        // Rows appear only after the list's data loads, so the looper runs until the row exists;
        // for example, row 1 needs two children.
        Wait.until(() -> list.getChildCount() > row);
        list.getChildAt(row).performClick();
    }

    /**
     * The most recent cast; this fails if nothing has been cast since setUp cleared PLAYED.
     */
    private static LelinkPlayerInfo lastPlayed() {
        return LelinkSourceSDK.PLAYED.get(LelinkSourceSDK.PLAYED.size() - 1);
    }

    /** Opens the picker for reselection, picks a row there and hands its result back. */
    private void reselect(Activity player, int reselectId, Class<? extends Activity> picker, int listId, int row) {
        player.findViewById(reselectId).performClick();
        // The player starts the picker for a result, with an extra named Again that also holds
        // Again.
        Intent request = shadowOf(player).getNextStartedActivityForResult().intent;
        assertEquals("Again", request.getStringExtra("Again"));
        Activity sel = Robolectric.buildActivity(picker, request).setup().get();
        tapRow(sel, listId, row);
        sel.findViewById(R.id.select_all_tv).performClick();
        // Confirming with select_all_tv must finish the picker, and its result intent is then
        // delivered to the player as the returned result.
        assertTrue(sel.isFinishing());
        shadowOf(player).receiveResult(request, Activity.RESULT_OK, shadowOf(sel).getResultIntent());
    }

    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void castPicturesThumbnailsSwitchTheCast() throws Exception {
        // Added in order a then b; the picker lists newest first, so row 0 is b.png and row 1 is
        // a.png.
        String first = addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "a.png");
        String second = addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "b.png");
        home.findViewById(R.id.castPicture).performClick();
        SelPicActivity sel = open(home, SelPicActivity.class);
        tapRow(sel, R.id.rvSelPic, 0);
        tapRow(sel, R.id.rvSelPic, 1);
        sel.findViewById(R.id.select_all_tv).performClick();
        ProPicActivity pro = open(sel, ProPicActivity.class);
        // The picture player casts with type 103, while the video and audio tests expect 102 and
        // 101.
        assertEquals(103, lastPlayed().getType());
        assertEquals(second, lastPlayed().getLocalPath());  // newest first
        // Tapping the second thumbnail in the player's strip casts the other picture, a.png.
        tapRow(pro, R.id.rvProPic, 1);
        assertEquals(first, lastPlayed().getLocalPath());
        // History keeps the casts in the order they happened: b, then a.
        assertEquals(Arrays.asList(second, first), AppSpUtils.getPicList());
    }

    @Test
    public void castVideoPlaysPausesReselectsAndTurnsVolume() throws Exception {
        String first = addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "a.mp4");
        String newer = addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "b.mp4");
        home.findViewById(R.id.castVideo).performClick();
        SelVideoActivity sel = open(home, SelVideoActivity.class);
        // In the newest-first list, row 1 is the older file, a.mp4.
        tapRow(sel, R.id.rvSelPic, 1);
        sel.findViewById(R.id.select_all_tv).performClick();
        ProVideoActivity pro = open(sel, ProVideoActivity.class);
        assertEquals(102, lastPlayed().getType());
        assertEquals(first, lastPlayed().getLocalPath());
        VideoView video = pro.findViewById(R.id.videoView);
        assertTrue(video.isPlaying());
        pro.onStop();  // leaving the screen pauses, and the button shows play
        assertFalse(video.isPlaying());
        ImageView play = pro.findViewById(R.id.startVideoBtn);
        // After onStop the button shows the play drawable; each later click toggles playback.
        assertEquals(R.drawable.video_start_ic, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        assertTrue(video.isPlaying());
        play.performClick();
        assertFalse(video.isPlaying());

        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Starts from 3: one step up gives 4, and two steps down give 3 + 1 - 2 = 2, so each
        // button moves the music stream by one.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        pro.findViewById(R.id.volumeUp).performClick();
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        pro.findViewById(R.id.volumeDown).performClick();
        pro.findViewById(R.id.volumeDown).performClick();
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // Reselecting row 0 picks the newer b.mp4; the player then casts it and the VideoView
        // switches to its path.
        reselect(pro, R.id.proImg, SelVideoActivity.class, R.id.rvSelPic, 0);
        assertEquals(newer, lastPlayed().getLocalPath());
        assertEquals(newer, shadowOf(video).getVideoPath());
        // History still holds only the first video, so a reselection does not add to it.
        assertEquals(Collections.singletonList(first), AppSpUtils.getVideoList());
    }

    @Test
    public void castAudioPlaysPausesAndReselects() throws Exception {
        String first = addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "a.mp3");
        String newer = addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "b.mp3");
        home.findViewById(R.id.castAudio).performClick();
        SelAudioActivity sel = open(home, SelAudioActivity.class);
        tapRow(sel, R.id.rvSelAudio, 0);
        sel.findViewById(R.id.select_all_tv).performClick();
        ProAudioActivity pro = open(sel, ProAudioActivity.class);
        assertEquals(101, lastPlayed().getType());
        // Row 0 is the newer b.mp3, cast with type 101.
        assertEquals(newer, lastPlayed().getLocalPath());
        ImageView play = pro.findViewById(R.id.startVideoBtn);
        // Playback runs when the screen opens, so the first click pauses it and the second resumes
        // with drawable aa11.
        play.performClick();
        assertEquals(R.drawable.aa9, shadowOf(play.getDrawable()).getCreatedFromResId());  // paused
        play.performClick();
        assertEquals(R.drawable.aa11, shadowOf(play.getDrawable()).getCreatedFromResId());
        pro.onStop();  // leaving the screen pauses (a stopped player can't start again without preparing)
        // mediaPlayer is a private field read by reflection. After onStop its shadow state is
        // PAUSED, and the button shows aa9 again.
        MediaPlayer player = ReflectionHelpers.getField(pro, "mediaPlayer");
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).getState());
        assertEquals(R.drawable.aa9, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        // From the paused state, play starts again without a new prepare.
        assertTrue(player.isPlaying());
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        pro.findViewById(R.id.volumeDown).performClick();
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // Reselecting row 1 casts the older a.mp3; audio history keeps only the first cast, b.mp3.
        reselect(pro, R.id.tv_change_audio, SelAudioActivity.class, R.id.rvSelAudio, 1);
        assertEquals(101, lastPlayed().getType());
        assertEquals(first, lastPlayed().getLocalPath());
        assertEquals(Collections.singletonList(newer), AppSpUtils.getAudioList());
    }

    @Test
    public void recordListsSwitchAndResetEmptiesTheShownOne() {
        // History is seeded as JSON lists under the keys the getters read: two videos and one
        // picture.
        AppSpUtils.spHelper.put("key_pro_video_list", GsonUtils.toJson(Arrays.asList("/v1.mp4", "/v2.mp4")));
        AppSpUtils.spHelper.put("key_pro_pic_list", GsonUtils.toJson(Collections.singletonList("/p1.png")));
        home.findViewById(R.id.castRecord).performClick();
        ProRecordActivity record = open(home, ProRecordActivity.class);
        RecyclerView videos = record.findViewById(R.id.rvVideo);
        RecyclerView pictures = record.findViewById(R.id.rvPicture);
        // The record screen opens on the video list.
        assertEquals(2, videos.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, videos.getVisibility());

        // btnPic hides the video list and shows the picture list.
        record.findViewById(R.id.btnPic).performClick();
        assertEquals(View.GONE, videos.getVisibility());
        assertEquals(View.VISIBLE, pictures.getVisibility());
        assertEquals(1, pictures.getAdapter().getItemCount());
        // Reset empties only the list on screen: pictures become empty and the empty hint shows,
        // while both videos remain.
        record.findViewById(R.id.btnReset).performClick();
        assertEquals(record.getString(R.string.pro_clear_success), toastText());
        assertEquals(View.VISIBLE, record.findViewById(R.id.tvRecordNull).getVisibility());
        assertTrue(AppSpUtils.getPicList().isEmpty());
        assertEquals(2, AppSpUtils.getVideoList().size());
    }

    @Test
    public void seekStepsClampAtStartAndEnd() throws Exception {
        // videoPath is static and set before the build, so this activity, started without an
        // intent, plays c.mp4.
        ProVideoActivity.videoPath = addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "c.mp4");
        ProVideoActivity video = Robolectric.buildActivity(ProVideoActivity.class).setup().get();
        VideoView view = video.findViewById(R.id.videoView);
        // Stepping back from position 0 stays at 0.
        video.findViewById(R.id.reduceVedioBtn).performClick();
        assertEquals(0, view.getCurrentPosition());
        // Three forward steps end at 25000 ms, the end of the clip, and go no further.
        for (int i = 0; i < 3; i++) video.findViewById(R.id.addVedioBtn).performClick();
        assertEquals(LENGTH_MS, view.getCurrentPosition());
    }

    @Test
    public void historyAppendsAndEmptyResetSaysNothing() throws Exception {
        // One old picture is already in history, so the new cast is expected after it.
        AppSpUtils.spHelper.put("key_pro_pic_list", GsonUtils.toJson(Collections.singletonList("/old.png")));
        home.findViewById(R.id.castPicture).performClick();
        // Added after the button click but before the picker is built, and it is still listed as
        // row 0.
        String pic = addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "d.png");
        SelPicActivity sel = open(home, SelPicActivity.class);
        tapRow(sel, R.id.rvSelPic, 0);
        sel.findViewById(R.id.select_all_tv).performClick();
        open(sel, ProPicActivity.class);
        assertEquals(Arrays.asList("/old.png", pic), AppSpUtils.getPicList());

        ProVideoActivity.videoPath = addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "d.mp4");
        Robolectric.buildActivity(ProVideoActivity.class).setup();
        Robolectric.buildActivity(ProVideoActivity.class).setup();
        // Two launches with the same path add it twice; video history keeps duplicates.
        assertEquals(Arrays.asList(ProVideoActivity.videoPath, ProVideoActivity.videoPath), AppSpUtils.getVideoList());

        home.findViewById(R.id.castRecord).performClick();
        ProRecordActivity record = open(home, ProRecordActivity.class);
        // The audio list is shown, and it is empty since setUp cleared the preferences.
        record.findViewById(R.id.btnAudio).performClick();
        // Clearing toasts first means any toast from reset would be seen; none appears for an
        // empty list, and the video history stays at two.
        ShadowToast.reset();
        record.findViewById(R.id.btnReset).performClick();
        assertNull(ShadowToast.getLatestToast());
        assertEquals(2, AppSpUtils.getVideoList().size());
    }
}
