/*
 * Holds the list of playback event types and the predicate that the filter adapters delegate to.
 * The list is built once, in the static initializer, from the Play, Playing, Paused, TimeChanged,
 * StallStarted and StallEnded event classes.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.event.PlayerEvent;

import java.util.List;

import unnamed.b85;
import unnamed.f68;
import unnamed.km1;
import unnamed.z16;

public abstract class PlaybackEvents {
    /**
     * Filled once in the static initializer.
     */
    private static final List playbackEventTypes;

    /**
     * The entry point used by every filter adapter. It negates the list check done in
     * isNotPlaybackEvent.
     */
    public static final boolean filterOutPlaybackEvents(b85 eventType) {
        return isNotPlaybackEvent(eventType);
    }

    private static final boolean isNotPlaybackEvent(b85 eventType) {
        return !km1.A0(playbackEventTypes, eventType);
    }

    static {
        playbackEventTypes = z16.U(new b85[]{f68.a(PlayerEvent.Play.class), f68.a(PlayerEvent.Playing.class), f68.a(PlayerEvent.Paused.class), f68.a(PlayerEvent.TimeChanged.class), f68.a(PlayerEvent.StallStarted.class), f68.a(PlayerEvent.StallEnded.class)});
    }
}
