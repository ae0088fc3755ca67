// Stand-in for the TitleBar view (com.hjq.bar, not served): only what app.task.TaskRunnable kind 7
// uses (never constructed): the bar listens to its own layout changes and then re-lays it out.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class TitleBar extends FrameLayout implements View.OnLayoutChangeListener {
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        removeOnLayoutChangeListener(this);
        post(this::requestLayout);
    }
}
