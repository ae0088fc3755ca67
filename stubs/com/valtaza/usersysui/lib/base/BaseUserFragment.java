// Stand-in for the maker's sign-in screens (com.valtaza.usersysui): the base of its fragments.
// Plain: they show no progress dialog, so dismissDialog has nothing to close.
package com.valtaza.usersysui.lib.base;

import androidx.fragment.app.Fragment;

public abstract class BaseUserFragment extends Fragment {
    public void dismissDialog() {
    }

    public void dismissDialog(long delayMillis) {
    }
}
