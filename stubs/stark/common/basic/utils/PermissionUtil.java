// Stand-in for the maker's base framework (stark.common): the permission utility; the project
// uses only its simple result callback.
package stark.common.basic.utils;

public class PermissionUtil {

    public interface ISimpleCallback {
        void onGranted(boolean isGranted);
    }
}
