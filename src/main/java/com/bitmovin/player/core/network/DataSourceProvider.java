/*
 * Contract for building a data source factory for one HTTP request type, network engine, error
 * logger and metrics listener.
 */
package com.bitmovin.player.core.network;

import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.source.NetworkEngine;
import com.bitmovin.player.core.deficiency.ErrorLogger;

import unnamed.DataSourceFactory;

public interface DataSourceProvider {

    DataSourceFactory createDataSourceFactory(HttpRequestType httpRequestType, NetworkEngine networkEngine, ErrorLogger errorLogger, MetricsDataSource.Listener listener);
}
