/*
 * Immutable pair of hour and minutes, compared field by field. No range check is made, so values
 * such as 25 or -1 are kept as given.
 */
package unnamed;

public final class AlertTime {
    public final int hour;
    public final int minutes;

    public AlertTime(int hour, int minutes) {
        this.hour = hour;
        this.minutes = minutes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlertTime)) {
            return false;
        }
        AlertTime time = (AlertTime) other;
        if (hour != time.hour) {
            return false;
        }
        return minutes == time.minutes;
    }

    @Override
    public final int hashCode() {
        // The hash is 31*hour + minutes, so 7:30 gives 217 + 30 = 247, and equal times always hash
        // alike.
        int result = Integer.hashCode(hour) * 31;
        return Integer.hashCode(minutes) + result;
    }

    @Override
    public final String toString() {
        return ArrayGrowth.concat(hour, minutes, "AlertTime(hour=", ", minutes=", ")");
    }
}
