// Stand-in for the maker's base framework (stark.common): the Baidu translate reply (JSON fields).
package stark.common.other.bean.baidu;

import java.util.List;

public class BdTranslateRet {

    private String error_code;
    private String error_msg;
    private String from;
    private String to;
    private List<TransRet> trans_result;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public List<TransRet> getTrans_result() {
        return trans_result;
    }

    public static class TransRet {
        private String src;
        private String dst;

        public String getSrc() {
            return src;
        }

        public String getDst() {
            return dst;
        }
    }
}
