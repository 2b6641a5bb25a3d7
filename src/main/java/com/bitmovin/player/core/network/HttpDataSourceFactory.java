/*
 * Extends qc2 with a variant that creates a tc2 data source for a given HttpRequestType.
 */
package com.bitmovin.player.core.network;

import com.bitmovin.player.api.network.HttpRequestType;

import unnamed.qc2;
import unnamed.tc2;

public interface HttpDataSourceFactory extends qc2 {
    @Override
    tc2 createDataSource();

    tc2 createDataSourceFor(HttpRequestType httpRequestType);
}
