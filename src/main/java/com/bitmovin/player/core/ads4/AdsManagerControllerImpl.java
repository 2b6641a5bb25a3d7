/*
 * Synchronized registry mapping each ad break to its IMA AdsManager. initialize registers a
 * manager, with a later call for the same break replacing the entry. getAdsManager looks a manager
 * up, start removes and destroys one break's manager, and dispose destroys every manager and
 * empties the map.
 */
package com.bitmovin.player.core.ads4;

import com.bitmovin.player.core.ads.AdBreak2;
import com.google.ads.interactivemedia.v3.api.AdsManager;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AdsManagerControllerImpl implements ImaAdsManagerController {
    private final Map<AdBreak2, AdsManager> managers = new LinkedHashMap();

    @Override
    public synchronized void initialize(AdBreak2 adBreak2, AdsManager manager) {
        managers.put(adBreak2, manager);
    }

    @Override
    public synchronized AdsManager getAdsManager(AdBreak2 adBreak2) {
        return (AdsManager)managers.get(adBreak2);
    }

    @Override
    public synchronized void start(AdBreak2 adBreak2) {
        // Removing before destroying means a second call for the same break finds nothing and does
        // nothing.
        AdsManager remove = (AdsManager)managers.remove(adBreak2);
        if (remove != null) {
            remove.destroy();
        }
    }

    @Override
    public synchronized void dispose() {
        java.util.Collection<AdsManager> values = this.managers.values();
        Iterator<AdsManager> iterator = values.iterator();
        while (iterator.hasNext()) {
            iterator.next().destroy();
        }
        // Cleared after destroying so that later lookups return null.
        this.managers.clear();
    }
}
