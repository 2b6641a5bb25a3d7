/*
 * Builds the Retrofit interfaces the app uses to reach its backend hosts, each on its own OkHttp
 * client with a Retrofit converter built from one shared Gson. The clients for BuienradarApi,
 * RxBuienradarApi, GraphApi and UserApi get a CallInterceptor around the singleton SigningManager,
 * and the first three also share one HTTP Cache. LocationApi and SigningApi use plain clients.
 * SigningManager is built from SigningApi, so requesting any signed API first builds SigningApi,
 * then SigningManager, then the signed client. Every provider here is @Singleton, so each object
 * exists once per component.
 */
package nl.elletec.buienradar.inject.modules;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valraro.tfnetworkutils.postprocessor.TripleGsonConverterFactory;

import dagger.Provides;

import javax.inject.Singleton;

import nl.elletec.buienradar.BuienradarApplication;
import nl.elletec.buienradar.components.alerts.location.LocationType;
import nl.elletec.buienradar.components.alerts.location.LocationTypeDeserializer;
import nl.elletec.buienradar.components.alerts.location.LocationTypeSerializer;
import nl.elletec.buienradar.net.BuienradarApi;
import nl.elletec.buienradar.net.GraphApi;
import nl.elletec.buienradar.net.LocationApi;
import nl.elletec.buienradar.net.RxBuienradarApi;
import nl.elletec.buienradar.net.SigningApi;
import nl.elletec.buienradar.net.UserApi;
import nl.elletec.buienradar.net.WarningColorDeserializer;
import nl.elletec.buienradar.net.WarningTypeDeserializer;
import nl.elletec.buienradar.pojo.api.WarningLevel;
import nl.elletec.buienradar.pojo.api.WarningType;
import nl.elletec.buienradar.signing.CallInterceptor;
import nl.elletec.buienradar.signing.SigningManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@dagger.Module
public class ApiModule {

    @Provides
    @Singleton
    protected LocationApi provideLocationApi(Gson gson) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://li.weatherservice.example")
                .client(httpClient.build())
                .addConverterFactory(TripleGsonConverterFactory.create(gson))
                .build();

        return retrofit.create(LocationApi.class);
    }

    @Provides
    @Singleton
    protected BuienradarApi provideBuienradarApi(SigningManager signingManager, Gson gson, Cache cache) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // interceptors() holds OkHttp application interceptors, which run once per call before the
        // cache and network stages.
        httpClient.interceptors().add(new CallInterceptor(signingManager));
        // This is the same Cache instance that the Rx and graph clients use, so all three write
        // into one 10 MB directory.
        httpClient.cache(cache);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.weatherservice.example")
                .client(httpClient.build())
                .addConverterFactory(TripleGsonConverterFactory.create(gson))
                .build();

        return retrofit.create(BuienradarApi.class);
    }

    @Provides
    @Singleton
    protected RxBuienradarApi provideRxBuienradarApi(SigningManager signingManager, Gson gson, Cache cache) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.interceptors().add(new CallInterceptor(signingManager));
        httpClient.cache(cache);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.weatherservice.example")
                .client(httpClient.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(TripleGsonConverterFactory.create(gson))
                .build();

        return retrofit.create(RxBuienradarApi.class);
    }

    @Provides
    @Singleton
    protected GraphApi provideGraphApi(SigningManager signingManager, Gson gson, Cache cache) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.interceptors().add(new CallInterceptor(signingManager));
        httpClient.cache(cache);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://graphdata.weatherservice.example")
                .client(httpClient.build())
                .addConverterFactory(TripleGsonConverterFactory.create(gson))
                .build();

        return retrofit.create(GraphApi.class);
    }

    @Provides
    @Singleton
    protected UserApi provideUserApi(SigningManager signingManager, Gson gson) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.interceptors().add(new CallInterceptor(signingManager));

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://userapi.weatherservice.example")
                .client(httpClient.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(TripleGsonConverterFactory.create(gson))
                .build();

        return retrofit.create(UserApi.class);
    }

    @Provides
    @Singleton
    protected SigningApi provideSigningApi(Gson gson) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        Retrofit signingRetrofit = new Retrofit.Builder()
                .baseUrl("https://api.weatherservice.example")
                .client(httpClient.build())
                .addConverterFactory(TripleGsonConverterFactory.create(gson))
                .build();
        return signingRetrofit.create(SigningApi.class);
    }

    @Provides
    @Singleton
    protected SigningManager provideSigningManager(SigningApi signingApi) {
        return new SigningManager(signingApi);
    }

    @Provides
    @Singleton
    protected Cache provideCache() {
        // 10 * 1024 * 1024 = 10,485,760 bytes, stored in the application's cache directory.
        // BuienradarApplication.getInstance() must be set before the first cached client is built.
        return new Cache(BuienradarApplication.getInstance().getCacheDir(), 10 * 1024 * 1024); //10MB
    }

    @Provides
    @Singleton
    protected Gson provideGson() {
        // The date pattern has no zone or fraction field, so dates are read and written in the
        // device's default time zone. The warning and location enums use the custom adapters
        // registered below.
        return new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .registerTypeAdapter(WarningLevel.class, new WarningColorDeserializer())
                .registerTypeAdapter(WarningType.class, new WarningTypeDeserializer())
                .registerTypeAdapter(LocationType.class, new LocationTypeDeserializer())
                .registerTypeAdapter(LocationType.class, new LocationTypeSerializer())
                .create();
    }
}
