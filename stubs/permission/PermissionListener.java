// Stand-in for a renamed outside-library permission result interface (one-word package
// "permission").
package permission;

public interface PermissionListener {
    void onGranted();

    void onDenied();
}
