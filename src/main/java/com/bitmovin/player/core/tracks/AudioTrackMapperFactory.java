/*
 * Builds AudioTrackMapper objects from five providers. create() only stores the providers. Each
 * get() reads every provider afresh, casts the values to the constructor's parameter types and
 * passes them in order to newInstance, which returns a new mapper each time.
 */
package com.bitmovin.player.core.tracks;

import com.bitmovin.player.core.deficiency.EventEmitter2;
import com.bitmovin.player.core.grouping.TrackGrouper;
import com.bitmovin.player.core.playback.SourceProvider;

import unnamed.ev7;
import unnamed.kl3;

public final class AudioTrackMapperFactory implements kl3 {

    private final ev7 sourceIdProvider;

    private final ev7 sourceManagerProvider;

    private final ev7 trackProcessorProvider;

    private final ev7 eventEmitterProvider;

    private final ev7 idMapperProvider;

    private AudioTrackMapperFactory(ev7 sourceIdProvider, ev7 sourceManagerProvider, ev7 trackProcessorProvider, ev7 eventEmitterProvider, ev7 idMapperProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.sourceManagerProvider = sourceManagerProvider;
        this.trackProcessorProvider = trackProcessorProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.idMapperProvider = idMapperProvider;
    }

    /**
     * The mapper reads the source config in its constructor, so the source ID and SourceProvider
     * obtained at get() time decide which config it holds. A provider yielding the wrong type
     * throws ClassCastException.
     */
    @Override
    public AudioTrackMapper get() {
        String sourceId = (String) this.sourceIdProvider.get();
        SourceProvider manager = (SourceProvider) this.sourceManagerProvider.get();
        TrackGrouper trackGrouper = (TrackGrouper) this.trackProcessorProvider.get();
        EventEmitter2 eventEmitter = (EventEmitter2) this.eventEmitterProvider.get();
        TrackIdResolver idMapper = (TrackIdResolver) this.idMapperProvider.get();
        return newInstance(sourceId, manager, trackGrouper, eventEmitter, idMapper);
    }

    public static AudioTrackMapperFactory create(ev7 sourceIdProvider, ev7 sourceManagerProvider, ev7 trackProcessorProvider, ev7 eventEmitterProvider, ev7 idMapperProvider) {
        return new AudioTrackMapperFactory(sourceIdProvider, sourceManagerProvider, trackProcessorProvider, eventEmitterProvider, idMapperProvider);
    }

    /**
     * Bypasses the providers; the mapper constructor still rejects null arguments.
     */
    public static AudioTrackMapper newInstance(String sourceId, SourceProvider sourceManager, TrackGrouper trackProcessor, EventEmitter2 eventEmitter, TrackIdResolver idMapper) {
        return new AudioTrackMapper(sourceId, sourceManager, trackProcessor, eventEmitter, idMapper);
    }
}
