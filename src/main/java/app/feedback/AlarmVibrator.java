/*
 * Gives one-shot alarm feedback: a short beep from a raw resource and a short vibration. The
 * constructor calls init, which builds a prepared MediaPlayer and looks up the Vibrator.
 * startAlarm plays and vibrates only when the matching flag is set. A player error releases the
 * player and rebuilds it through close then init. Every method except createPlayer locks on the
 * instance, so these steps do not interleave.
 */
package app.feedback;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Vibrator;
import android.util.Log;

import java.io.Closeable;

import logging.LogTag;

public final class AlarmVibrator implements MediaPlayer.OnErrorListener, Closeable {
    public final Context context;
    public MediaPlayer mediaPlayer;
    public Vibrator vibrator;
    public boolean soundEnabled;
    public boolean vibrateEnabled;

    public AlarmVibrator(Context context) {
        this.context = context;
        this.mediaPlayer = null;
        init();
    }

    /**
     * Returns a prepared player, or null after any failure; the partly built player is released
     * first. A null player makes startAlarm skip the sound until init succeeds.
     */
    public MediaPlayer createPlayer(Context context) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            // raw sound resource
            AssetFileDescriptor afd = context.getResources().openRawResourceFd(flc.ast.R.raw.alarm_beep);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The player takes its data from the descriptor during setDataSource, so the asset
            // descriptor can be closed right after.
            afd.close();
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setLooping(false);
            // Prepared synchronously so startAlarm can call start without waiting.
            mediaPlayer.prepare();
            return mediaPlayer;
        } catch (Exception ex) {
            Log.w(LogTag.getTag(), Log.getStackTraceString(ex));
            mediaPlayer.release();
            return null;
        }
    }

    @Override
    public synchronized void close() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            Log.e(LogTag.getTag(), Log.getStackTraceString(e));
        }
    }

    public synchronized void startAlarm() {
        // Both flags start false, so nothing happens until a caller enables them.
        if (soundEnabled && (mediaPlayer != null)) {
            mediaPlayer.start();
        }

        if (vibrateEnabled && vibrator.hasVibrator()) {
            // Both branches vibrate for 200 ms; API 26 and later go through VibrationEffect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(CompatUtils.createShortVibration());
            } else {
                vibrator.vibrate(200L);
            }
        }
    }

    public synchronized void init() {
        // Fills only empty slots, so repeated calls are harmless; onError depends on close having
        // nulled the player so this rebuilds it.
        if (mediaPlayer == null) {
            mediaPlayer = createPlayer(context);
        }

        if (vibrator == null) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
    }

    @Override
    public synchronized boolean onError(MediaPlayer mp, int what, int extra) {
        close();
        init();
        // Returning true marks the error as handled, so MediaPlayer does not go on to report
        // completion.
        return true;
    }
}
