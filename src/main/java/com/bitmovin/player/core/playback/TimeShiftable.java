/*
 * Contract for shifting playback time by an offset with a flag and a seek mode, plus a helper that
 * fills in defaulted arguments before calling timeShift.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.SeekMode;

import unnamed.Unsupported;

public interface TimeShiftable {
    void timeShift(double offset, boolean flag, SeekMode seekMode);

    abstract class DefaultImpls {
        // Bit 2 of the mask defaults flag to true, bit 4 defaults seekMode to null
        public static void timeShift$default(TimeShiftable timeShiftable, double offset, boolean flag, SeekMode seekMode, int mask, Object handler) {
            // A non-null handler is rejected, so this helper serves only plain calls with
            // defaults.
            if(handler != null) {
                Unsupported.raise("Super calls with default arguments not supported in this target, function: timeShift");
                return;
            }
            // Mask value 1 is never checked, so the offset always passes through as given; for
            // example, mask 6 resets both the flag and seekMode.
            if((mask & 2) != 0) {
                flag = true;
            }
            if((mask & 4) != 0) {
                seekMode = null;
            }
            timeShiftable.timeShift(offset, flag, seekMode);
        }
    }
}
