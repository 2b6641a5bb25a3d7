/*
 * Emits source errors and warnings through an EventEmitter3. emitWarning builds the warning with
 * the ErrorFactory and routes it through dispatchWarning, so both paths share one null check and
 * emit call.
 */
package com.bitmovin.player.core.deficiency;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.events.EventEmitter3;

import java.util.Arrays;

public final class SourceEventEmitter implements SourceEmitter {
    private final ErrorFactory errorFactory;
    private final EventEmitter3 eventEmitter;

    public SourceEventEmitter(ErrorFactory errorFactory, EventEmitter3 eventEmitter3) {
        errorFactory.getClass();
        eventEmitter3.getClass();
        this.errorFactory = errorFactory;
        this.eventEmitter = eventEmitter3;
    }

    @Override
    public void dispatchError(SourceEvent.Error event) {
        event.getClass();
        this.eventEmitter.emit(event);
    }

    @Override
    public void dispatchWarning(SourceEvent.Warning event) {
        event.getClass();
        this.eventEmitter.emit(event);
    }

    /**
     * The args array is copied before formatting, and a null code or args throws first. No data
     * object is attached, because createSourceWarning takes none.
     */
    @Override
    public void emitWarning(SourceWarningCode code, String... args) {
        code.getClass();
        args.getClass();
        dispatchWarning(this.errorFactory.createSourceWarning(code, Arrays.copyOf(args, args.length)));
    }
}
