/*
 * Holds a shared predicate over event types that delegates to
 * PlaybackEvents.filterOutPlaybackEvents. invoke casts its argument, and filter returns the
 * delegate's result.
 */
package com.bitmovin.player.core.ads;

import unnamed.b85;
import unnamed.q44;
import unnamed.q54;

final class DisposePlaybackFilter extends q54 implements q44 {
    public static final DisposePlaybackFilter INSTANCE = new DisposePlaybackFilter();

    public DisposePlaybackFilter() {
        super(1, PlaybackEvents.class, "filterOutPlaybackEvents", "filterOutPlaybackEvents(Lkotlin/reflect/KClass;)Z", 1);
    }

    final public Boolean filter(b85 eventType) {
        // A null event type throws NullPointerException before the delegate is called.
        eventType.getClass();
        return PlaybackEvents.filterOutPlaybackEvents(eventType);
    }

    @Override
    public Object invoke(Object eventType) {
        return this.filter((b85) eventType);
    }
}
