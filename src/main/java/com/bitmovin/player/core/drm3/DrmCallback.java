/*
 * DRM callback on top of mp4 that adds three hooks. An optional interceptor can rewrite the
 * outgoing key request bytes and the returned response. Provisioning for the Widevine UUID goes
 * through x94.u with a new data source, the request's fields and the key request properties.
 * preprocessDataSource hands data to data sources that are ProtectedDataSource instances.
 */
package com.bitmovin.player.core.drm3;

import com.bitmovin.player.core.network.ProtectedDataSource;

import java.util.Arrays;
import java.util.UUID;

import unnamed.mp4;
import unnamed.q56;
import unnamed.qf3;
import unnamed.tc2;
import unnamed.vf3;
import unnamed.x94;
import unnamed.yo4;

public class DrmCallback extends mp4 {
    /**
     * Null means key requests and responses pass through unchanged. It can be replaced at any time
     * with setInterceptor, and executeKeyRequest reads it separately before and after the request.
     */
    private KeyRequestInterceptor interceptor;

    public interface KeyRequestInterceptor {
        byte[] onRequest(byte[] keyRequest);

        byte[] onResponse(byte[] keyResponse);
    }

    public DrmCallback(String licenseUrl, boolean forceDefaultLicenseUrl, yo4 dataSourceFactory) {
        super(licenseUrl, forceDefaultLicenseUrl, dataSourceFactory);
    }

    public void setInterceptor(KeyRequestInterceptor keyRequestInterceptor) {
        this.interceptor = keyRequestInterceptor;
    }

    @Override
    public byte[] executeKeyRequest(UUID uuid, qf3 request) throws q56 {
        KeyRequestInterceptor keyRequestInterceptor = this.interceptor;
        if (keyRequestInterceptor != null) {
            byte[] onRequest = keyRequestInterceptor.onRequest(request.a);
            // A new qf3 is built only when the interceptor returned different bytes; its other
            // three fields are copied from the original request.
            if (!Arrays.equals(onRequest, request.a)) {
                request = new qf3(onRequest, request.b, request.c, request.d);
            }
        }
        byte[] executeKeyRequest = super.executeKeyRequest(uuid, request);
        // Read again after the request, so an interceptor set or cleared in the meantime decides
        // whether the response goes through onResponse.
        KeyRequestInterceptor keyRequestInterceptor2 = this.interceptor;
        return keyRequestInterceptor2 != null ? keyRequestInterceptor2.onResponse(executeKeyRequest) : executeKeyRequest;
    }

    @Override
    public byte[] executeProvisionRequest(UUID uuid, vf3 request) throws q56 {
        if (com.bitmovin.player.core.exoplayer.WidevineUuid.getUuid().equals(uuid)) {
            return x94.u(this.dataSourceFactory.createDataSource(), request.b, request.a, this.keyRequestProperties);
        }
        // Any scheme other than Widevine uses the inherited provisioning request.
        return super.executeProvisionRequest(uuid, request);
    }

    @Override
    public void preprocessDataSource(tc2 dataSource, byte[] data) {
        // Data sources of any other type are left untouched.
        if (dataSource instanceof ProtectedDataSource) {
            ((ProtectedDataSource) dataSource).setData(data);
        }
    }
}
