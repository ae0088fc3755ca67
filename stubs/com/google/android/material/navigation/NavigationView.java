// Stand-in for material's NavigationView (not on the classpath): only its renamed draw step
// a(view, canvas) is called (never constructed): it draws the children.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NavigationView extends FrameLayout {
    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void drawChildren(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public static void a(NavigationView view, Canvas canvas) {
        view.drawChildren(canvas);
    }
}
