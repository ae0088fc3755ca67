// Stand-in for the maker's base framework (stark.common): keeps the app's live activities (the
// base activity registers it with the Application) so that StkPermissionHelper can ask from the
// top one.
package stark.common.basic.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class StkActivityStack implements Application.ActivityLifecycleCallbacks {

    private static StkActivityStack sInstance;
    private final List<Activity> mActivities = new ArrayList<>();
    private Application mApplication;

    private StkActivityStack() {
    }

    public static synchronized void register(Application application) {
        if (application == null || (sInstance != null && sInstance.mApplication == application)) {
            return;
        }
        // A host that starts a new application in the same process (Robolectric, per test): follow
        // only the new one's activities.
        if (sInstance != null) {
            sInstance.mApplication.unregisterActivityLifecycleCallbacks(sInstance);
        }
        sInstance = new StkActivityStack();
        sInstance.mApplication = application;
        application.registerActivityLifecycleCallbacks(sInstance);
    }

    /** The most recently created or resumed activity that is not finishing, or null. */
    @Nullable
    public static synchronized Activity top() {
        if (sInstance == null) {
            return null;
        }
        List<Activity> list = sInstance.mActivities;
        for (int i = list.size() - 1; i >= 0; i--) {
            Activity activity = list.get(i);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    private synchronized void moveToTop(Activity activity) {
        mActivities.remove(activity);
        mActivities.add(activity);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        moveToTop(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        moveToTop(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(@NonNull Activity activity) {
        mActivities.remove(activity);
    }
}
