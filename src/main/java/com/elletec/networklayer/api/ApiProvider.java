package com.elletec.networklayer.api;

import com.elletec.networklayer.Installation;
import com.elletec.networklayer.net.JwTokenInterceptor;
import com.elletec.networklayer.net.QuerySignatureAppendingInterceptor;
import com.elletec.networklayer.pojo.rtl.Config;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds each API on a Retrofit builder: the config-dependent ones on the URLs that the current
 * Config names, the others on the backend's fixed URLs.
 */
public class ApiProvider {
    /** Where the app's Config comes from. */
    static final String CONFIG_URL = "https://config01.app.player.example/v1/";
    /** The backend's own APIs; the config's URLs default to the same host. */
    static final String BACKEND_URL = "https://www.tvchannel.example/";

    public Retrofit.Builder provideRetrofitBuilder(OkHttpClient httpClient, Gson gson) {
        return new Retrofit.Builder()
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
    }

    /** Application interceptors for the shared HTTP client: each request is signed with the config's keys. */
    public List<Interceptor> provideInterceptors(AtomicReference<Config> config) {
        return Collections.singletonList(new QuerySignatureAppendingInterceptor(config));
    }

    public ConnectApi provideConnectApi(Retrofit.Builder builder, Config config) {
        return create(builder, config.ConnectCardUrl, ConnectApi.class);
    }

    public MyRtlCloudApi provideMyRtlCloudApi(Retrofit.Builder builder, Config config) {
        return create(builder, config.cloudURL, MyRtlCloudApi.class);
    }

    public PaymentsApi providePaymentsApi(Retrofit.Builder builder) {
        return create(builder, BACKEND_URL, PaymentsApi.class);
    }

    /** Each terms request names the app version it comes from. */
    public TermsApi provideTermsApi(Retrofit.Builder builder, Config config, final String appVersion) {
        Retrofit retrofit = builder.baseUrl(baseUrl(config.TermsUrl)).build();
        OkHttpClient client = ((OkHttpClient) retrofit.callFactory()).newBuilder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("X-App-Version", appVersion == null ? "" : appVersion)
                        .build()))
                .build();
        return retrofit.newBuilder().client(client).build().create(TermsApi.class);
    }

    public VideoFeedApi provideVideoFeedApi(Retrofit.Builder builder, Config config) {
        return create(builder, config.channelconBaseURL, VideoFeedApi.class);
    }

    public BackendConfigApi provideBackendConfigApi(Retrofit.Builder builder) {
        return create(builder, CONFIG_URL, BackendConfigApi.class);
    }

    public RtlApi provideRtlApi(Retrofit.Builder builder) {
        return create(builder, BACKEND_URL, RtlApi.class);
    }

    public SearchApi provideSearchApi(Retrofit.Builder builder) {
        return create(builder, BACKEND_URL, SearchApi.class);
    }

    public XlApi provideXlApi(Retrofit.Builder builder) {
        return create(builder, BACKEND_URL, XlApi.class);
    }

    /** Every request of this API carries the installation's id. */
    public RTLXLApi provideXlWebApi(Retrofit.Builder builder, Installation installation) {
        Retrofit retrofit = builder.baseUrl(BACKEND_URL).build();
        OkHttpClient client = ((OkHttpClient) retrofit.callFactory()).newBuilder()
                .addInterceptor(new JwTokenInterceptor(installation))
                .build();
        return retrofit.newBuilder().client(client).build().create(RTLXLApi.class);
    }

    private static <T> T create(Retrofit.Builder builder, String url, Class<T> api) {
        return builder.baseUrl(baseUrl(url)).build().create(api);
    }

    /** Retrofit takes a base URL only with its closing slash. */
    private static String baseUrl(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
