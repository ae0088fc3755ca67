/*
 * Clips a view to its full bounds, either as a rounded rectangle or as a plain rectangle.
 */
package outline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final boolean rounded;

    public RoundedOutlineProvider(boolean rounded) {
        super();
        this.rounded = rounded;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        Rect rect = new Rect();
        rect.left = 0;
        rect.top = 0;
        rect.right = view.getWidth();
        rect.bottom = view.getHeight();
        // The radius is half the shorter side. For a 200x80 view it is 40, which gives fully
        // rounded ends; with rounded false it is 0.
        float min = Math.min(rect.width(), rect.height()) / 2.0f;
        if (!this.rounded) {
            min = 0.0f;
        }
        outline.setRoundRect(rect, min);
        // Outline alpha 0 means the outline casts no visible shadow.
        outline.setAlpha(0.0f);
    }
}
