/*
 * Keeps the reading period id of each renderer index in a map; a lookup for a renderer never
 * updated returns null, and an update overwrites the previous id.
 */
package com.bitmovin.player.core.periodtracking;

import java.util.HashMap;

import unnamed.PeriodId;
import unnamed.ReadingPeriodStore;

public final class PeriodIdTracker implements ReadingPeriodStore {
    private final HashMap<Integer, PeriodId> periodIdsByRenderer = new HashMap<>();

    @Override
    public PeriodId getReadingPeriodIdForRenderer(int renderer) {
        return (PeriodId) this.periodIdsByRenderer.get(Integer.valueOf(renderer));
    }

    @Override
    public void updateReadingPeriodIdForRenderer(int renderer, PeriodId periodId) {
        this.periodIdsByRenderer.put(Integer.valueOf(renderer), periodId);
    }
}
