// Stand-in for the maker's base framework (stark.common): the framework's LinearLayout.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class StkLinearLayout extends LinearLayout {

    public StkLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
