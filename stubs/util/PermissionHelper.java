// Stand-in for utilcode PermissionUtils' running request under a renamed name (one-word package
// "util"): the served class keeps the list private, so the permissions still to request are kept
// here.
package util;

import java.util.ArrayList;
import java.util.List;

public final class PermissionHelper {
    public static PermissionHelper instance = new PermissionHelper();

    public final List<String> permissionsToRequest = new ArrayList<>();
}
