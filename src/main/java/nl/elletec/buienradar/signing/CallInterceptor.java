package nl.elletec.buienradar.signing;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor added to the {@see OkHttpClient} of the signed {@see Retrofit}.
 * Adds the API key (except for init calls) and locale to the request.
 */
public class CallInterceptor implements Interceptor {
    private final SigningManager signingManager;

    public CallInterceptor(SigningManager signingManager) {
        this.signingManager = signingManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl.Builder urlBuilder = request.url().newBuilder();

        String url = request.url().toString();
        // Any URL whose full text contains "init" anywhere, including the host, path or query, is
        // sent without the key.
        if (!url.contains("init")) {
            urlBuilder.addQueryParameter("ak", this.signingManager.getKey());
        }
        // Added to every request, init calls included. addQueryParameter appends, so an existing
        // parameter with the same name is kept alongside this one.
        urlBuilder.addQueryParameter("locale", "nl-NL");
        HttpUrl httpUrl = urlBuilder.build();

        request = request.newBuilder().url(httpUrl).build();

        return chain.proceed(request);
    }
}
