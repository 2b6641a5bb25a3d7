/*
 * Binds an AdManager's onAdBreakFinished handler as a one-argument function. AdManager.dispose
 * builds a new one and hands it to the event emitter's off call. Invoking it casts the argument
 * and forwards it to AdManager.handleAdBreakFinished.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.q44;
import unnamed.q54;
import unnamed.yma;

final class AdBreakFinishedUnsubscriber extends q54 implements q44 {
    public AdBreakFinishedUnsubscriber(Object point) {
        super(1, 0, AdManager.class, point, "onAdBreakFinished", "onAdBreakFinished(Lcom/bitmovin/player/api/event/PlayerEvent$AdBreakFinished;)V");
    }

    final public void onAdBreakFinished(PlayerEvent.AdBreakFinished event) {
        // A null event throws NullPointerException before the manager is reached.
        event.getClass();
        AdManager.handleAdBreakFinished((AdManager) this.receiver, event);
    }

    @Override
    public Object invoke(Object event) {
        this.onAdBreakFinished((PlayerEvent.AdBreakFinished) event);
        return yma.a;
    }
}
