/*
 * Emits player errors and warnings through an EventEmitter2. emitError builds the event with the
 * ErrorFactory and then sends it through dispatchError, so built and ready-made events follow the
 * same null check and emit path.
 */
package com.bitmovin.player.core.deficiency;

import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.EventEmitter2;

import java.util.Arrays;

public final class PlayerEventEmitter implements PlayerEmitter {
    private final ErrorFactory errorFactory;
    private final EventEmitter2 eventEmitter;

    public PlayerEventEmitter(ErrorFactory errorFactory, EventEmitter2 eventEmitter2) {
        errorFactory.getClass();
        eventEmitter2.getClass();
        this.errorFactory = errorFactory;
        this.eventEmitter = eventEmitter2;
    }

    @Override
    public void dispatchError(PlayerEvent.Error event) {
        event.getClass();
        this.eventEmitter.emit(event);
    }

    @Override
    public void dispatchWarning(PlayerEvent.Warning event) {
        event.getClass();
        this.eventEmitter.emit(event);
    }

    /**
     * The args array is copied before it goes to the factory. A null code or args throws before
     * any event is built.
     */
    @Override
    public void emitError(PlayerErrorCode code, Object data, String... args) {
        code.getClass();
        args.getClass();
        dispatchError(this.errorFactory.createPlayerError(code, data, Arrays.copyOf(args, args.length)));
    }
}
