// Stand-in for the maker's base framework (stark.common): asks Android for runtime permissions.
// permission(..).reqPermissionDesc(..).callback(..).request(): when every permission is already
// granted the callback's onGranted() runs at once; otherwise the top activity asks the system and
// the answer calls onGranted() or onDenied(). The framework's own names
// "stark.permission.ACCESS_ALL_MEDIA", "..._IMAGE_VIDEO" and "..._AUDIO" stand for the media read
// permissions of the running SDK level.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class StkPermissionHelper {

    private static final String ACCESS_ALL_MEDIA = "stark.permission.ACCESS_ALL_MEDIA";
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    private static final String ACCESS_AUDIO = "stark.permission.ACCESS_AUDIO";
    private static final String FRAGMENT_TAG = "stk_permission_request";

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }

    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    /** The explanation shown to the user; kept with the request. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        String[] permissions = realPermissions(mPermissions);
        Activity top = StkActivityStack.top();
        Context context = top != null ? top : Utils.getApp();
        if (allGranted(context, permissions)) {
            if (mCallback != null) {
                mCallback.onGranted();
            }
            return;
        }
        if (!(top instanceof FragmentActivity)) {
            if (mCallback != null) {
                mCallback.onDenied();
            }
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callback = mCallback;
        ((FragmentActivity) top).getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    private static boolean allGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static String[] realPermissions(String[] permissions) {
        Set<String> result = new LinkedHashSet<>();
        boolean media33 = Build.VERSION.SDK_INT >= 33;
        for (String permission : permissions) {
            if (ACCESS_ALL_MEDIA.equals(permission)) {
                if (media33) {
                    result.add(Manifest.permission.READ_MEDIA_IMAGES);
                    result.add(Manifest.permission.READ_MEDIA_VIDEO);
                    result.add(Manifest.permission.READ_MEDIA_AUDIO);
                } else {
                    result.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else if (ACCESS_IMAGE_VIDEO.equals(permission)) {
                if (media33) {
                    result.add(Manifest.permission.READ_MEDIA_IMAGES);
                    result.add(Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    result.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else if (ACCESS_AUDIO.equals(permission)) {
                result.add(media33 ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE);
            } else if (permission != null) {
                result.add(permission);
            }
        }
        return result.toArray(new String[0]);
    }

    /** Headless fragment that asks the system through the activity result API and reports back. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        ACallback callback;
        private boolean mLaunched;

        private final ActivityResultLauncher<String[]> mLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system without a pending request.
                remove();
                return;
            }
            if (!mLaunched) {
                mLaunched = true;
                mLauncher.launch(permissions);
            }
        }

        private void onResult(@NonNull Map<String, Boolean> result) {
            boolean granted = permissions != null && permissions.length > 0;
            if (permissions != null) {
                for (String permission : permissions) {
                    Boolean value = result.get(permission);
                    if (value == null || !value) {
                        granted = false;
                    }
                }
            }
            ACallback cb = callback;
            callback = null;
            remove();
            if (cb != null) {
                if (granted) {
                    cb.onGranted();
                } else {
                    cb.onDenied();
                }
            }
        }

        private void remove() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
