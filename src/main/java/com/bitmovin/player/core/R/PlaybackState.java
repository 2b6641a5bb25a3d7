/*
 * Enumerates three playback states, with every value gathered into allStates through njb.w.
 */
package com.bitmovin.player.core.R;

import unnamed.njb;
import unnamed.xa3;

enum PlaybackState {
    None,
    Paused,
    Resumed;

    private static final xa3 allStates = njb.w(values());
}
