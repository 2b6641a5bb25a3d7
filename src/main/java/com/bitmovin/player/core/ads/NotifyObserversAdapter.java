/*
 * Lets an AdManager be called as a two-argument function for view-group changes. invoke casts both
 * arguments to ViewGroup and calls notifyObservers on the bound manager with the old and new
 * parent. AdManager installs one as the view holder's change callback and clears it on dispose.
 */
package com.bitmovin.player.core.ads;

import android.view.ViewGroup;

import unnamed.e54;
import unnamed.q54;
import unnamed.yma;

final class NotifyObserversAdapter extends q54 implements e54 {
    public NotifyObserversAdapter(Object adManager) {
        super(2, 0, AdManager.class, adManager, "notifyObservers", "notifyObservers(Landroid/view/ViewGroup;Landroid/view/ViewGroup;)V");
    }

    final public void notifyObservers(ViewGroup oldParent, ViewGroup newParent) {
        ((AdManager) this.receiver).notifyObservers(oldParent, newParent);
    }

    /**
     * The returned yma.a carries no result.
     */
    @Override
    public Object invoke(Object oldParent, Object newParent) {
        notifyObservers((ViewGroup) oldParent, (ViewGroup) newParent);
        return yma.a;
    }
}
