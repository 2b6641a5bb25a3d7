/*
 * Value pair that identifies one track by its TrackGroup and its position inside that group.
 * TrackOverrides creates these and turns them into single-track selection overrides. equals and
 * hashCode use both fields.
 */
package com.bitmovin.player.core.trackselection;

import unnamed.ObjectsUtil;
import unnamed.SerialDescriptors;
import unnamed.TrackGroup;

final class TrackIdentifier {
    private final TrackGroup trackGroup;
    /**
     * Position of the format within trackGroup; it is not checked against the group's size here.
     */
    private final int trackIndex;

    public TrackIdentifier(TrackGroup trackGroup, int trackIndex) {
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
    }

    public final TrackGroup getTrackGroup() {
        return this.trackGroup;
    }

    public final int getTrackIndex() {
        return this.trackIndex;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackIdentifier)) {
            return false;
        }
        TrackIdentifier trackIdentifier = (TrackIdentifier) obj;
        return ObjectsUtil.areEqual(this.trackGroup, trackIdentifier.trackGroup) && this.trackIndex == trackIdentifier.trackIndex;
    }

    public int hashCode() {
        // trackGroup must be non-null here. Example: trackIndex 2 gives trackGroup.hashCode()·31 +
        // 2.
        return Integer.hashCode(this.trackIndex) + (this.trackGroup.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TrackIdentifier(trackGroup=");
        sb.append(this.trackGroup);
        sb.append(", trackIndex=");
        return SerialDescriptors.appendAndToString(sb, this.trackIndex, ')');
    }
}
