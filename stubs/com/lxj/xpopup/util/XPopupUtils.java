// Stand-in for XPopup (com.lxj.xpopup, not served): only its renamed step a(runnable) is called
// (never constructed): it runs the posted action.
package com.lxj.xpopup.util;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    public static void a(Runnable runnable) {
        runnable.run();
    }
}
