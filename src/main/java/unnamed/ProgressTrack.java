/*
 * Base for a track built from a non-empty segment list and timing data. The constructor stores the
 * lists, resolves the timeline with this object and converts the timing offset to microseconds;
 * subclasses supply the timeline, name and stream.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;

public abstract class ProgressTrack {
    public final Format2 source;
    public final bv4 segments;
    public final List items;
    public final List markers;
    public final long durationMicros;
    public final TrackRange timeline;
    public final List extras;

    public abstract TrackRange getTimeline();

    public abstract String getName();

    public abstract SegmentIndex getStream();

    public ProgressTrack(Format2 source, List segments, SegmentTiming timing, List items, List extras, List markers) {
        // An empty segment list throws before any field is set.
        Assertions.checkArgument(!segments.isEmpty());
        this.source = source;
        this.segments = bv4.o(segments);
        // Null becomes the empty list; otherwise callers get a read-only view that still reflects
        // later changes to the passed list.
        this.items = items == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(items);
        this.extras = extras;
        this.markers = markers;
        // resolve receives this before durationMicros is assigned, so it reads that field as zero.
        this.timeline = timing.resolve(this);
        long offset = timing.timeOffset;
        long timescale = timing.timescale;
        String tag = TimeUtil.TAG;
        // Rounds down, e.g. an offset of 1 with timescale 3 gives 333333 microseconds.
        this.durationMicros = TimeUtil.scaleValue(offset, 1000000L, timescale, RoundingMode.DOWN);
    }
}
