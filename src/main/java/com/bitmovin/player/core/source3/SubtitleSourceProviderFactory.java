/*
 * Supplies SubtitleSourceProvider instances from three ev7 values: create only stores them, and
 * each get() reads all three afresh and builds a new provider through newInstance, so nothing is
 * cached.
 */
package com.bitmovin.player.core.source3;

import com.bitmovin.player.core.deficiency.EventEmitter2;
import com.bitmovin.player.core.exoplayer.Player2;

import unnamed.ev7;
import unnamed.kl3;

public final class SubtitleSourceProviderFactory implements kl3 {

    private final ev7 warningEmitterProvider;

    /**
     * Yields the Player2 whose format support decides which subtitle formats are kept.
     */
    private final ev7 formatSupportProvider;

    private final ev7 sourceFactoryProviderProvider;

    private SubtitleSourceProviderFactory(ev7 warningEmitterProvider, ev7 formatSupportProvider, ev7 sourceFactoryProviderProvider) {
        this.warningEmitterProvider = warningEmitterProvider;
        this.formatSupportProvider = formatSupportProvider;
        this.sourceFactoryProviderProvider = sourceFactoryProviderProvider;
    }

    public static SubtitleSourceProviderFactory create(ev7 warningEmitterProvider, ev7 formatSupportProvider, ev7 sourceFactoryProviderProvider) {
        return new SubtitleSourceProviderFactory(warningEmitterProvider, formatSupportProvider, sourceFactoryProviderProvider);
    }

    public static SubtitleSourceProvider newInstance(EventEmitter2 eventEmitter2, Player2 player2, ProgressiveSourceFactory progressiveSourceFactory) {
        return new SubtitleSourceProvider(eventEmitter2, player2, progressiveSourceFactory);
    }

    /**
     * Each cast must match the value its ev7 yields; a mismatch appears here as a
     * ClassCastException rather than in create.
     */
    @Override
    public SubtitleSourceProvider get() {
        return newInstance((EventEmitter2) this.warningEmitterProvider.get(), (Player2) this.formatSupportProvider.get(), (ProgressiveSourceFactory) this.sourceFactoryProviderProvider.get());
    }
}
