// Stand-in for the maker's API result callback (renamed package `callback`): the image and human APIs answer through it.
package callback;

public interface ResultCallback {
    void onResult(boolean success, String msg, Object data);
}
