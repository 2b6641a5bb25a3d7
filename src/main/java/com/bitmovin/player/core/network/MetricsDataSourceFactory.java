/*
 * Creates MetricsDataSource wrappers around data sources from an upstream HTTP factory and tags
 * each one with a request type and the shared listener. createDataSource uses the request type
 * given at construction, while createDataSourceFor lets callers choose the type and passes it on
 * to request-type aware upstreams. Default request properties are not kept here; they are set on
 * the upstream factory.
 */
package com.bitmovin.player.core.network;

import com.bitmovin.player.api.network.HttpRequestType;

import java.util.Map;

import unnamed.HttpDataSource;
import unnamed.HttpFactory;

public final class MetricsDataSourceFactory implements HttpFactory, RequestPropertyDataSourceFactory {

    private final HttpRequestType requestType;
    private final HttpFactory upstreamFactory;
    private final MetricsDataSource.Listener listener;

    public MetricsDataSourceFactory(
        HttpRequestType requestType,
        HttpFactory upstreamFactory,
        MetricsDataSource.Listener listener
    ) {
        requestType.getClass();
        upstreamFactory.getClass();
        this.requestType = requestType;
        this.upstreamFactory = upstreamFactory;
        this.listener = listener;
    }

    @Override
    public HttpDataSource createDataSourceFor(HttpRequestType httpRequestType) {
        httpRequestType.getClass();
        HttpFactory upstream = this.upstreamFactory;
        HttpDataSource dataSource;
        if (upstream instanceof RequestPropertyDataSourceFactory) {
            dataSource = ((RequestPropertyDataSourceFactory) upstream).createDataSourceFor(httpRequestType);
        } else {
            dataSource = upstream.createDataSource();
            dataSource.getClass();
        }
        MetricsDataSource.Listener listener = this.listener;
        // The metrics wrapper records the type passed to this call, not the constructor's default.
        return new MetricsDataSource(httpRequestType, dataSource, listener);
    }

    @Override
    public HttpDataSource createDataSource() {
        return createDataSourceFor(this.requestType);
    }

    @Override
    public HttpFactory setDefaultRequestProperties(Map defaultRequestProperties) {
        defaultRequestProperties.getClass();
        // Whatever factory the upstream returns is handed back, not this wrapper.
        HttpFactory result = this.upstreamFactory.setDefaultRequestProperties(defaultRequestProperties);
        result.getClass();
        return result;
    }
}
