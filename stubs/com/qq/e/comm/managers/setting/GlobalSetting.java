// Stand-in for the Tencent GDT ad SDK's GlobalSetting (com.qq.e, not served): keeps the extra user
// data it is given; no ad service reads it.
package com.qq.e.comm.managers.setting;

import java.util.Map;

public final class GlobalSetting {
    private static Map extraUserData;

    private GlobalSetting() {
    }

    @SuppressWarnings("rawtypes")
    public static void setExtraUserData(Map data) {
        extraUserData = data;
    }
}
