package com.elletec.networklayer.inject.module;

import android.content.Context;

import com.elletec.networklayer.api.ApiProvider;
import com.elletec.networklayer.net.ServerTime;
import com.elletec.networklayer.net.ServerTimeProvider;
import com.elletec.networklayer.pojo.rtl.Config;

import dagger.Provides;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The single ServerTimeProvider below feeds both the ServerTime binding and the client's network
 * interceptor.
 */
@dagger.Module
public class HttpModule {

    /**
     * One instance per module, so the ServerTime and the interceptor come from the same provider.
     */
    private final ServerTimeProvider serverTimeProvider = new ServerTimeProvider();

    @Provides
    @Singleton
    public ServerTime provideServerTime() {
        return serverTimeProvider.provideServerTime();
    }

    @Provides
    @Singleton
    public OkHttpClient provideDefaultHttpClient(Context context, ApiProvider apiProvider,
                                                 AtomicReference<Config> config) {
        File cacheDir = new File(context.getCacheDir(), "http");
        // 4 * 1024 * 1024 = 4,194,304 bytes of disk cache under the "http" subfolder.
        final Cache cache = new Cache(cacheDir, 4 * 1024 * 1024);

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cache(cache)
                .addNetworkInterceptor(serverTimeProvider.provideNetworkInterceptor())
                .connectTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
        // Application interceptors run in list order, so the API interceptors run before the URL
        // rewrite added next.
        builder.interceptors().addAll(apiProvider.provideInterceptors(config));
        builder.interceptors().add(new UrlRewriteInterceptor());
        return builder.build();
    }

    // Strips the "d=cenc/fmt=dash/" part from URLs ending in "d=cenc/fmt=dash/fun=popabs/".
    private static class UrlRewriteInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String urlString = request.url().toString();
            if (urlString.endsWith("d=cenc/fmt=dash/fun=popabs/")) {
                String newUrlPrefix = "fun=popabs/";
                // replace swaps every occurrence, e.g. ".../x/d=cenc/fmt=dash/fun=popabs/" becomes
                // ".../x/fun=popabs/".
                String newUrl = urlString.replace("d=cenc/fmt=dash/fun=popabs/", newUrlPrefix);
                request = request.newBuilder().url(newUrl).build();
            }
            return chain.proceed(request);
        }
    }
}
