/*
 * Turns timed groups of subtitle cues into a timeline made of two parallel arrays: event times,
 * and the cue list that is active from each time on. Lookups binary-search the time array and
 * index into cues. A single group takes a shortcut. Several groups are first sorted by ORDERING,
 * and each then adds a start event and, when it has a duration, an empty-list end event. The
 * endTimeUs field is added to the start time, so it acts as a duration.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CuesWithTimingSubtitle implements IndexedTimeline {
    public static final KeyComparator ORDERING;
    public final ImmutableSeq cues;
    /**
     * This runs in step with cues. In the multi-group path it holds 2 × count slots, and the slots
     * past the real events stay Long.MAX_VALUE, so valid indices are bounded by cues.size(), not
     * by the length of this array.
     */
    public final long[] cueTimesUs;

    static {
        KeyFunction keyFunction = KeyFunction.INSTANCE;
        ORDERING = new KeyComparator(new KindComparator(7), keyFunction);
    }

    // -9223372036854775807L marks an unset time
    public CuesWithTimingSubtitle(ArraySeq cuesWithTiming) {
        int size = cuesWithTiming.count;
        int index = 0;
        if (size == 1) {
            TimeWindow cueWithTiming = (TimeWindow) ResultBase.onlyElement(cuesWithTiming);
            long startTimeUs = cueWithTiming.startTimeUs;
            long endTimeUs = cueWithTiming.endTimeUs;
            // An unset start is treated as time 0.
            if (startTimeUs == -9223372036854775807L) {
                startTimeUs = 0;
            }
            ImmutableSeq segments = cueWithTiming.segments;
            if (endTimeUs == -9223372036854775807L) {
                this.cues = ImmutableSeq.ofSingle(segments);
                this.cueTimesUs = new long[]{startTimeUs};
                return;
            }
            SeqIterator emptyIterator = ImmutableSeq.EMPTY_ITERATOR;
            this.cues = ImmutableSeq.ofPair(segments, ArraySeq.EMPTY);
            // For example, start 1000 with endTimeUs 500 gives times {1000, 1500} and cues
            // {segments, empty}.
            this.cueTimesUs = new long[]{startTimeUs, startTimeUs + endTimeUs};
            return;
        }
        this.cueTimesUs = new long[(cuesWithTiming.count * 2)];
        // Filling the unused tail with MAX_VALUE keeps the whole array sorted, which the floor and
        // ceiling searches rely on.
        Arrays.fill(this.cueTimesUs, Long.MAX_VALUE);
        ArrayList arrayList = new ArrayList();
        ArraySeq order = ImmutableSeq.sortedCopyOf(ORDERING, cuesWithTiming);
        int eventCount = 0;
        while (index < order.count) {
            TimeWindow cueWithTiming2 = (TimeWindow) order.get(index);
            long startTimeUs2 = cueWithTiming2.startTimeUs;
            long endTimeUs2 = cueWithTiming2.endTimeUs;
            ImmutableSeq segments2 = cueWithTiming2.segments;
            if (startTimeUs2 == -9223372036854775807L) {
                startTimeUs2 = 0;
            }
            // For example, start 2000 with endTimeUs 300 gives an end event at 2300.
            long endTimeUs3 = startTimeUs2 + endTimeUs2;
            if (eventCount != 0) {
                int lastIndex = eventCount - 1;
                long previousStartTimeUs = this.cueTimesUs[lastIndex];
                // an event starting at or before the previous one replaces it
                if (previousStartTimeUs >= startTimeUs2) {
                    // When the earlier start is equal and its entry is an empty end marker,
                    // back-to-back cues hand over silently. For example, A over 0..1000 yields
                    // events 0 (A) and 1000 (empty), and a cue B starting at 1000 simply replaces
                    // that empty entry. Any other overlap overwrites the last event and logs a
                    // warning.
                    if (previousStartTimeUs == startTimeUs2 && ((ImmutableSeq) arrayList.get(lastIndex)).isEmpty()) {
                        arrayList.set(lastIndex, segments2);
                    } else {
                        ResultUtils.warn("CuesWithTimingSubtitle", "Truncating unsupported overlapping cues.");
                        this.cueTimesUs[lastIndex] = startTimeUs2;
                        arrayList.set(lastIndex, segments2);
                    }
                } else {
                    this.cueTimesUs[eventCount] = startTimeUs2;
                    arrayList.add(segments2);
                    eventCount++;
                }
            } else {
                this.cueTimesUs[eventCount] = startTimeUs2;
                arrayList.add(segments2);
                eventCount++;
            }
            // A group with an unset duration adds no end event, so its cues stay active until the
            // next start.
            if (endTimeUs2 != -9223372036854775807L) {
                this.cueTimesUs[eventCount] = endTimeUs3;
                arrayList.add(ArraySeq.EMPTY);
                eventCount++;
            }
            index++;
        }
        this.cues = ImmutableSeq.copyOf(arrayList);
    }

    @Override
    public final long getEventTime(int i) {
        // The check is against cues.size(), so indices that point into the MAX_VALUE padding are
        // rejected.
        Checks3.checkArgument(i < this.cues.size());
        return this.cueTimesUs[i];
    }

    @Override
    public final List getCues(long timeUs) {
        int index = UtilConstants.searchFloor(this.cueTimesUs, timeUs, false);
        // A floor-search result of -1 yields the empty cue list instead of an index into cues.
        if (index != -1) {
            return (ImmutableSeq) this.cues.get(index);
        }
        SeqIterator emptyIterator = ImmutableSeq.EMPTY_ITERATOR;
        return ArraySeq.EMPTY;
    }

    @Override
    public final int getEventTimeCount() {
        return this.cues.size();
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        int index = UtilConstants.searchCeil(this.cueTimesUs, timeUs, false);
        // Search results at or beyond cues.size(), including padding slots, become -1.
        if (index < this.cues.size()) {
            return index;
        }
        return -1;
    }
}
