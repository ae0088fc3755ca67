// Stand-in for the Alipay mobile RPC options under a renamed name (com.alipay; billing/device
// plain stand-in): keeps the token tag it is given.
package com.alipay.android.phone.mrpc.core;

public class ab {
    public String tokenTag;

    public void a(String tokenTag) {
        this.tokenTag = tokenTag;
    }
}
