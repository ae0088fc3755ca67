// Stand-in for the Tencent GDT ad SDK's native ad data (com.qq.e, not served): a type only; no ad
// is ever loaded.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
