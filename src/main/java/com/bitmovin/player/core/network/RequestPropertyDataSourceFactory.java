/*
 * Extends yo4, narrows createDataSource to return gp4, adds a variant for each HttpRequestType,
 * and returns yo4 from setDefaultRequestProperties.
 */
package com.bitmovin.player.core.network;

import com.bitmovin.player.api.network.HttpRequestType;

import java.util.Map;

import unnamed.gp4;
import unnamed.yo4;

public interface RequestPropertyDataSourceFactory extends yo4 {
    @Override
    gp4 createDataSource();

    gp4 createDataSourceFor(HttpRequestType httpRequestType);

    @Override
    yo4 setDefaultRequestProperties(Map defaultRequestProperties);
}
