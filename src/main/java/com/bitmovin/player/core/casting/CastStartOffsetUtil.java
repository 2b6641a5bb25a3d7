/*
 * Gives the start offset to send to a cast receiver, or null when the offset is measured from the
 * end of the timeline.
 */
package com.bitmovin.player.core.casting;

import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.TimelineReferencePoint;

public abstract class CastStartOffsetUtil {
    public static final Double getStartOffset(SourceOptions sourceOptions) {
        Double startOffset = sourceOptions.getStartOffset();
        return sourceOptions.getStartOffsetTimelineReference() == TimelineReferencePoint.End ? null : startOffset;
    }
}
