// Stand-in for XPopup (com.lxj.xpopup, not served): the base of the popups; show() displays it.
package com.lxj.xpopup.core;

public abstract class BasePopupView {
    public abstract BasePopupView show();

    public abstract void dismiss();
}
