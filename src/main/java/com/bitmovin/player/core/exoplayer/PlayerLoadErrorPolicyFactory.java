/*
 * Provider-backed factory that creates a new PlayerLoadErrorPolicy from the PlayerConfig on every
 * get.
 */
package com.bitmovin.player.core.exoplayer;

import com.bitmovin.player.api.PlayerConfig;

import unnamed.ev7;
import unnamed.kl3;

public final class PlayerLoadErrorPolicyFactory implements kl3 {
    private final ev7 configProvider;

    private PlayerLoadErrorPolicyFactory(ev7 configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public PlayerLoadErrorPolicy get() {
        // Because the provider is resolved per call, each policy reads whatever config the
        // provider returns at that time.
        return PlayerLoadErrorPolicyFactory.createPolicy((PlayerConfig)this.configProvider.get());
    }

    public static PlayerLoadErrorPolicyFactory create(ev7 configProvider) {
        return new PlayerLoadErrorPolicyFactory(configProvider);
    }

    public static PlayerLoadErrorPolicy createPolicy(PlayerConfig playerConfig) {
        return new PlayerLoadErrorPolicy(playerConfig);
    }
}
