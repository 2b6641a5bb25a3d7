/*
 * Keeps one current instance of each of five service interfaces and rebuilds them from the shared
 * configuration whenever it changes. It hands out fixed proxy objects that forward every call to
 * whichever instance is current. init must run before any proxy is used: it builds the first set
 * and registers for configuration updates, after which each onConfigurationChanged rebuilds all
 * five. Each proxy method reads its AtomicReference at call time. A call made after a rebuild
 * therefore uses the new instance, while Observables or Calls obtained earlier stay bound to the
 * old one.
 */
package com.elletec.networklayer.config;

import android.support.annotation.VisibleForTesting;

import com.google.gson.Gson;
import com.elletec.networklayer.api.ApiProvider;
import com.elletec.networklayer.api.ConnectApi;
import com.elletec.networklayer.api.MyRtlCloudApi;
import com.elletec.networklayer.api.PaymentsApi;
import com.elletec.networklayer.api.TermsApi;
import com.elletec.networklayer.api.VideoFeedApi;
import com.elletec.networklayer.pojo.rtl.Banner;
import com.elletec.networklayer.pojo.rtl.CommunicationItem;
import com.elletec.networklayer.pojo.rtl.Config;
import com.elletec.networklayer.pojo.rtl.ConnectItem;
import com.elletec.networklayer.pojo.rtl.GigyaTerms;
import com.elletec.networklayer.pojo.rtl.LinkIapRequestBody;
import com.elletec.networklayer.pojo.rtl.PaymentResponse;
import com.elletec.networklayer.pojo.rtl.Response;
import com.elletec.networklayer.pojo.rtl.TermsInfo;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

public class ApiController implements ConfigController.OnConfigurationChangedListener {

    /**
     * Current instances, each replaced as a whole by refreshApis; tests read them directly. They
     * are null until init runs, so a proxy call before then fails with a NullPointerException.
     */
    @VisibleForTesting
    final AtomicReference<ConnectApi> connectApiRef = new AtomicReference<>();
    @VisibleForTesting
    final AtomicReference<MyRtlCloudApi> myRtlCloudApiRef = new AtomicReference<>();
    @VisibleForTesting
    final AtomicReference<PaymentsApi> paymentsApiRef = new AtomicReference<>();
    @VisibleForTesting
    final AtomicReference<TermsApi> termsApiRef = new AtomicReference<>();
    @VisibleForTesting
    final AtomicReference<VideoFeedApi> videoFeedApiRef = new AtomicReference<>();

    private final OkHttpClient httpClient;
    private final Gson gson;
    /**
     * Shared holder of the current Config. refreshApis reads this holder rather than the Config
     * passed to onConfigurationChanged, so it relies on the holder already containing the new
     * value when listeners are notified.
     */
    private final AtomicReference<Config> configRef;
    private final ApiProvider apiProvider;

    /**
     * Created once and never replaced, so anything injected with a proxy keeps working across
     * configuration changes without being re-injected.
     */
    private final ConnectApi connectProxy = new ConnectProxy();
    private final MyRtlCloudApi myRtlCloudProxy = new MyRtlCloudProxy();
    private final PaymentsApi paymentsProxy = new PaymentsProxy();
    private final TermsApi termsProxy = new TermsProxy();
    private final VideoFeedApi videoFeedProxy = new VideoFeedProxy();

    /**
     * Used only when building the terms API.
     */
    private String appVersion;

    public ApiController(String version,
                         OkHttpClient httpClient,
                         Gson gson,
                         ApiProvider apiProvider,
                         AtomicReference<Config> configRef) {
        this.httpClient = httpClient;
        this.gson = gson;
        this.apiProvider = apiProvider;
        this.configRef = configRef;
        this.appVersion = version;
    }

    /**
     * Builds the first set of instances from the current configuration, then subscribes so that
     * later changes rebuild them.
     */
    public void init(ConfigController configController) {
        refreshApis();
        configController.registerListener(this);
    }

    @Override
    public void onConfigurationChanged(Config config) {
        refreshApis();
    }

    public ConnectApi getProxyConnectApi() {
        return connectProxy;
    }

    public MyRtlCloudApi getProxyMyRtlCloudApi() {
        return myRtlCloudProxy;
    }

    public PaymentsApi getProxyPaymentsApi() {
        return paymentsProxy;
    }

    public TermsApi getProxyTermsApi() {
        return termsProxy;
    }

    public VideoFeedApi getProxyVideoFeedApi() {
        return videoFeedProxy;
    }

