/*
 * Assembles the layered data source factory used for network requests. createDataSourceFactory
 * starts with a factory for the chosen network engine and wraps it, in order, with a transfer
 * listener factory, a preprocessing factory, a metrics factory and a context factory that routes
 * local, asset and content URIs away from the network stack. Calls on a created data source pass
 * through these layers from the outside in. The bandwidth meter wrapper serves as the transfer
 * listener for both the transfer layer and the context layer. Each call builds a new chain.
 */
package com.bitmovin.player.core.network;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.source.NetworkEngine;
import com.bitmovin.player.core.R;
import com.bitmovin.player.core.deficiency.ErrorLogger;

import unnamed.DataSourceFactory;
import unnamed.HttpFactory;
import unnamed.TransferListener;
import unnamed.UtilConstants;

public final class NetworkDataSourceProvider implements DataSourceProvider {

    private final Context context;
    private final PlayerConfig playerConfig;
    private final BandwidthMeterWrapper engineFactory;

    public NetworkDataSourceProvider(Context context, PlayerConfig playerConfig, BandwidthMeterWrapper engineFactory) {
        context.getClass();
        playerConfig.getClass();
        engineFactory.getClass();
        this.context = context;
        this.playerConfig = playerConfig;
        this.engineFactory = engineFactory;
    }

    private final PreprocessingDataSourceFactory createPreprocessingFactory(HttpRequestType httpRequestType, NetworkEngine networkEngine, ErrorLogger errorLogger) {
        Context context = this.context;
        // The user agent is derived from the app_name string resource of the stored context.
        String userAgent = UtilConstants.getUserAgent(context, context.getString(R.string.app_name));
        HttpFactory factory = DataSourceFactories.createDataSourceFactory(networkEngine, true);
        return createPreprocessingSourceFactory(userAgent, httpRequestType, createTransferSourceFactory(this.engineFactory, errorLogger, factory), this.playerConfig, errorLogger);
    }

    @Override
    public DataSourceFactory createDataSourceFactory(HttpRequestType httpRequestType, NetworkEngine networkEngine, ErrorLogger errorLogger, MetricsDataSource.Listener listener) {
        httpRequestType.getClass();
        networkEngine.getClass();
        errorLogger.getClass();
        listener.getClass();
        // The chain is built from the inside out. The metrics and preprocessing factories
        // implement RequestPropertyDataSourceFactory, so a request type passed to the outer
        // factory travels down to them instead of their construction-time default.
        return createContextSourceFactory(createMetricsSourceFactory(httpRequestType, createPreprocessingFactory(httpRequestType, networkEngine, errorLogger), listener));
    }


    public final PreprocessingDataSourceFactory createPreprocessingSourceFactory(String userAgent, HttpRequestType requestType, HttpFactory factory, PlayerConfig playerConfig, ErrorLogger errorLogger) {
        userAgent.getClass();
        requestType.getClass();
        factory.getClass();
        playerConfig.getClass();
        errorLogger.getClass();
        return new PreprocessingDataSourceFactory(userAgent, requestType, factory, playerConfig, errorLogger);
    }

    public final TransferListenerDataSourceFactory createTransferSourceFactory(TransferListener transferListener, ErrorLogger errorLogger, HttpFactory httpFactory) {
        errorLogger.getClass();
        httpFactory.getClass();
        return new TransferListenerDataSourceFactory(transferListener, errorLogger, httpFactory);
    }

    public final ContextDataSourceFactory createContextSourceFactory(DataSourceFactory factory) {
        factory.getClass();
        // The bandwidth meter wrapper also acts as the TransferListener for sources chosen by
        // scheme.
        return new ContextDataSourceFactory(this.context, this.engineFactory, factory);
    }

    public final MetricsDataSourceFactory createMetricsSourceFactory(HttpRequestType requestType, HttpFactory factory, MetricsDataSource.Listener listener) {
        requestType.getClass();
        factory.getClass();
        listener.getClass();
        return new MetricsDataSourceFactory(requestType, factory, listener);
    }
}
