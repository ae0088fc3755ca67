/*
 * Hosts four tab fragments in one container and switches between them by showing one and hiding
 * the rest, so each keeps its views and state. initView first builds or reuses the fragments and
 * adds them all hidden in one synchronous transaction. It then shows tab 0. Clicks on the four tab
 * labels reach onClickCallback, which maps the clicked view to its index and calls showTab.
 */
package flc.ast;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.MyFragment;
import flc.ast.fragment.ProFragment;
import flc.ast.fragment.ScanFragment;
import flc.ast.fragment.TransferFragment;

/**
 * Launcher screen: four tabs (transfer, cast, scan, me) over one container. Switching shows the
 * chosen fragment and hides the others, so each keeps its state.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Each tag is this prefix plus the tab index, home_tab_0 to home_tab_3, so initView can find
     * the fragments the manager restored.
     */
    private static final String TAG_PREFIX = "home_tab_";

    private final Fragment[] mFragments = new Fragment[4];
    private TextView[] mTabs;
    /**
     * -1 means no tab is shown yet, so the same-index check never skips the first showTab(0).
     */
    private int mCurrent = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mTabs = new TextView[]{mDataBinding.tvTabTransfer, mDataBinding.tvTabPro, mDataBinding.tvTabScan, mDataBinding.tvTabMy};
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            // After a re-creation the fragment manager already holds the tabs; reuse them.
            Fragment fragment = fm.findFragmentByTag(TAG_PREFIX + i);
            if (fragment == null) {
                fragment = newTab(i);
                ft.add(R.id.flHomeContainer, fragment, TAG_PREFIX + i);
            }
            ft.hide(fragment);
            mFragments[i] = fragment;
            mTabs[i].setOnClickListener(this);
        }
        // commitNow adds the fragments at once, so showTab below can show and hide them in its own
        // transaction.
        ft.commitNow();
        showTab(0);
    }

    @Override
    public void initData() {
    }

    private static Fragment newTab(int index) {
        switch (index) {
            case 0:
                return new TransferFragment();
            case 1:
                return new ProFragment();
            case 2:
                return new ScanFragment();
            default:
                // Index 3, and any index past it, gets the me tab.
                return new MyFragment();
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Views are compared by identity against the four labels; a view that is none of them does
        // nothing.
        for (int i = 0; i < mTabs.length; i++) {
            if (view == mTabs[i]) {
                showTab(i);
                return;
            }
        }
    }

    public void showTab(int index) {
        if (index == mCurrent) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            if (i == index) {
                ft.show(mFragments[i]);
            } else {
                ft.hide(mFragments[i]);
            }
            // Only the shown tab's label is marked selected; the other three are cleared on every
            // switch.
            mTabs[i].setSelected(i == index);
        }
        ft.commitNow();
        mCurrent = index;
    }
}
