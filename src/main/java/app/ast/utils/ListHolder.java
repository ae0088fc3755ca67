/*
 * Keeps one lazily created ListHolder whose shared list of SelectFileBean items callers change
 * directly. Because getInstance is synchronized, first calls that race still share one object.
 */
package app.ast.utils;

import java.util.ArrayList;

import flc.ast.bean.SelectFileBean;

public final class ListHolder {
    public static ListHolder instance;
    public final ArrayList<SelectFileBean> list = new ArrayList<>();

    public static synchronized ListHolder getInstance() {
        if (instance == null) {
            instance = new ListHolder();
        }
        return instance;
    }
}
