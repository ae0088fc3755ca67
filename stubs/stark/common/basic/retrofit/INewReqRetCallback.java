// Stand-in for the maker's base framework (stark.common): request result callback (code,
// message, result object).
package stark.common.basic.retrofit;

public interface INewReqRetCallback {
    void onResult(int code, String msg, Object result);
}
