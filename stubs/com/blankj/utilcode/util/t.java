// Stand-in for a renamed utilcode (com.blankj:utilcodex 1.31.1) interface: the permission
// rationale's answer (PermissionUtils.OnRationaleListener.ShouldRequest, again(boolean)).
package com.blankj.utilcode.util;

public interface t {
    void m(boolean shouldRequest);
}
