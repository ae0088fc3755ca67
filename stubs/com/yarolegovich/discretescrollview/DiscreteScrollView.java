// Stand-in for DiscreteScrollView (com.yarolegovich, not served): only its renamed posted step b()
// is called (app.task.TaskRunnable, never constructed): the current item is redrawn.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class DiscreteScrollView extends RecyclerView {
    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b() {
        invalidate();
    }
}
