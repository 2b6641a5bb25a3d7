/*
 * Dagger module for the tracking singletons. It builds two Retrofit clients, XlApi with the shared
 * HTTP cache and ConfigApi without one, and TrackingRepository takes both. AdobeTrackingController
 * and RtlTrackingController each receive that same repository instance; Context, PlusManager and
 * ComscoreManager come from elsewhere in the graph.
 */
package nl.elletec.buienradar.components.tracking;

import android.content.Context;

import com.google.gson.Gson;
import com.valraro.tfnetworkutils.postprocessor.TripleGsonConverterFactory;

import dagger.Provides;

import javax.inject.Singleton;

import nl.elletec.buienradar.components.tracking.adobe.AdobeTrackingController;
import nl.elletec.buienradar.managers.ComscoreManager;
import nl.elletec.buienradar.managers.PlusManager;
import nl.elletec.buienradar.net.ConfigApi;
import nl.elletec.buienradar.net.XlApi;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@dagger.Module
public class TrackingModule {
    @Provides @Singleton
    protected XlApi provideTrackingApi(Gson gson, Cache cache) {
        // Each provider makes its own OkHttpClient, and only this one gets the Cache, so XlApi
        // responses may be served from cache.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(cache);
        return new Retrofit.Builder()
                .baseUrl("https://xlapi.example")
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(TripleGsonConverterFactory.create(gson))
                .build()
                .create(XlApi.class);
    }

    @Provides @Singleton
    protected ConfigApi provideTrackingConfigApi(Gson gson) {
        // No cache is set on this client, so each config request, and therefore each comScore
        // availability check, goes to the network.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        return new Retrofit.Builder()
                .baseUrl("https://config.example")
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(TripleGsonConverterFactory.create(gson))
                .build()
                .create(ConfigApi.class);
    }

    @Provides @Singleton
    protected TrackingRepository provideTrackingRepository(XlApi xlApi, ConfigApi configApi) {
        // One instance is shared: RtlTrackingController uses it for the comScore check, and
        // AdobeTrackingController receives it as well.
        return new TrackingRepository(xlApi, configApi);
    }

    @Provides @Singleton
    protected AdobeTrackingController provideAdobeTrackingController(Context context,  TrackingRepository trackingRepository, PlusManager plusManager) {
        return new AdobeTrackingController(context, trackingRepository, plusManager);
    }

    @Provides @Singleton
    protected RtlTrackingController provideTrackingController(TrackingRepository trackingRepository, AdobeTrackingController adobeTrackingController, ComscoreManager comscoreManager) {
        return new RtlTrackingController(trackingRepository, adobeTrackingController, comscoreManager);
    }
}
