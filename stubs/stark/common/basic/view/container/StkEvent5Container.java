// Stand-in for the maker's base framework (stark.common): the container that EventStatProxy's
// statEvent5 would fill with an ad. Ad service: plain stand-in, it stays empty.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class StkEvent5Container extends FrameLayout {

    public StkEvent5Container(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
