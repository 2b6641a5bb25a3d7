/*
 * Produces NetworkDataSourceProvider instances from three injected value providers for the
 * context, player config and bandwidth meter wrapper. create only stores the providers. Each get
 * call reads them and builds a new provider through newInstance, which can also be called directly
 * with ready values.
 */
package com.bitmovin.player.core.network;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;

import unnamed.Provider;
import unnamed.ValueProvider;

public final class NetworkDataSourceProviderFactory implements Provider {

    private final ValueProvider contextProvider;
    private final ValueProvider playerConfigProvider;
    private final ValueProvider engineFactoryProvider;

    private NetworkDataSourceProviderFactory(
            ValueProvider contextProvider, ValueProvider playerConfigProvider, ValueProvider engineFactoryProvider
    ) {
        this.contextProvider = contextProvider;
        this.playerConfigProvider = playerConfigProvider;
        this.engineFactoryProvider = engineFactoryProvider;
    }

    @Override
    public NetworkDataSourceProvider get() {
        // Each value is cast to its expected type. A provider that yields another type makes get
        // fail with ClassCastException, and a null value fails in the NetworkDataSourceProvider
        // constructor's null checks.
        return newInstance(
            (Context) this.contextProvider.get(),
            (PlayerConfig) this.playerConfigProvider.get(),
            (BandwidthMeterWrapper) this.engineFactoryProvider.get()
        );
    }

    public static NetworkDataSourceProviderFactory create(
            ValueProvider contextProvider, ValueProvider playerConfigProvider,
            ValueProvider engineFactoryProvider
    ) {
        return new NetworkDataSourceProviderFactory(contextProvider, playerConfigProvider, engineFactoryProvider);
    }

    public static NetworkDataSourceProvider newInstance(
            Context context, PlayerConfig playerConfig, BandwidthMeterWrapper engineFactory
    ) {
        return new NetworkDataSourceProvider(context, playerConfig, engineFactory);
    }
}
