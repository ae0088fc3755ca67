// Stand-in for the maker's translate result listener (stark.common translate API, renamed into
// "listeners"; not served).
package listeners;

import stark.common.other.bean.TranslateRet;

public interface TranslationResultListener {
    void onResult(boolean success, String message, TranslateRet result);
}
