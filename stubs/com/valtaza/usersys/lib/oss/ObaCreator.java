// Stand-in for the maker's sign-in service (com.valtaza.usersys): builds the storage client from
// temporary credentials. Plain: it only keeps them.
package com.valtaza.usersys.lib.oss;

import com.valtaza.usersys.lib.oss.bean.StsInfo;

public class ObaCreator {
    private StsInfo stsInfo;

    public static void applyStsInfo(ObaCreator creator, StsInfo stsInfo) {
        creator.stsInfo = stsInfo;
    }
}
