/*
 * Reports a cast session's device client level as a whole percentage, which is 0 when there is no
 * connected device client.
 */
package com.bitmovin.player.core.casting;

import unnamed.CastDeviceClient;
import unnamed.Checks2;
import unnamed.NullChecks;
import unnamed.RemoteCastSession;

public abstract class CastProgressUtil {
    public static final int getProgressPercent(RemoteCastSession castSession) {
        return computeProgressPercent(castSession);
    }

    private static final int computeProgressPercent(RemoteCastSession castSession) {
        Checks2.checkMainThread();
        CastDeviceClient castClient = castSession.deviceClient;
        double mediaPlaybackPosition;
        // Needs the main thread. A missing or disconnected client counts as level 0. A level of
        // 0.456 becomes 45.6 before roundToInt.
        if (castClient != null && castClient.isConnected()) {
            castClient.checkConnected();
            mediaPlaybackPosition = castClient.level;
        } else {
            mediaPlaybackPosition = 0.0;
        }
        return NullChecks.roundToInt(mediaPlaybackPosition * 100.0d);
    }
}
