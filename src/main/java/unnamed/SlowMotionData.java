/*
 * Metadata entry holding a list of slow motion segments; the constructor checks the list for
 * overlap, and equality, hash and text all come from the list.
 */
package unnamed;

import java.util.ArrayList;

public final class SlowMotionData implements MetadataEntry {
    public final ArrayList segments;

    public SlowMotionData(ArrayList segments) {
        this.segments = segments;
        boolean empty = segments.isEmpty();
        boolean overlapping = false;
        if (!empty) {
            // Each segment has to start at or after the end of the previous one
            long endOfPreviousSegment = ((SlowMotionSegment) segments.get(0)).end;
            for (int i = 1; i < segments.size(); i++) {
                // Example: [0,100] then [100,200] passes because 100 is not below 100, while
                // [0,100] then [50,150] marks an overlap. An empty or single-segment list always
                // passes.
                if (((SlowMotionSegment) segments.get(i)).start < endOfPreviousSegment) {
                    overlapping = true;
                    break;
                }
                endOfPreviousSegment = ((SlowMotionSegment) segments.get(i)).end;
            }
        }
        Assertions.j(!overlapping);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, not a subclass.
        if (obj == null || SlowMotionData.class != obj.getClass()) {
            return false;
        }
        return this.segments.equals(((SlowMotionData) obj).segments);
    }

    public final int hashCode() {
        return this.segments.hashCode();
    }

    public final String toString() {
        return "SlowMotion: segments=".concat(String.valueOf(this.segments));
    }
}
