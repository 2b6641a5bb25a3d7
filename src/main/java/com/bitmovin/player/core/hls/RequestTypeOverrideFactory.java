/*
 * Wraps a data source factory and substitutes a fixed data type whenever data type 1 is requested,
 * passing every other type unchanged; with forcedType 10001, a request for 1 becomes 10001 while a
 * request for 3 stays 3.
 */
package com.bitmovin.player.core.hls;

import unnamed.DataSource;
import unnamed.DataSourceFactory;

public final class RequestTypeOverrideFactory implements DataSourceFactory {
    private final int forcedType;
    private final DataSourceFactory dataSourceFactory;

    public RequestTypeOverrideFactory(int forcedType, DataSourceFactory dataSourceFactory) {
        this.forcedType = forcedType;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override // unnamed.DataSourceFactory
    public DataSource createDataSource(int dataType) {
        int requestedDataType = dataType == 1 ? this.forcedType : dataType;
        DataSource dataSourceCreateDataSource = this.dataSourceFactory.createDataSource(requestedDataType);
        return dataSourceCreateDataSource;
    }
}
