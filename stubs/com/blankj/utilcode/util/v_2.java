// Stand-in for a renamed utilcode (com.blankj:utilcodex 1.31.1) interface: the permission result
// with lists (PermissionUtils.SingleCallback).
package com.blankj.utilcode.util;

import java.util.List;

public interface v_2 {
    @SuppressWarnings("rawtypes")
    void callback(boolean isAllGranted, List granted, List deniedForever, List denied);
}
