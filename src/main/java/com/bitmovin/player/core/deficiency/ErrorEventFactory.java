/*
 * Builds player and source error and warning events. Each event's message comes from the shared
 * DeficiencyMessageFormatter, which is given the code and the format arguments, and the optional
 * data object is attached unchanged.
 */
package com.bitmovin.player.core.deficiency;

import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;

import java.util.Arrays;

public final class ErrorEventFactory implements ErrorFactory {
    private final DeficiencyMessageFormatter messageFormatter;

    public ErrorEventFactory(DeficiencyMessageFormatter deficiencyMessageFormatter) {
        deficiencyMessageFormatter.getClass();
        this.messageFormatter = deficiencyMessageFormatter;
    }

    /**
     * Null code or args throw before any formatting. The args array is copied before it goes to
     * the formatter, so the caller's array is not shared with it.
     */
    @Override
    public PlayerEvent.Error createPlayerError(PlayerErrorCode code, Object data, String... args) {
        code.getClass();
        args.getClass();
        return new PlayerEvent.Error(code, this.messageFormatter.format(code, Arrays.copyOf(args, args.length)), data);
    }

    @Override
    public SourceEvent.Error createSourceError(SourceErrorCode code, Object data, String... args) {
        code.getClass();
        args.getClass();
        return new SourceEvent.Error(code, this.messageFormatter.format(code, Arrays.copyOf(args, args.length)), data);
    }

    /**
     * Same as the error builders, but warnings carry no data object.
     */
    @Override
    public SourceEvent.Warning createSourceWarning(SourceWarningCode code, String... args) {
        code.getClass();
        args.getClass();
        return new SourceEvent.Warning(code, this.messageFormatter.format(code, Arrays.copyOf(args, args.length)));
    }
}
