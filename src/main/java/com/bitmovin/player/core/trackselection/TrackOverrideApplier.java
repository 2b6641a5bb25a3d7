/*
 * Contract for deriving new TrackSelectionParameters from the current ones, a string, the audio
 * selection state and the mapped track info.
 */
package com.bitmovin.player.core.trackselection;

import unnamed.AudioSelectionState;
import unnamed.MappedTrackInfo;
import unnamed.TrackSelectionParameters;

public interface TrackOverrideApplier {
    TrackSelectionParameters applyTrackOverride(TrackSelectionParameters trackSelectionParameters, String str, AudioSelectionState audioSelectionState, MappedTrackInfo mappedTrackInfo);
}
