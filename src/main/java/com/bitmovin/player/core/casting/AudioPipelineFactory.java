/*
 * Builds AudioPipeline objects from two providers. get() reads the EventEmitter2 and the
 * SourceOptions2 from the providers on every call and hands both to newInstance, so each call
 * yields a new pipeline. create() only stores the providers and reads neither.
 */
package com.bitmovin.player.core.casting;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.options.SourceOptions2;

import unnamed.ev7;
import unnamed.kl3;

public final class AudioPipelineFactory implements kl3 {

    private final ev7 busProvider;

    private final ev7 configProvider;

    private AudioPipelineFactory(ev7 busProvider, ev7 configProvider) {
        this.busProvider = busProvider;
        this.configProvider = configProvider;
    }

    /**
     * If a provider yields a value of another type, the cast throws ClassCastException before any
     * pipeline is built.
     */
    @Override
    public AudioPipeline get() {
        EventEmitter2 eventEmitter2 = (EventEmitter2) this.busProvider.get();
        return newInstance(eventEmitter2, (SourceOptions2) this.configProvider.get());
    }

    public static AudioPipelineFactory create(ev7 busProvider, ev7 configProvider) {
        return new AudioPipelineFactory(busProvider, configProvider);
    }

    public static AudioPipeline newInstance(EventEmitter2 eventBus, SourceOptions2 config) {
        return new AudioPipeline(eventBus, config);
    }
}
