/*
 * Binds an AdManager's onAdBreakStarted handler as a one-argument function. AdManager.dispose
 * builds a new one and passes it to the event emitter's off call. Invoking it casts the argument
 * and forwards it to AdManager.handleAdBreakStarted.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.q44;
import unnamed.q54;
import unnamed.yma;

final class AdBreakStartedUnsubscriber extends q54 implements q44 {
    public AdBreakStartedUnsubscriber(Object adManager) {
        super(1, 0, AdManager.class, adManager, "onAdBreakStarted", "onAdBreakStarted(Lcom/bitmovin/player/api/event/PlayerEvent$AdBreakStarted;)V");
    }

    final public void onAdBreakStarted(PlayerEvent.AdBreakStarted event) {
        // A null event throws NullPointerException before the manager is reached.
        event.getClass();
        AdManager.handleAdBreakStarted((AdManager) this.receiver, event);
    }

    @Override
    public Object invoke(Object event) {
        this.onAdBreakStarted((PlayerEvent.AdBreakStarted) event);
        return yma.a;
    }
}
