/*
 * Builds data sources that pick a reader per URI scheme: each call gets an upstream data source
 * and wraps it in a SchemeRoutingDataSource with the application context and the transfer
 * listener. The request type is passed on only when the upstream factory implements
 * RequestPropertyDataSourceFactory.
 */
package com.bitmovin.player.core.network;

import android.content.Context;

import com.bitmovin.player.api.network.HttpRequestType;

import unnamed.DataSource;
import unnamed.DataSourceFactory;
import unnamed.TransferListener;

public final class ContextDataSourceFactory implements HttpDataSourceFactory {

    private final TransferListener transferListener;
    private final DataSourceFactory upstreamFactory;
    private final Context appContext;

    public ContextDataSourceFactory(Context context, TransferListener transferListener, DataSourceFactory upstreamFactory) {
        context.getClass();
        upstreamFactory.getClass();
        this.transferListener = transferListener;
        this.upstreamFactory = upstreamFactory;

        // The factory and every data source it creates hold the application-wide context instead
        // of the caller's context.
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        this.appContext = applicationContext;
    }

    @Override
    public DataSource createDataSourceFor(HttpRequestType httpRequestType) {
        httpRequestType.getClass();
        Context context = this.appContext;
        TransferListener transferListener = this.transferListener;
        DataSourceFactory upstream = this.upstreamFactory;
        // A request-type aware upstream receives the type; any other upstream falls back to its
        // plain createDataSource, and the type is dropped.
        DataSource dataSource = (upstream instanceof RequestPropertyDataSourceFactory) ?
                ((RequestPropertyDataSourceFactory) upstream).createDataSourceFor(httpRequestType) :
                upstream.createDataSource();
        return new SchemeRoutingDataSource(context, transferListener, dataSource);
    }

    @Override
    public SchemeRoutingDataSource createDataSource() {
        return new SchemeRoutingDataSource(this.appContext, this.transferListener, this.upstreamFactory.createDataSource());
    }
}
