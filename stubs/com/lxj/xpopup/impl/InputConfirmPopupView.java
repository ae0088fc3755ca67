// Stand-in for XPopup (com.lxj.xpopup, not served): only its renamed posted step a(view) is called
// (never constructed); plain.
package com.lxj.xpopup.impl;

public class InputConfirmPopupView {
    /** The posted step after showing: nothing to do without an input view. */
    public static void a(InputConfirmPopupView popupView) {
    }
}
