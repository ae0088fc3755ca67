/*
 * When playback ends, resets the play button of an audio or a video screen to the bofang drawable,
 * choosing the screen by mode.
 */
package transfer;

import android.media.MediaPlayer;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.activity.ProAudioActivity;
import flc.ast.activity.ProVideoActivity;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int mode;
    public final BaseAc activity;

    public PlaybackCompletionListener(BaseAc activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        switch (this.mode) {
            // Mode 0 requires the activity to be a ProAudioActivity, or the cast throws. Seeking
            // to 1 ms puts the track back near its start for the next play.
            case 0:
                ((ProAudioActivity) this.activity).mDataBinding.a.setImageResource(R.drawable.bofang);
                player.seekTo(1);
                return;
            // Every other mode casts to ProVideoActivity and only swaps the button image.
            default:
                ((ProVideoActivity) this.activity).mDataBinding.startVideoBtn.setImageResource(R.drawable.bofang);
                return;
        }
    }
}
