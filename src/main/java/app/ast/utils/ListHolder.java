package app.ast.utils;

import java.util.ArrayList;

public final class ListHolder {
    public static ListHolder instance;
    public final ArrayList list = new ArrayList();

    public static synchronized ListHolder getInstance() {
        if (instance == null) {
            instance = new ListHolder();
        }
        return instance;
    }
}
