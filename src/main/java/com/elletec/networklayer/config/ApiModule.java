/*
 * Dagger module that supplies the network layer's objects: a shared ApiProvider, Retrofit
 * builders, the ApiController and the service interfaces. ConnectApi, MyRtlCloudApi, PaymentsApi,
 * TermsApi and VideoFeedApi come from the controller's proxies, so they follow configuration
 * changes. The other services are built once from a Retrofit builder and keep their initial setup.
 * Singleton bindings are created once per component. Unscoped ones, such as the Retrofit builder,
 * are produced again for each dependent.
 */
package com.elletec.networklayer.config;

import android.content.Context;

import com.google.gson.Gson;
import com.elletec.networklayer.Installation;
import com.elletec.networklayer.api.ApiProvider;
import com.elletec.networklayer.api.BackendConfigApi;
import com.elletec.networklayer.api.ConnectApi;
import com.elletec.networklayer.api.MyRtlCloudApi;
import com.elletec.networklayer.api.PaymentsApi;
import com.elletec.networklayer.api.RTLXLApi;
import com.elletec.networklayer.api.RtlApi;
import com.elletec.networklayer.api.SearchApi;
import com.elletec.networklayer.api.TermsApi;
import com.elletec.networklayer.api.VideoFeedApi;
import com.elletec.networklayer.api.XlApi;
import com.elletec.networklayer.net.RTLNetworkPortal;
import com.elletec.networklayer.net.ServerTime;
import com.elletec.networklayer.pojo.rtl.Config;
import com.elletec.networklayer.utils.DeviceInfoUtils;

import dagger.Provides;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@dagger.Module
public class ApiModule {

    private Context appContext;
    private Installation installation;

    public ApiModule(Context context,
                     Installation app) {
        // Keeps the application context rather than the given one, so the module does not hold on
        // to a short-lived context.
        appContext = context.getApplicationContext();
        installation = app;
    }

    @Provides
    @Singleton
    public ApiProvider provideApiProvider() {
        return new ApiProvider();
    }

    /**
     * Unscoped, so each dependent gets the result of a separate provideRetrofitBuilder call.
     */
    @Provides
    public Retrofit.Builder provideApiBuilder(ApiProvider apiProvider,
                                              OkHttpClient httpClient,
                                              Gson gson) {
        return apiProvider.provideRetrofitBuilder(httpClient, gson);
    }

    /**
     * Runs init here, so any proxy obtained through this module is backed by built instances and
     * is registered for configuration updates.
     */
    @Provides
    @Singleton
    public ApiController provideController(ConfigController controller,
                                           OkHttpClient httpClient,
                                           Gson gson,
                                           ApiProvider apiProvider,
                                           AtomicReference<Config> configRef) {
        ApiController apiController = new ApiController(DeviceInfoUtils.getAppVersion(appContext), httpClient, gson, apiProvider, configRef);
        apiController.init(controller);
        return apiController;
    }

    /**
     * Receives the controller's proxies for the cloud and video feed services, which follow
     * configuration changes, and an RtlApi that is built once.
     */
    @Provides
    @Singleton
    public RTLNetworkPortal provideNetworkPortal(ServerTime serverTime, MyRtlCloudApi myRtlCloudApi,
                                                 VideoFeedApi videoFeedApi, RtlApi featuredItemApi
    ) {
        return new RTLNetworkPortal(serverTime, myRtlCloudApi, videoFeedApi, featuredItemApi);
    }

    @Provides
    public BackendConfigApi provideBackendConfigApi(ApiProvider apiProvider, Retrofit.Builder apiBuilder) {
        return apiProvider.provideBackendConfigApi(apiBuilder);
    }

    @Provides
    public RtlApi provideFeaturedItemApi(Retrofit.Builder apiBuilder, ApiProvider apiProvider) {
        return apiProvider.provideRtlApi(apiBuilder);
    }

    @Provides
    public ConnectApi provideConnectApi(ApiController controller) {
        return controller.getProxyConnectApi();
    }

    @Provides
    public MyRtlCloudApi provideMyRtlCloudApi(ApiController controller) {
        return controller.getProxyMyRtlCloudApi();
    }

    @Provides
    public PaymentsApi providePaymentsApi(ApiController controller) {
        return controller.getProxyPaymentsApi();
    }

    @Provides
    public TermsApi provideTermsApi(ApiController controller) {
        return controller.getProxyTermsApi();
    }

    @Provides
    public VideoFeedApi provideVideoFeedApi(ApiController controller) {
        return controller.getProxyVideoFeedApi();
    }

    @Provides
    @Singleton
    public RTLXLApi provideXlWebApi(Retrofit.Builder apiBuilder, ApiProvider apiProvider,  Installation app) {
        return apiProvider.provideXlWebApi(apiBuilder, app);
    }

    @Provides
    @Singleton
    public SearchApi provideSearchApi(Retrofit.Builder apiBuilder,ApiProvider  apiProvider) {
        return apiProvider.provideSearchApi(apiBuilder);
    }
    @Provides
    @Singleton
    public XlApi provideXlApi(Retrofit.Builder apiBuilder,ApiProvider apiProvider) {
        return apiProvider.provideXlApi(apiBuilder);
    }

    @Provides
    @Singleton
    public Installation provideInstallation() {
        return installation;
    }
}
