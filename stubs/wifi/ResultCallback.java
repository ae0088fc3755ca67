// Stand-in for the wifi-connect library's connection result callback under a renamed name
// (one-word package "wifi").
package wifi;

public interface ResultCallback {
    void onSuccess();

    void onError(int code);
}
