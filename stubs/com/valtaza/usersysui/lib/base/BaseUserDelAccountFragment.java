// Stand-in for the maker's sign-in screens (com.valtaza.usersysui): plain, only the called members.
package com.valtaza.usersysui.lib.base;

public class BaseUserDelAccountFragment extends BaseUserFragment {
}
