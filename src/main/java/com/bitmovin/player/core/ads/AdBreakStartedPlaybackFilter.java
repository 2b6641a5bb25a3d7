/*
 * Wraps PlaybackEvents.filterOutPlaybackEvents as a shared predicate over event types. AdManager
 * adds this filter to the event bus when an ad break starts and removes it when the break finishes
 * or the manager is disposed.
 */
package com.bitmovin.player.core.ads;

import unnamed.b85;
import unnamed.q44;
import unnamed.q54;

final class AdBreakStartedPlaybackFilter extends q54 implements q44 {
    /**
     * AdManager passes this same object to addEventFilter and to both removeEventFilter calls, so
     * the add and the removals refer to one instance.
     */
    public static final AdBreakStartedPlaybackFilter INSTANCE = new AdBreakStartedPlaybackFilter();

    public AdBreakStartedPlaybackFilter() {
        super(1, PlaybackEvents.class, "filterOutPlaybackEvents", "filterOutPlaybackEvents(Lkotlin/reflect/KClass;)Z", 1);
    }

    final public Boolean filter(b85 eventType) {
        eventType.getClass();
        return PlaybackEvents.filterOutPlaybackEvents(eventType);
    }

    @Override
    public Object invoke(Object eventType) {
        return this.filter((b85) eventType);
    }
}
