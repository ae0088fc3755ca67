// Stand-in for material's SearchView (not on the classpath): only its renamed insets step b(...)
// is called: the margins become the given start/end plus the system window insets.
package com.google.android.material.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class SearchView extends FrameLayout {
    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static WindowInsetsCompat b(ViewGroup.MarginLayoutParams lp, int leftMargin, int rightMargin,
                                       View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        lp.leftMargin = leftMargin + systemBars.left;
        lp.rightMargin = rightMargin + systemBars.right;
        return insets;
    }
}
