// Stand-in for a renamed utilcode (com.blankj:utilcodex 1.31.1) class: the activity lifecycle
// tracker; g is its instance, c() the open activities (served ActivityUtils.getActivityList).
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.List;

public final class b0_2 {
    public static final b0_2 g = new b0_2();

    private b0_2() {
    }

    public List<Activity> c() {
        return ActivityUtils.getActivityList();
    }
}
