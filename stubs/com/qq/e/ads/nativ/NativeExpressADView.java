// Stand-in for the Tencent GDT ad SDK's express ad view (com.qq.e, not served): a type with
// destroy(); no ad is ever shown.
package com.qq.e.ads.nativ;

public class NativeExpressADView {
    public void destroy() {
    }
}
