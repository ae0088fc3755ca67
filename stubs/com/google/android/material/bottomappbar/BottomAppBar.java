// Stand-in for material's BottomAppBar (not on the classpath): only its renamed layout step a(view)
// is called (never constructed): the view is laid out again.
package com.google.android.material.bottomappbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class BottomAppBar extends FrameLayout {
    public BottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(View view) {
        view.requestLayout();
    }
}
