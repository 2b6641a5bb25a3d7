/*
 * Creates ProtectedDataSource instances that wrap data sources from an upstream HTTP factory. Each
 * one receives the user agent, request type, player config and error logger it needs for request
 * and response preprocessing. createDataSource uses the request type fixed at construction, while
 * createDataSourceFor takes a type per call and forwards it to request-type aware upstreams.
 * Default request properties go straight to the upstream factory.
 */
package com.bitmovin.player.core.network;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.core.deficiency.ErrorLogger;

import java.util.Map;

import unnamed.HttpDataSource;
import unnamed.HttpFactory;

public final class PreprocessingDataSourceFactory implements HttpFactory, RequestPropertyDataSourceFactory {

    private final String userAgent;
    private final HttpRequestType requestType;
    private final HttpFactory upstreamFactory;
    private final PlayerConfig playerConfig;
    private final ErrorLogger errorLogger;

    public PreprocessingDataSourceFactory(
        String userAgent,
        HttpRequestType requestType,
        HttpFactory upstreamFactory,
        PlayerConfig playerConfig,
        ErrorLogger errorLogger
    ) {
        this.userAgent = userAgent;
        this.requestType = requestType;
        this.upstreamFactory = upstreamFactory;
        this.playerConfig = playerConfig;
        this.errorLogger = errorLogger;
    }

    @Override
    public HttpDataSource createDataSourceFor(HttpRequestType httpRequestType) {
        httpRequestType.getClass();
        String userAgent = this.userAgent;
        HttpFactory upstream = this.upstreamFactory;
        HttpDataSource dataSource;
        // Passing the same type to a request-type aware upstream keeps the inner layers consistent
        // with the type this wrapper will apply.
        if (upstream instanceof RequestPropertyDataSourceFactory) {
            dataSource = ((RequestPropertyDataSourceFactory) upstream).createDataSourceFor(httpRequestType);
        } else {
            dataSource = upstream.createDataSource();
            // A null source from a plain upstream fails here with NullPointerException instead of
            // later inside the wrapper.
            dataSource.getClass();
        }
        PlayerConfig playerConfig = this.playerConfig;
        ErrorLogger errorLogger = this.errorLogger;
        return new ProtectedDataSource(userAgent, httpRequestType, dataSource, playerConfig, errorLogger);
    }

    @Override
    public HttpDataSource createDataSource() {
        return createDataSourceFor(this.requestType);
    }

    @Override
    public HttpFactory setDefaultRequestProperties(Map defaultRequestProperties) {
        defaultRequestProperties.getClass();
        HttpFactory result = this.upstreamFactory.setDefaultRequestProperties(defaultRequestProperties);
        result.getClass();
        return result;
    }
}
