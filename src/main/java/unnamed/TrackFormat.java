/*
 * Segment type that adds a label and an entry list to its base and passes every other value to the
 * base constructor.
 */
package unnamed;

import java.util.List;

public final class TrackFormat extends SegmentBase {
    public final String label;
    public final FrozenList entries;
 
    public TrackFormat(long j, long j2, String str, String str2, String str3) {
        // Short form: null in place of another TrackFormat, an empty label, an empty entry list
        // and fixed defaults for the remaining base values.
        this(str, null, "", 0L, -1, -9223372036854775807L, null, str2, str3, j, j2, false, FrozenArrayList.EMPTY);
    }

    public TrackFormat(String str, TrackFormat trackFormat, String str2, long j, int i, long j2, SegmentDrmData drmInitData, String str3, String str4, long j3, long j4, boolean z, List list) {
        super(str, trackFormat, j, i, j2, drmInitData, str3, str4, j3, j4, z);
        this.label = str2;
        this.entries = FrozenList.copyOf(list);
    }
}
