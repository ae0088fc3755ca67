// Stand-in for the Alipay device-data report RPC service (com.alipay; plain stand-in): a type only.
package com.alipay.tscenter.biz.rpc.report.general;

public interface DataReportService {
}
