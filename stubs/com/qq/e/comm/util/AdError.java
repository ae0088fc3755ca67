// Stand-in for the Tencent GDT ad SDK's AdError (com.qq.e, not served): the error handed to ad
// listeners. No ad is ever loaded here, so every load ends with this "no ad" error.
package com.qq.e.comm.util;

public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        return "AdError{errorCode=" + errorCode + ", errorMsg=" + errorMsg + "}";
    }
}
