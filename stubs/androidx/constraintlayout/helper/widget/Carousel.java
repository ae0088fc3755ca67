// Stand-in for constraintlayout's Carousel helper (androidx.constraintlayout 2.x, not on the
// classpath): only its renamed item-update step a(carousel) is called (never constructed).
package androidx.constraintlayout.helper.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Carousel extends View {
    public Carousel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The posted item update: the helper is laid out and drawn again. */
    public static void a(Carousel carousel) {
        carousel.requestLayout();
        carousel.invalidate();
    }
}
