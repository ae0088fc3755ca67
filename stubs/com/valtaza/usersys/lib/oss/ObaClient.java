// Stand-in for the maker's sign-in service (com.valtaza.usersys): the object-storage client. Plain:
// it only forms an object's address; nothing is stored or fetched.
package com.valtaza.usersys.lib.oss;

public final class ObaClient {
    private final String baseUrl;

    public ObaClient(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getUrl(String key) {
        return baseUrl + key;
    }
}
