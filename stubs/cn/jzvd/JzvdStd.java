// Stand-in for the JiaoZi video player's JzvdStd (cn.jzvd, not served under these names): only the
// renamed fields the progress and control-hiding steps read (app.ui.ServerRunnable 8 and 9, never
// constructed). The controls are plain views; nothing plays.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

public class JzvdStd extends FrameLayout {
    /** Screen mode of the normal (not full-screen) player. */
    public static int J0 = 0;

    /** Screen mode. */
    public int b = 0;
    /** Seek position waited for, in percent; -1 when none. */
    public int f = -1;
    /** Whether the user is dragging the progress bar. */
    public boolean x;
    /** Current position, ms. */
    public long I;
    /** Play/pause button. */
    public ImageView h;
    /** Progress bar in the bottom controls. */
    public SeekBar i;
    /** Current and total time labels. */
    public TextView k;
    public TextView l;
    /** Top and bottom control containers. */
    public LinearLayout n;
    public LinearLayout o;
    /** Thin progress bar shown while the controls are hidden. */
    public ProgressBar e0;

    public JzvdStd(Context context) {
        this(context, null);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        h = new ImageView(context);
        i = new SeekBar(context);
        k = new TextView(context);
        l = new TextView(context);
        n = new LinearLayout(context);
        o = new LinearLayout(context);
        e0 = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        o.addView(k);
        o.addView(i);
        o.addView(l);
        addView(n);
        addView(h);
        addView(o);
        addView(e0);
    }
}
