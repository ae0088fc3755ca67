// Stand-in for the maker's sign-in service (com.valtaza.usersys): temporary storage credentials.
// Plain: the service hands none out.
package com.valtaza.usersys.lib.oss.bean;

public class StsInfo {
}
