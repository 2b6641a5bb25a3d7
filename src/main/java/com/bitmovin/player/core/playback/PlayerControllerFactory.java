/*
 * Injection factory for PlayerController: create stores providers for a TimeShiftable and the
 * PlayerConfig, and every get() reads both and builds a new controller through newInstance, with
 * no caching.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.PlayerConfig;

import unnamed.Factory;
import unnamed.Provider;

public final class PlayerControllerFactory implements Factory<PlayerController> {
    /**
     * Provides the TimeShiftable passed first to the PlayerController constructor.
     */
    private final Provider<TimeShiftable> registryProvider;
    private final Provider<PlayerConfig> configProvider;

    private PlayerControllerFactory(Provider<TimeShiftable> provider, Provider<PlayerConfig> provider2) {
        this.registryProvider = provider;
        this.configProvider = provider2;
    }

    @Override
    public PlayerController get() {
        return PlayerControllerFactory.newInstance(this.registryProvider.get(), this.configProvider.get());
    }

    public static PlayerControllerFactory create(Provider<TimeShiftable> provider, Provider<PlayerConfig> provider2) {
        return new PlayerControllerFactory(provider, provider2);
    }

    public static PlayerController newInstance(TimeShiftable timeShiftable, PlayerConfig playerConfig) {
        return new PlayerController(timeShiftable, playerConfig);
    }
}
