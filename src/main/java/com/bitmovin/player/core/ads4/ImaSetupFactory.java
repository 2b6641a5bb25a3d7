/*
 * Injection factory that builds a new ImaSetupBundle on each get() from the values its three
 * providers supply at that moment.
 */
package com.bitmovin.player.core.ads4;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.control.PlayerStateStore;
import com.bitmovin.player.core.scope.AdScope;

import unnamed.Factory;
import unnamed.Provider;

public final class ImaSetupFactory implements Factory {
    /**
     * Supplies the AdScope in get().
     */
    private final Provider adsSettingsProvider;
    /**
     * Supplies the PlayerConfig in get().
     */
    private final Provider configProvider;
    /**
     * Supplies the PlayerStateStore in get().
     */
    private final Provider coreProvider;

    private ImaSetupFactory(Provider coreProvider, Provider adsSettingsProvider, Provider configProvider) {
        this.coreProvider = coreProvider;
        this.adsSettingsProvider = adsSettingsProvider;
        this.configProvider = configProvider;
    }

    public static ImaSetupFactory create(Provider coreProvider, Provider adsSettingsProvider, Provider configProvider) {
        return new ImaSetupFactory(coreProvider, adsSettingsProvider, configProvider);
    }

    public static ImaSetupBundle createImaSetup(PlayerStateStore playerStateStore, AdScope adScope, PlayerConfig playerConfig) {
        return new ImaSetupBundle(playerStateStore, adScope, playerConfig);
    }

    @Override
    public ImaSetupBundle get() {
        // Each provider's value is cast, so a provider that returns another type makes this throw
        // ClassCastException.
        return createImaSetup((PlayerStateStore) this.coreProvider.get(), (AdScope) this.adsSettingsProvider.get(), (PlayerConfig) this.configProvider.get());
    }
}
