// Stand-in for material's MaskableFrameLayout (not on the classpath): only its renamed draw step
// b(layout, canvas) is called (never constructed): it draws the children.
package com.google.android.material.carousel;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaskableFrameLayout extends FrameLayout {
    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void drawChildren(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public static void b(MaskableFrameLayout layout, Canvas canvas) {
        layout.drawChildren(canvas);
    }
}
