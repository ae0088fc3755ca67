/*
 * Adds the same gap above and below every row, with none at the sides.
 */
package helpers;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between the rows of the installed app list.
 */
public class AppItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // 4 dp converted to pixels and rounded; at density 2.75 that is 11 px, so neighbouring
        // rows sit 22 px apart.
        int gap = Math.round(4 * view.getResources().getDisplayMetrics().density);
        outRect.set(0, gap, 0, gap);
    }
}
