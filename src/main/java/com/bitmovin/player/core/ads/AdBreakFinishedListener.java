/*
 * Lets an AdManager be called as a one-argument function for AdBreakFinished events. invoke casts
 * its argument, and onAdBreakFinished forwards it to AdManager.handleAdBreakFinished on the bound
 * receiver.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.q44;
import unnamed.q54;
import unnamed.yma;

final class AdBreakFinishedListener extends q54 implements q44 {
    public AdBreakFinishedListener(Object adManager) {
        super(1, 0, AdManager.class, adManager, "onAdBreakFinished", "onAdBreakFinished(Lcom/bitmovin/player/api/event/PlayerEvent$AdBreakFinished;)V");
    }

    final public void onAdBreakFinished(PlayerEvent.AdBreakFinished event) {
        // A null event throws NullPointerException here, before the manager is reached.
        event.getClass();
        AdManager.handleAdBreakFinished((AdManager) this.receiver, event);
    }

    @Override
    public Object invoke(Object event) {
        this.onAdBreakFinished((PlayerEvent.AdBreakFinished) event);
        return yma.a;
    }
}
