// Stand-in for a renamed utilcode (com.blankj:utilcodex 1.31.1) class: the permission request's
// UtilsTransActivity delegate.
package com.blankj.utilcode.util;

public abstract class u_2 extends UtilsTransActivity.TransActivityDelegate {
}
