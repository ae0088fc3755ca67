// Stand-in for the maker's base framework (stark.common): a retrofit API whose subclass gives the
// OkHttp client (null: a default one) and builds its service through initRetrofit(baseUrl).
// Building makes no network call.
package stark.common.basic.retrofit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public abstract class BaseApiSub extends BaseApi {

    public abstract OkHttpClient setClient();

    public abstract Object createApiService();

    public Retrofit initRetrofit(String baseUrl) {
        OkHttpClient client = setClient();
        if (client == null) {
            client = new OkHttpClient();
        }
        return new Retrofit.Builder().baseUrl(baseUrl).client(client).build();
    }
}
