/*
 * Implements BackendComponent by wiring a Provider for every binding in initialize. Each generated
 * factory receives its module instance plus the providers of its dependencies, so an object is
 * only created when an accessor, or a provider depending on it, calls get. Providers wrapped in
 * DoubleCheck keep the first object they produce, giving one per component. The others, for the
 * Retrofit builder, the backend config API, ConnectApi, RtlApi, MyRtlCloudApi and VideoFeedApi, go
 * back to the module on every get. The Builder collects the modules, requires three of them and
 * creates defaults for the other two.
 */
package com.elletec.networklayer.inject;

import android.content.Context;

import com.google.gson.Gson;
import com.elletec.networklayer.BackendSettings;
import com.elletec.networklayer.Installation;
import com.elletec.networklayer.api.ApiProvider;
import com.elletec.networklayer.api.BackendConfigApi;
import com.elletec.networklayer.api.ConnectApi;
import com.elletec.networklayer.api.MyRtlCloudApi;
import com.elletec.networklayer.api.RTLXLApi;
import com.elletec.networklayer.api.RtlApi;
import com.elletec.networklayer.api.VideoFeedApi;
import com.elletec.networklayer.api.XlApi;
import com.elletec.networklayer.config.ApiController;
import com.elletec.networklayer.config.ApiModule;
import com.elletec.networklayer.config.ApiModule_ProvideApiBuilderFactory;
import com.elletec.networklayer.config.ApiModule_ProvideApiProviderFactory;
import com.elletec.networklayer.config.ApiModule_ProvideBackendConfigApiFactory;
import com.elletec.networklayer.config.ApiModule_ProvideConnectApiFactory;
import com.elletec.networklayer.config.ApiModule_ProvideControllerFactory;
import com.elletec.networklayer.config.ApiModule_ProvideFeaturedItemApiFactory;
import com.elletec.networklayer.config.ApiModule_ProvideInstallationFactory;
import com.elletec.networklayer.config.ApiModule_ProvideMyRtlCloudApiFactory;
import com.elletec.networklayer.config.ApiModule_ProvideNetworkPortalFactory;
import com.elletec.networklayer.config.ApiModule_ProvideVideoFeedApiFactory;
import com.elletec.networklayer.config.ApiModule_ProvideXlApiFactory;
import com.elletec.networklayer.config.ApiModule_ProvideXlWebApiFactory;
import com.elletec.networklayer.config.BackendConfig;
import com.elletec.networklayer.config.ConfigController;
import com.elletec.networklayer.config.ConfigFileStorage;
import com.elletec.networklayer.config.ConfigModule;
import com.elletec.networklayer.config.ConfigModule_ProvideConfigFactory;
import com.elletec.networklayer.config.ConfigModule_ProvideControllerFactory;
import com.elletec.networklayer.config.ConfigModule_ProvideRepositoryFactory;
import com.elletec.networklayer.config.ConfigModule_ProvideRtlSettingsFactory;
import com.elletec.networklayer.config.ConfigModule_ProvideStorageFactory;
import com.elletec.networklayer.config.ConfigRepository;
import com.elletec.networklayer.inject.module.ApplicationModule;
import com.elletec.networklayer.inject.module.ApplicationModule_ProvideApplicationContextFactory;
import com.elletec.networklayer.inject.module.ApplicationModule_ProvideBackendSettingsFactory;
import com.elletec.networklayer.inject.module.HttpModule;
import com.elletec.networklayer.inject.module.HttpModule_ProvideDefaultHttpClientFactory;
import com.elletec.networklayer.inject.module.HttpModule_ProvideServerTimeFactory;
import com.elletec.networklayer.inject.module.SerializationModule;
import com.elletec.networklayer.inject.module.SerializationModule_ProvideGsonFactory;
import com.elletec.networklayer.net.RTLNetworkPortal;
import com.elletec.networklayer.net.ServerTime;
import com.elletec.networklayer.pojo.rtl.Config;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerBackendComponent implements BackendComponent {
  /**
   * Each field is assigned exactly once in initialize, then read by the accessors or passed into
   * factories assigned later.
   */
  private Provider<Context> applicationContextProvider;

  private Provider<ApiProvider> apiProviderProvider;

  private Provider<AtomicReference<Config>> configRefProvider;

  private Provider<OkHttpClient> httpClientProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Retrofit.Builder> retrofitBuilderProvider;

  private Provider<BackendConfigApi> backendConfigApiProvider;

  private Provider<ConfigFileStorage> configStorageProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<ConfigController> configControllerProvider;

  private Provider<ApiController> apiControllerProvider;

  private Provider<ConnectApi> connectApiProvider;

  private Provider<XlApi> xlApiProvider;

  private Provider<RtlApi> rtlApiProvider;

  private Provider<Installation> installationProvider;

  private Provider<RTLXLApi> rtlxlApiProvider;

  private Provider<BackendConfig> backendConfigProvider;

  private Provider<ServerTime> serverTimeProvider;

  private Provider<MyRtlCloudApi> myRtlCloudApiProvider;

  private Provider<VideoFeedApi> videoFeedApiProvider;

  private Provider<RTLNetworkPortal> networkPortalProvider;

  private Provider<BackendSettings> backendSettingsProvider;

  private DaggerBackendComponent(Builder builder) {
    // This check only runs when assertions are enabled; build() always passes its own non-null
    // builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of these assignments is required: a factory receives the provider fields as they are
   * at that moment, so moving an assignment below a factory that uses it would hand that factory a
   * null provider.
   */
  private void initialize(final Builder builder) {
    // Cached, so the context the module returns is computed once and shared by the HTTP client,
    // config storage, repository, controller and backend config.
    this.applicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
    this.apiProviderProvider =
        DoubleCheck.provider(ApiModule_ProvideApiProviderFactory.create(builder.apiModule));
    // One cached AtomicReference holder is shared by the HTTP client, the config controller, the
    // API controller and the backend config, so a value set through any of them is seen by all of
    // them.
    this.configRefProvider =
        DoubleCheck.provider(ConfigModule_ProvideConfigFactory.create(builder.configModule));
    // Needs the context, API provider and config reference providers, which is why those three are
    // assigned first.
    this.httpClientProvider =
        DoubleCheck.provider(
            HttpModule_ProvideDefaultHttpClientFactory.create(
                builder.httpModule,
                applicationContextProvider,
                apiProviderProvider,
                configRefProvider));
    this.gsonProvider =
        DoubleCheck.provider(SerializationModule_ProvideGsonFactory.create(builder.serializationModule));
    // Not cached: every get goes back to the module, so each API that asks for a Retrofit.Builder
    // gets the module's result for that call instead of one shared cached instance.
    this.retrofitBuilderProvider =
        ApiModule_ProvideApiBuilderFactory.create(
            builder.apiModule, apiProviderProvider, httpClientProvider, gsonProvider);
    this.backendConfigApiProvider =
        ApiModule_ProvideBackendConfigApiFactory.create(
            builder.apiModule, apiProviderProvider, retrofitBuilderProvider);
    // Storage and repository are cached, so the config is read and stored through a single pair of
    // objects per component.
    this.configStorageProvider =
        DoubleCheck.provider(
            ConfigModule_ProvideStorageFactory.create(
                builder.configModule, applicationContextProvider, gsonProvider));
    this.configRepositoryProvider =
        DoubleCheck.provider(
            ConfigModule_ProvideRepositoryFactory.create(
                builder.configModule,
                backendConfigApiProvider,
                configStorageProvider,
                applicationContextProvider));
    // The controller joins the repository to the shared config reference; the backend config and
    // the API controller both depend on this one cached instance.
    this.configControllerProvider =
        DoubleCheck.provider(
            ConfigModule_ProvideControllerFactory.create(
                builder.configModule,
                applicationContextProvider,
                configRepositoryProvider,
                configRefProvider));
    // This single cached controller serves the ConnectApi, MyRtlCloudApi and VideoFeedApi
    // providers below, which makes it the common path for those three APIs.
    this.apiControllerProvider =
        DoubleCheck.provider(
            ApiModule_ProvideControllerFactory.create(
                builder.apiModule,
                configControllerProvider,
                httpClientProvider,
                gsonProvider,
                apiProviderProvider,
                configRefProvider));
    // Unscoped, so each connectApi() call runs the module method again, always with the same
    // cached controller.
    this.connectApiProvider =
        ApiModule_ProvideConnectApiFactory.create(builder.apiModule, apiControllerProvider);
    this.xlApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideXlApiFactory.create(
                builder.apiModule, retrofitBuilderProvider, apiProviderProvider));
    // Backed by ApiModule_ProvideFeaturedItemApiFactory and unscoped; it is exposed through
    // rtlApi() and is also handed to the network portal.
    this.rtlApiProvider =
        ApiModule_ProvideFeaturedItemApiFactory.create(
            builder.apiModule, retrofitBuilderProvider, apiProviderProvider);
    // Cached, so installation() and the RTLXLApi provider share the instance returned by the
    // module.
    this.installationProvider =
        DoubleCheck.provider(ApiModule_ProvideInstallationFactory.create(builder.apiModule));
    this.rtlxlApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideXlWebApiFactory.create(
                builder.apiModule,
                retrofitBuilderProvider,
                apiProviderProvider,
                installationProvider));
    // Cached, and built from the context, the config controller and the shared config reference,
    // all of which are assigned above.
    this.backendConfigProvider =
        DoubleCheck.provider(
            ConfigModule_ProvideRtlSettingsFactory.create(
                builder.configModule,
                applicationContextProvider,
                configControllerProvider,
                configRefProvider));
    this.serverTimeProvider =
        DoubleCheck.provider(HttpModule_ProvideServerTimeFactory.create(builder.httpModule));
    // Unscoped, and read only by the network portal provider below; no accessor exposes it
    // directly.
    this.myRtlCloudApiProvider =
        ApiModule_ProvideMyRtlCloudApiFactory.create(builder.apiModule, apiControllerProvider);
    this.videoFeedApiProvider =
        ApiModule_ProvideVideoFeedApiFactory.create(builder.apiModule, apiControllerProvider);
    // Cached, so the portal is built once from the server time and the three API providers
    // assigned above.
    this.networkPortalProvider =
        DoubleCheck.provider(
            ApiModule_ProvideNetworkPortalFactory.create(
                builder.apiModule,
                serverTimeProvider,
                myRtlCloudApiProvider,
                videoFeedApiProvider,
                rtlApiProvider));
    this.backendSettingsProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideBackendSettingsFactory.create(builder.applicationModule));
  }

  /**
   * The accessors do nothing except call get, so whether a call returns a fresh or a cached object
   * follows entirely from the wiring in initialize.
   */
  @Override
  public ConnectApi connectApi() {
    return connectApiProvider.get();
  }

  @Override
  public XlApi xlApi() {
    return xlApiProvider.get();
  }

  @Override
  public RtlApi rtlApi() {
    return rtlApiProvider.get();
  }

  @Override
  public RTLXLApi rtlxlApi() {
    return rtlxlApiProvider.get();
  }

  @Override
  public ConfigController configController() {
    return configControllerProvider.get();
  }

  @Override
  public BackendConfig backendConfig() {
    return backendConfigProvider.get();
  }

  @Override
  public RTLNetworkPortal rtlNetworkPortal() {
    return networkPortalProvider.get();
  }

  @Override
  public Gson gson() {
    return gsonProvider.get();
  }

  @Override
  public ServerTime serverTime() {
    return serverTimeProvider.get();
  }

  @Override
  public Installation installation() {
    return installationProvider.get();
  }

  @Override
  public VideoFeedApi videoFeedApi() {
    return videoFeedApiProvider.get();
  }

  @Override
  public BackendSettings backendSettings() {
    return backendSettingsProvider.get();
  }

  /**
   * Collects the modules before build(). Setters can be called in any order and any number of
   * times, and the last value given wins.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private ConfigModule configModule;

    private HttpModule httpModule;

    private SerializationModule serializationModule;

    private ApiModule apiModule;

    private Builder() {}

    public BackendComponent build() {
      // The required modules are checked in this order, and the exception names the first one that
      // is missing.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        throw new IllegalStateException(ApiModule.class.getCanonicalName() + " must be set");
      }
      if (configModule == null) {
        throw new IllegalStateException(ConfigModule.class.getCanonicalName() + " must be set");
      }
      // The HTTP and serialization modules are optional, and default to instances made with their
      // no-argument constructors.
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      if (serializationModule == null) {
        this.serializationModule = new SerializationModule();
      }
      // Each build makes a new component whose cached providers start empty, so two components
      // never share their singletons.
      return new DaggerBackendComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module is rejected at once by checkNotNull rather than later when a provider is
      // first used.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }

    public Builder serializationModule(SerializationModule serializationModule) {
      this.serializationModule = Preconditions.checkNotNull(serializationModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
