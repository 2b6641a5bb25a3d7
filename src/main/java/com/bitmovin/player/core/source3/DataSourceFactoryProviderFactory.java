/*
 * Supplies DataSourceFactoryProvider instances from three ev7 values: create only stores them, and
 * each get() reads all three afresh and builds a new provider through newInstance, so no instance
 * is kept here.
 */
package com.bitmovin.player.core.source3;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.network.DataSourceProvider;

import unnamed.ev7;
import unnamed.kl3;

public final class DataSourceFactoryProviderFactory implements kl3 {

    private final ev7 contextProvider;

    private final ev7 playerConfigProvider;

    private final ev7 dataSourceProviderProvider;

    private DataSourceFactoryProviderFactory(ev7 contextProvider, ev7 playerConfigProvider, ev7 dataSourceProviderProvider) {
        this.contextProvider = contextProvider;
        this.playerConfigProvider = playerConfigProvider;
        this.dataSourceProviderProvider = dataSourceProviderProvider;
    }

    public static DataSourceFactoryProviderFactory create(ev7 contextProvider, ev7 playerConfigProvider, ev7 dataSourceProviderProvider) {
        return new DataSourceFactoryProviderFactory(contextProvider, playerConfigProvider, dataSourceProviderProvider);
    }

    /**
     * Builds a provider straight from ready values, skipping the ev7 lookups; get() funnels
     * through it, so a change in how the provider is built needs only this method.
     */
    public static DataSourceFactoryProvider newInstance(Context context, PlayerConfig playerConfig, DataSourceProvider dataSourceProvider) {
        return new DataSourceFactoryProvider(context, playerConfig, dataSourceProvider);
    }

    @Override
    public DataSourceFactoryProvider get() {
        return newInstance((Context) this.contextProvider.get(), (PlayerConfig) this.playerConfigProvider.get(), (DataSourceProvider) this.dataSourceProviderProvider.get());
    }
}
