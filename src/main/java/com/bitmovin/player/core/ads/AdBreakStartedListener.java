/*
 * Lets an AdManager be called as a one-argument function for AdBreakStarted events. AdManager
 * registers one on its event bus at construction, and invoke forwards each cast event to
 * AdManager.handleAdBreakStarted.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.q44;
import unnamed.q54;
import unnamed.yma;

final class AdBreakStartedListener extends q54 implements q44 {
    public AdBreakStartedListener(Object adManager) {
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
