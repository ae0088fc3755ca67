/*
 * Feeds the apk screen's view pager straight from the activity's fragment and title lists, reading
 * them on every call so the pager sees their current contents. The count comes from the fragment
 * list alone, so the title list needs an entry for every fragment position.
 */
package helpers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valtaza.apkextract.lib.ui.AeDefApkInfoActivity;

/**
 * Pages of the apk screen: the activity's fragment list, titled by its title list.
 */
public class AeTabPagerAdapter extends FragmentPagerAdapter {

    private final AeDefApkInfoActivity activity;

    public AeTabPagerAdapter(AeDefApkInfoActivity activity, FragmentManager fm) {
        // Only the shown page is resumed; the other pages are kept no further than started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return activity.mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return activity.mFragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return activity.mTitles.get(position);
    }
}
