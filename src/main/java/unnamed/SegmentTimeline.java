/*
 * Chunk iterator over a list of media segments that reports each segment's start and end times
 * shifted by a fixed offset.
 */
package unnamed;

import java.util.List;

public final class SegmentTimeline extends IndexedChunkIterator {
    public final List segments;
    public final long timeOffset;

    public SegmentTimeline(long timeOffset, List segments) {
        // Indices run from 0 to size - 1, so an empty list gives the range 0 to -1.
        super(0, 0L, segments.size() - 1);
        this.timeOffset = timeOffset;
        this.segments = segments;
    }

    @Override // unnamed.IndexedChunkIterator
    public final long getEndTimeUs() {
        checkInBounds();
        MediaSegment segment = (MediaSegment) this.segments.get((int) this.currentIndex);
        // Example: offset 1000000, start 2000000 and duration 500000 give a start of 3000000 and
        // an end of 3500000.
        return this.timeOffset + segment.startTimeUs + segment.durationUs;
    }

    @Override // unnamed.IndexedChunkIterator
    public final long getStartTimeUs() {
        checkInBounds();
        return ((MediaSegment) this.segments.get((int) this.currentIndex)).startTimeUs + this.timeOffset;
    }
}
