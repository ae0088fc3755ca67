// Stand-in for the maker's base framework (stark.common): base of the framework's retrofit APIs;
// the project uses its result callback.
package stark.common.basic.retrofit;

public abstract class BaseApi {

    public interface IObserverCallback {
        void onResult(boolean success, String msg, Object data);
    }
}
