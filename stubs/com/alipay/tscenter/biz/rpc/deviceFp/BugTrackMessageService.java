// Stand-in for the Alipay device-fingerprint RPC service (com.alipay; plain stand-in): a type only.
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
}
