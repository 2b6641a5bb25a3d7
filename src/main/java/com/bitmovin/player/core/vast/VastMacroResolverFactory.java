/*
 * Provider-backed factory for VastMacroResolver: create keeps the MacroConfig provider, and each
 * get call reads it, casts the value to MacroConfig and builds a new resolver through
 * newVastMacroResolver.
 */
package com.bitmovin.player.core.vast;

import com.bitmovin.player.core.ads2.MacroConfig;

import com.bitmovin.player.core.hls.Factory;
import unnamed.Provider;

public final class VastMacroResolverFactory implements Factory {
    private final Provider macroConfigProvider;

    private VastMacroResolverFactory(Provider provider) {
        this.macroConfigProvider = provider;
    }

    @Override
    public VastMacroResolver get() {
        return newVastMacroResolver((MacroConfig) this.macroConfigProvider.get());
    }

    public static VastMacroResolverFactory create(Provider provider) {
        return new VastMacroResolverFactory(provider);
    }

    public static VastMacroResolver newVastMacroResolver(MacroConfig macroConfig) {
        return new VastMacroResolver(macroConfig);
    }
}
