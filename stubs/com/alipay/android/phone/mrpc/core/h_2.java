// Stand-in for the Alipay mobile RPC factory under a renamed name (com.alipay; plain stand-in).
// There is no server: every call on a service it makes answers null.
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import java.lang.reflect.Proxy;

public class h_2 {
    public final Context context;

    public h_2(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public <T> T a(Class<T> service, ab options) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> method.getName().equals("toString") ? service.getName() : null);
    }
}
