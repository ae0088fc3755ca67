// Stand-in for a renamed utilcode (com.blankj:utilcodex 1.31.1) interface: the plain permission
// result, the served PermissionUtils.SimpleCallback (onGranted, onDenied).
package com.blankj.utilcode.util;

public interface w_2 extends PermissionUtils.SimpleCallback {
}
