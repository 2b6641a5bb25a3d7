/*
 * Decides whether playback has reached the point from which an ad break should be prepared.
 */
package com.bitmovin.player.core.ads;

public abstract class AdTimingUtils {
    /**
     * True once currentTime reaches the schedule time minus the preload offset. For example, a
     * time of 30.0 with offset 5.0 is true from 25.0 on. A null schedule time always gives false.
     */
    public static final boolean isWithinAdBreakWindow(AdBreak2 adBreak, double currentTime, Double referenceTime) {
        adBreak.getClass();
        Double adTime = adBreak.getScheduleTime(referenceTime);
        if (adTime != null) {
            return currentTime >= adTime - adBreak.getConfig().getPreloadOffset();
        }

        return false;
    }
}
