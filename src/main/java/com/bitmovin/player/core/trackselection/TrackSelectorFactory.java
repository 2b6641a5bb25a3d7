/*
 * Injection factory that builds a new TrackSelector on each get() from the PlayerStore and
 * SourceProvider its providers supply.
 */
package com.bitmovin.player.core.trackselection;

import com.bitmovin.player.core.control.PlayerStore;
import com.bitmovin.player.core.playback.SourceProvider;

import unnamed.Factory;
import unnamed.Provider;

public final class TrackSelectorFactory implements Factory {
    /**
     * Supplies the SourceProvider in get().
     */
    private final Provider playerConfigProvider;
    /**
     * Supplies the PlayerStore in get().
     */
    private final Provider trackParametersProvider;

    private TrackSelectorFactory(Provider trackParametersProvider, Provider playerConfigProvider) {
        this.trackParametersProvider = trackParametersProvider;
        this.playerConfigProvider = playerConfigProvider;
    }

    public static TrackSelectorFactory create(Provider trackParametersProvider, Provider playerConfigProvider) {
        return new TrackSelectorFactory(trackParametersProvider, playerConfigProvider);
    }

    public static TrackSelector newTrackSelector(PlayerStore playerStore, SourceProvider sourceProvider) {
        return new TrackSelector(playerStore, sourceProvider);
    }

    @Override
    public TrackSelector get() {
        // Both provider values are cast, so a provider that returns another type makes this throw
        // ClassCastException.
        return newTrackSelector((PlayerStore) this.trackParametersProvider.get(), (SourceProvider) this.playerConfigProvider.get());
    }
}
