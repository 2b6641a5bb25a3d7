/*
 * Wraps another DataSourceFactory. Every data source it creates is placed inside an
 * HttpsFallbackDataSource that shares this factory's logger. The optional transfer listener is
 * registered on each new data source.
 */
package com.bitmovin.player.core.network;

import java.util.Map;
import java.util.Objects;

import com.bitmovin.player.core.deficiency.ErrorLogger;

import unnamed.DataSourceFactory;
import unnamed.HttpDataSource;
import unnamed.TransferListener;

public final class TransferListenerDataSourceFactory implements DataSourceFactory {
    private final TransferListener transferListener;
    private final ErrorLogger logger;
    private final DataSourceFactory factory;

    public TransferListenerDataSourceFactory(TransferListener transferListener, ErrorLogger logger, DataSourceFactory factory) {
        // The listener may be null, but the logger and the inner factory are required.
        this.transferListener = transferListener;
        this.logger = (ErrorLogger) Objects.requireNonNull(logger);
        this.factory = (DataSourceFactory) Objects.requireNonNull(factory);
    }

    @Override
    public HttpDataSource createDataSource() {
        HttpDataSource dataSource = this.factory.createDataSource();
        Objects.requireNonNull(dataSource);
        HttpDataSource debugDataSource = new HttpsFallbackDataSource(dataSource, this.logger);
        if (this.transferListener != null) {
            // The listener is added through the wrapper, which passes it on to the inner data
            // source.
            debugDataSource.addTransferListener(this.transferListener);
        }
        return debugDataSource;
    }

    @Override
    public DataSourceFactory setDefaultRequestProperties(Map defaultRequestProperties) {
        Objects.requireNonNull(defaultRequestProperties);
        // The result is whatever the inner factory returns, not this wrapper. Data sources created
        // from that returned object are therefore not wrapped or given the listener.
        DataSourceFactory dataSourceFactory = this.factory.setDefaultRequestProperties(defaultRequestProperties);
        Objects.requireNonNull(dataSourceFactory);
        return dataSourceFactory;
    }
}
