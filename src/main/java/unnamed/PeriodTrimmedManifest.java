/*
 * Manifest holding timing fields, stream and loader info, a Uri and a list of SessionSnapshot
 * periods. Its copy keeps only the periods, adaptation groups and entries named by a list of
 * StreamKeys. Periods without any key are dropped and their durations build a running shift, which
 * moves the start times of later kept periods back and shrinks the manifest duration. A period's
 * duration is the gap to the next period's start, and the last period ends at durationUs. All
 * other fields pass unchanged into the new manifest.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class PeriodTrimmedManifest implements FilterableManifest {
    public final long startTimeUs;
    public final long durationUs;
    public final long windowDurationUs;
    public final boolean isLive;
    public final long defaultPositionUs;
    public final long liveEdgeOffset;
    public final long minBufferUs;
    public final long timeShiftMaxUs;
    public final StreamInfo streamInfo;
    public final LoaderInfo loader;
    public final Uri uri;
    public final DataSourceInfo dataSource;
    public final List periods;

    public PeriodTrimmedManifest(long startTimeUs, long durationUs, long windowDurationUs, boolean isLive, long defaultPositionUs, long liveEdgeOffset, long minBufferUs, long timeShiftMaxUs, StreamInfo streamInfo, LoaderInfo loader, DataSourceInfo dataSource, Uri uri, ArrayList periods) {
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.windowDurationUs = windowDurationUs;
        this.isLive = isLive;
        this.defaultPositionUs = defaultPositionUs;
        this.liveEdgeOffset = liveEdgeOffset;
        this.minBufferUs = minBufferUs;
        this.timeShiftMaxUs = timeShiftMaxUs;
        this.streamInfo = streamInfo;
        this.loader = loader;
        this.uri = uri;
        this.dataSource = dataSource;
        this.periods = periods;
    }

    @Override
    public final Object copy(List keys) {
        // Keys are sorted in a copy, leaving the caller's list untouched; the loops below rely on
        // the sort placing keys of one period, and within it one group, next to each other.
        LinkedList keyQueue = new LinkedList<>(keys);
        Collections.sort(keyQueue);
        // Sentinel key so that polling never runs past the end of the queue
        keyQueue.add(new StreamKey());
        ArrayList copyPeriods = new ArrayList<>();
        long shift = 0L;
        int periodIndex = 0;
        long unset;
        while (true) {
            int size = periods.size();
            unset = -9223372036854775807L;
            if (periodIndex >= size) {
                break;
            }
            // A period is kept only when the front key points at it; a period that no key names
            // falls to the else branch.
            if (((StreamKey) keyQueue.peek()).periodIndex == periodIndex) {
                SessionSnapshot period = getPeriod(periodIndex);
                List groups = period.eventIds;
                StreamKey key = (StreamKey) keyQueue.poll();
                int keyPeriodIndex = key.periodIndex;
                ArrayList copyGroups = new ArrayList<>();
                // Each pass builds one group; after the do loop the front key either starts
                // another group in the same period or belongs to a later period.
                while (true) {
                    int groupIndex = key.groupIndex;
                    AdaptationGroup group = (AdaptationGroup) groups.get(groupIndex);
                    List entries = group.entries;
                    ArrayList copyEntries = new ArrayList<>();
                    do {
                        // Entries are taken by streamIndex in key order, so a key listed twice
                        // copies its entry twice.
                        copyEntries.add((RepresentationEntry) entries.get(key.streamIndex));
                        key = (StreamKey) keyQueue.poll();
                    } while (key.periodIndex == keyPeriodIndex && key.groupIndex == groupIndex);
                    copyGroups.add(new AdaptationGroup(group.id, group.type, copyEntries, group.descriptors, group.properties, group.extraProperties));
                    // A key from another period is pushed back for the outer loop; the kept period
                    // keeps its id and pending ids, but its start moves back by the shift gathered
                    // so far.
                    if (key.periodIndex != keyPeriodIndex) {
                        keyQueue.addFirst(key);
                        copyPeriods.add(new SessionSnapshot(period.sessionId, period.startTimeMillis - shift, copyGroups, period.pendingIds));
                        break;
                    }
                }
            } else {
                // Example: with starts 0, 10 and 25, durationUs 40 and keys only for period 1,
                // period 0 adds 10 to shift, period 1 is kept with start 0, and period 2 adds 40 -
                // 25 = 15, giving a shift of 25.
                long periodDuration = getPeriodDurationUs(periodIndex);
                if (periodDuration != -9223372036854775807L) {
                    shift += periodDuration;
                }
            }
            periodIndex++;
        }
        long durationUs = this.durationUs;
        // In that example the new duration is 40 - 25 = 15; a durationUs equal to the marker held
        // in unset stays that marker.
        long newDurationUs = durationUs != -9223372036854775807L ? durationUs - shift : unset;
        DataSourceInfo dataSource = this.dataSource;
        Uri uri = this.uri;
        return new PeriodTrimmedManifest(startTimeUs, newDurationUs, this.windowDurationUs, isLive, defaultPositionUs, liveEdgeOffset, minBufferUs, this.timeShiftMaxUs, this.streamInfo, this.loader, dataSource, uri, copyPeriods);
    }

    public final SessionSnapshot getPeriod(int index) {
        return (SessionSnapshot) periods.get(index);
    }

    /**
     * The last period ends at durationUs and yields the marker when durationUs holds it; other
     * periods end where the next one starts.
     */
    public final long getPeriodDurationUs(int index) {
        List periods = this.periods;
        long endTime;
        long startTime;
        if (index == periods.size() - 1) {
            endTime = this.durationUs;
            if (endTime == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            startTime = ((SessionSnapshot) periods.get(index)).startTimeMillis;
        } else {
            endTime = ((SessionSnapshot) periods.get(index + 1)).startTimeMillis;
            startTime = ((SessionSnapshot) periods.get(index)).startTimeMillis;
        }
        return endTime - startTime;
    }

    public final long getPeriodDurationMs(int i) {
        return getPeriodDurationUs(i);
    }
}
