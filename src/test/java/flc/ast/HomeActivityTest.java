/*
 * Checks that the package's launch intent opens HomeActivity and that its four tab views switch
 * which fragment is shown. The test builds the activity from that launch intent and clicks the
 * tabs in the order 1, 2, 3, 0, so it visits every tab and ends back on the first one. After each
 * click, assertShown checks that the fragment manager still holds four fragments with exactly one
 * visible. The inner loop checks that only the clicked tab view is selected.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.MyFragment;
import flc.ast.fragment.ProFragment;
import flc.ast.fragment.ScanFragment;
import flc.ast.fragment.TransferFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The launcher starts HomeActivity on its first tab, and each tab view shows its own fragment. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startsAndSwitchesTabs() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // getLaunchIntentForPackage can return null, and then getComponent fails here before any
        // assertion runs.
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        ActivityHomeBinding binding = activity.mDataBinding;

        TextView[] tabs = {binding.tvTabTransfer, binding.tvTabPro, binding.tvTabScan, binding.tvTabMy};
        Class<?>[] expected = {TransferFragment.class, ProFragment.class, ScanFragment.class, MyFragment.class};
        assertShown(activity, TransferFragment.class);
        assertTrue(tabs[0].isSelected());
        // Ending on 0 also covers going back to a tab that was already created; for i = 0 the test
        // expects TransferFragment shown and only tabs[0] selected.
        for (int i : new int[]{1, 2, 3, 0}) {
            tabs[i].performClick();
            assertShown(activity, expected[i]);
            for (int j = 0; j < tabs.length; j++) {
                assertEquals(i == j, tabs[j].isSelected());
            }
        }
    }

    /** Exactly one of the four tab fragments is visible, and it is of the given class. */
    private static void assertShown(HomeActivity activity, Class<?> cls) {
        List<Fragment> visible = new ArrayList<>();
        List<Fragment> all = activity.getSupportFragmentManager().getFragments();
        // The count must stay four after every switch, so switching tabs must change only
        // visibility and never add or remove a fragment.
        assertEquals(4, all.size());
        for (Fragment fragment : all) {
            if (fragment.isVisible()) {
                visible.add(fragment);
            }
        }
        assertEquals(1, visible.size());
        assertEquals(cls, visible.get(0).getClass());
        // Being visible is not enough: the fragment's view must also be attached to a parent.
        assertFalse(visible.get(0).getView().getParent() == null);
    }
}
