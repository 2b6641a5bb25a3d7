/*
 * Value object pairing a time label with its OffsetDateTime, compared and hashed on both.
 */
package unnamed;

import java.time.OffsetDateTime;

public final class ScrubberDisplay {
    public final String time;
    public final OffsetDateTime timelineTime;

    public ScrubberDisplay(String label, OffsetDateTime dateTime) {
        this.time = label;
        this.timelineTime = dateTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ScrubberDisplay) {
            ScrubberDisplay display = (ScrubberDisplay) other;
            // OffsetDateTime.equals compares both local time and offset, so the same instant at
            // two offsets is unequal; a null field throws NullPointerException.
            return time.equals(display.time) && timelineTime.equals(display.timelineTime);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // time.hashCode() * 31 + timelineTime.hashCode(), consistent with equals since both fields
        // feed it.
        return timelineTime.hashCode() + ((time.hashCode() * 31) + 0);
    }

    @Override
    public final String toString() {
        return "ScrubberDisplay(time=" + time + ", timelineTime=" + timelineTime + ")";
    }
}
