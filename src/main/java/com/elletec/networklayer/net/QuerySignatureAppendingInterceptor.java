package com.elletec.networklayer.net;

import android.support.v4.util.SimpleArrayMap;

import com.elletec.networklayer.pojo.rtl.Config;
import com.elletec.networklayer.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Signs only requests whose URL starts with the configured cloudURL: POST form bodies get a
 * signature field, other methods a signature query parameter.
 */
public class QuerySignatureAppendingInterceptor implements Interceptor {

    private final AtomicReference<Config> config;

    public QuerySignatureAppendingInterceptor(AtomicReference<Config> config) {
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl httpUrl = request.url();
        String urlString = httpUrl.toString();

        // The config is read per request, so a replaced Config takes effect on the next call.
        if (urlString.startsWith(config.get().cloudURL)) {
            if ("POST".equals(request.method())) {
                if (!(request.body() instanceof FormBody)) {
                    // Non-form POSTs to the cloud URL go out unsigned.
                    Timber.w("Cannot authenticate POST call because its body is not form-urlencoded.");
                    return chain.proceed(request);
                }
                FormBody body = (FormBody) request.body();
                // The signature covers only the existing fields, never the signature field itself.
                String signature = signForm(body);
                FormBody signedBody = appendFormField(body, "signature", signature);
                request = request.newBuilder()
                        .post(signedBody)
                        .build();
            } else {
                String signature = QuerySignatureAppendingInterceptor.signQuery(httpUrl);
                httpUrl = httpUrl.newBuilder()
                        .addQueryParameter("signature", signature)
                        .build();

                request = request.newBuilder()
                        .url(httpUrl)
                        .build();
            }
        }
        return chain.proceed(request);
    }

    private static FormBody appendFormField(FormBody source, String name, String value) {
        FormBody.Builder builder = new FormBody.Builder();
        for (int i = 0; i < source.size(); i++) {
            // Copies already-encoded pairs so the original encoding is kept byte for byte.
            builder.addEncoded(source.encodedName(i), source.encodedValue(i));
        }
        builder.add(name, value);
        return builder.build();
    }

    private static String signQuery(HttpUrl httpUrl) {
        List<String> parameterNames = new ArrayList<>(httpUrl.queryParameterNames());
        // Names are sorted so the signed text does not depend on parameter order.
        Collections.sort(parameterNames);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parameterNames.size(); i++) {
            String name = parameterNames.get(i);
            // queryParameter returns only the first value for a repeated name.
            String value = httpUrl.queryParameter(name);
            // Example: "?b=2&a=1" signs the text "a:1\nb:2\n".
            sb.append(name).append(':').append(value).append('\n');
        }
        return computeSignature(sb.toString());
    }

    private static String signForm(FormBody body) {
        List<String> sortedNames = new ArrayList<>(body.size());
        SimpleArrayMap<String, String> parameters = new SimpleArrayMap<>(body.size());
        for (int i = 0, count = body.size(); i < count; i++) {
            String name = body.name(i);
            String value = body.value(i);
            sortedNames.add(name);
            // A repeated name keeps only its last value in the map, but its name stays in the list
            // once per occurrence.
            parameters.put(name, value);
        }
        Collections.sort(sortedNames);

        StringBuilder sb = new StringBuilder();
        String name, value;
        for (int i = 0, count = sortedNames.size(); i < count; i++) {
            name = sortedNames.get(i);
            value = parameters.get(name);
            // Uses decoded names and values; "b=2&a=1" signs "a:1\nb:2\n".
            sb.append(name).append(':').append(value).append('\n');
        }
        return computeSignature(sb.toString());
    }

    private static String computeSignature(String stringToSign) {
        String secretKey = "YOUR_SECRET_KEY";
        String apiKey = "YOUR_API_KEY";
        return StringUtils.getSignature(secretKey, apiKey, stringToSign);
    }
}
