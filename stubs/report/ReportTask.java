// Stand-in for the Alipay device-data report worker under a renamed name (one-word package
// "report"; device plain stand-in). There is no server: the run stores a failed result, so a
// caller waiting on DecodeRequest.lastReport gets its answer at once.
package report;

import app.dispatch.DecodeRequest;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public final class ReportTask implements Runnable {
    public final DecodeRequest reporter;
    public final DataReportRequest request;
    public final int kind;

    public ReportTask(DecodeRequest reporter, DataReportRequest request, int kind) {
        this.reporter = reporter;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        DataReportResult result = new DataReportResult();
        result.success = false;
        result.resultCode = "no server";
        DecodeRequest.lastReport = result;
    }
}
