/*
 * Emits IncorrectApiUsage player warnings for calls that cannot take effect.
 */
package com.bitmovin.player.core.deficiency;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.EventEmitter2;

import java.util.Arrays;

public abstract class PlayerWarnings {
    public static final void warnNoActiveSession(EventEmitter2 eventEmitter2, String str) {
        eventEmitter2.getClass();
        str.getClass();
        // For example, str "pause" gives "There is no active playback session, therefore pause has
        // no effect." A null emitter or string throws before emitting.
        eventEmitter2.emit(new PlayerEvent.Warning(PlayerWarningCode.IncorrectApiUsage, String.format("There is no active playback session, therefore %s has no effect.", Arrays.copyOf(new Object[]{str}, 1))));
    }

    public static final void warnSeekNotAllowed(EventEmitter2 eventEmitter2) {
        eventEmitter2.getClass();
        eventEmitter2.emit(new PlayerEvent.Warning(PlayerWarningCode.IncorrectApiUsage, "Seeking is only allowed in VoD sources."));
    }
}
