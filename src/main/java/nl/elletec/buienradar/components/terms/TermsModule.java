/*
 * Dagger module that wires the terms feature as singletons in a chain: a Retrofit TermsApi built
 * from the shared Gson and HTTP cache feeds TermsRepository, which in turn feeds TermsController.
 */
package nl.elletec.buienradar.components.terms;

import com.google.gson.Gson;
import com.valraro.tfnetworkutils.postprocessor.TripleGsonConverterFactory;

import dagger.Provides;

import javax.inject.Singleton;

import nl.elletec.buienradar.AppConfig;
import nl.elletec.buienradar.net.TermsApi;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@dagger.Module
public class TermsModule {

    @Provides @Singleton
    protected TermsController provideTermsController(TermsRepository termsRepository) {
        return new TermsController(termsRepository);
    }

    @Provides @Singleton
    protected TermsRepository provideTermsRepository(TermsApi termsApi) {
        return new TermsRepository(termsApi);
    }

    @Provides @Singleton
    protected TermsApi provideTermsApi(Gson gson, Cache cache) {
        // This provider builds its own OkHttp client and gives it the injected response cache. The
        // RxJava2 call adapter lets TermsApi methods return Observables, and response bodies go
        // through TripleGsonConverterFactory with the injected Gson.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(cache);
        return new Retrofit.Builder()
            .baseUrl(AppConfig.TERMS_URL)
            .client(builder.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(TripleGsonConverterFactory.create(gson))
            .build()
            .create(TermsApi.class);
    }
}