    /**
     * Calls provideRetrofitBuilder separately for each API instead of sharing one builder between
     * them. Only the payments API is built without the Config, and only the terms API also
     * receives appVersion. The five set calls are not atomic as a group, so a concurrent caller
     * may briefly see some new instances and some old ones.
     */
    private void refreshApis() {
        Config config = configRef.get();
        connectApiRef.set(apiProvider.provideConnectApi(apiProvider.provideRetrofitBuilder(httpClient, gson), config));
        myRtlCloudApiRef.set(apiProvider.provideMyRtlCloudApi(apiProvider.provideRetrofitBuilder(httpClient, gson), config));
        paymentsApiRef.set(apiProvider.providePaymentsApi(apiProvider.provideRetrofitBuilder(httpClient, gson)));
        termsApiRef.set(apiProvider.provideTermsApi(apiProvider.provideRetrofitBuilder(httpClient, gson), config, appVersion));
        videoFeedApiRef.set(apiProvider.provideVideoFeedApi(apiProvider.provideRetrofitBuilder(httpClient, gson), config));
    }

    /**
     * Each proxy looks up the current instance on every call instead of caching it; this is what
     * lets a configuration change reach clients that already hold the proxy.
     */
    private class ConnectProxy implements ConnectApi {

        @Override
        public Observable<ConnectItem[]> connectCards() {
            return connectApiRef.get().connectCards();
        }

        @Override
        public Observable<CommunicationItem[]> communicationCards(String appVersion) {
            return connectApiRef.get().communicationCards(appVersion);
        }

        @Override
        public Observable<List<Banner>> banners(@Query("version") String version) {
            return connectApiRef.get().banners(version);
        }
    }

    /**
     * Same per-call lookup, returning the current instance's Call unchanged.
     */
    private class MyRtlCloudProxy implements MyRtlCloudApi {

        @Override
        public Call<Response> getExtendedVideoList(String rtlId,
                                                   String key,
                                                   String channel) {
            return myRtlCloudApiRef.get().getExtendedVideoList(rtlId, key, channel);
        }
    }

    /**
     * Passes the uid, signature and timestamp through unchanged to the current payments instance.
     */
    private class PaymentsProxy implements PaymentsApi {

        @Override
        public Observable<retrofit2.Response<PaymentResponse>> linkPurchase(String uid,
                                                                            String signature,
                                                                            long timestamp,
                                                                            LinkIapRequestBody requestBody) {
            return paymentsApiRef.get().linkPurchase(uid, signature, timestamp, requestBody);
        }

        @Override
        public Observable<retrofit2.Response<Void>> cancelSubscription(@Header("x-gigya-uid") String uid,
                                                                       @Header("x-gigya-sig") String signature,
                                                                       @Header("x-gigya-ts") long timestamp) {
            return paymentsApiRef.get().cancelSubscription(uid, signature, timestamp);
        }
    }

    /**
     * Covers both overloads of getTermsInfo and updateTermsInfo, each forwarded to the matching
     * overload of the current instance.
     */
    private class TermsProxy implements TermsApi {

        @Override
        public Observable<TermsInfo> getTermsInfo(String localId,
                                                  String advertisingId,
                                                  String rtlId) {
            return termsApiRef.get().getTermsInfo(localId, advertisingId, rtlId);
        }

        @Override
        public Observable<TermsInfo> getTermsInfo(String localId, String rtlId) {
            return termsApiRef.get().getTermsInfo(localId, rtlId);
        }

        @Override
        public Observable<TermsInfo> updateTermsInfo(String localId,
                                                     String advertisingId,
                                                     String rtlId) {
            return termsApiRef.get().updateTermsInfo(localId, advertisingId, rtlId);
        }

        @Override
        public Observable<TermsInfo> updateTermsInfo(String localId,
                                                     String rtlId) {
            return termsApiRef.get().updateTermsInfo(localId, rtlId);
        }

        @Override
        public Observable<GigyaTerms> getGigyaTermsInfo() {
            return termsApiRef.get().getGigyaTermsInfo();
        }
    }

    /**
     * Per-call lookup for the video feed calls, forwarding paging and key arguments as given.
     */
    private class VideoFeedProxy implements VideoFeedApi {

        @Override
        public Call<Response> getAbstract(int page,
                                          String abstractKey,
                                          String filter) {
            return videoFeedApiRef.get().getAbstract(page, abstractKey, filter);
        }

        @Override
        public Call<Response> getSeasons(String abstractKey) {
            return videoFeedApiRef.get().getSeasons(abstractKey);
        }
    }
}
