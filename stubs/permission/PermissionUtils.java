// Stand-in for utilcode's PermissionUtils under a renamed name (one-word package "permission"):
// handed on to the served com.blankj.utilcode.util.PermissionUtils, which really asks Android.
package permission;


public final class PermissionUtils {
    private final String[] permissions;
    public com.blankj.utilcode.util.PermissionUtils.SimpleCallback callback;

    private PermissionUtils(String[] permissions) {
        this.permissions = permissions;
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public static boolean isGranted(String... permissions) {
        return com.blankj.utilcode.util.PermissionUtils.isGranted(permissions);
    }

    public void request() {
        com.blankj.utilcode.util.PermissionUtils.permission(permissions).callback(callback).request();
    }
}
