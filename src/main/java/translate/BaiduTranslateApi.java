package translate;

import okhttp3.OkHttpClient;

import stark.common.basic.retrofit.BaseApiSub;
import stark.common.other.baidu.translate.BdTranslateService;

/**
 * Retrofit holder for the Baidu translate API at fanyi-api.baidu.com. createApiService builds a
 * BdTranslateService against that base URL, and appId and secretKey are kept here as plain fields.
 */
public final class BaiduTranslateApi extends BaseApiSub {
    public String appId;
    public String secretKey;

    @Override
    public final OkHttpClient setClient() {
        return null;
    }

    @Override
    public final Object createApiService() {
        return initRetrofit("https://fanyi-api.baidu.com/api/").create(BdTranslateService.class);
    }
}
