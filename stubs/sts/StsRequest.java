// Stand-in for the maker's OSS token request under a renamed name (one-word package "sts"; sign-in
// plain stand-in): the creator the fetched token is applied to.
package sts;

import com.valtaza.usersys.lib.oss.ObaCreator;

public class StsRequest {
    public ObaCreator creator;
}
