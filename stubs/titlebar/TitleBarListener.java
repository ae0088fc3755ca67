// Stand-in for com.hjq.bar's OnTitleBarListener under a renamed name (one-word package
// "titlebar"; not served).
package titlebar;

import android.view.View;

public interface TitleBarListener {
    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
