package com.elletec.networklayer.net;

import com.elletec.networklayer.Installation;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds an X-DeviceId header only to requests whose third path segment is exactly "Token".
 */
public class JwTokenInterceptor implements Interceptor {
    private String deviceId;

    public JwTokenInterceptor(Installation installation) {
        // The id is read once here and reused for every request.
        this.deviceId = installation.getUniqueId();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        // A path with fewer than three segments has no third segment and goes on unchanged.
        if (original.url().pathSegments().size() > 2 && "Token".equals(original.url().pathSegments().get(2))) {
            Request requestWithExtraHeader = original.newBuilder()
                    .addHeader("X-DeviceId", deviceId)
                    .build();
            return chain.proceed(requestWithExtraHeader);
        }
        return chain.proceed(original);
    }
}
