/*
 * Value holder for a list of times and a graph-visibility flag. Two instances are equal when their
 * lists are equal and their flags match, and hashCode combines the same two fields, so equal
 * instances hash alike.
 */
package unnamed;

import java.util.ArrayList;

public final class SimpleScrubber extends Scrubber {
    public final ArrayList times;
    public final boolean graphVisible;

    public SimpleScrubber(ArrayList times, boolean graphVisible) {
        this.times = times;
        this.graphVisible = graphVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SimpleScrubber) {
            SimpleScrubber scrubber = (SimpleScrubber) obj;
            if (this.times.equals(scrubber.times) && this.graphVisible == scrubber.graphVisible) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a times hash of 5 with graphVisible true gives 5 × 31 + 1231 = 1386.
        return Boolean.hashCode(this.graphVisible) + (this.times.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SimpleScrubber(times=" + this.times + ", isGraphVisible=" + this.graphVisible + ")";
    }
}
