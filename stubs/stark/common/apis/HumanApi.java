// Stand-in for the maker's base framework (stark.common): the human segmentation API; the project
// uses only the hand-over of a result to its callback.
package stark.common.apis;

import callback.ResultCallback;

import stark.common.apis.base.HmSegRet;

public class HumanApi {

    public static void deliverSegResult(HumanApi api, boolean success, String msg, HmSegRet ret, ResultCallback callback) {
        if (callback != null) {
            callback.onResult(success, msg, ret);
        }
    }
}
