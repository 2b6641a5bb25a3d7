/*
 * Two-way mapping between track formats and string track IDs, which AudioTrackMapper uses to
 * assign IDs to audio groups.
 */
package com.bitmovin.player.core.tracks;

import unnamed.fca;

public interface TrackIdResolver {
    fca findTrackById(String trackId);

    String getTrackId(fca format);
}
