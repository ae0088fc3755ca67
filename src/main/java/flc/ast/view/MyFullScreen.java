/*
 * A VideoView that ignores the video's aspect ratio and measures itself to the size the parent's
 * specs allow, or to 0 on an axis whose spec is unspecified.
 */
package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class MyFullScreen extends VideoView {

    public MyFullScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public final void onMeasure(int width, int height) {
        super.onMeasure(width, height);

        int widthSpec = getDefaultSize(0, width);
        int heightSpec = getDefaultSize(0, height);
        setMeasuredDimension(widthSpec, heightSpec);
    }
}
