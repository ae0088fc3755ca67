// Stand-in for the maker's sign-in service (com.valtaza.usersys): an object-storage upload's result.
package com.valtaza.usersys.lib.oss;

public abstract class ObaCallback {
    public abstract void onSuccess(String key);

    public abstract void onFail();

    public abstract void onProgress(int progress);
}
