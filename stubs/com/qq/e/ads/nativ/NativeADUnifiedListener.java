// Stand-in for the Tencent GDT ad SDK's native ad load listener (com.qq.e, not served).
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {
    @SuppressWarnings("rawtypes")
    void onADLoaded(List list);

    void onNoAD(AdError adError);
}
