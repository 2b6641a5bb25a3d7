/*
 * Immutable pair of non-negative offsets that define an inclusive window [position - lower,
 * position + upper] around a position, with each end clamped to the long range. nearestWithin uses
 * that window to choose between two candidates and prefers the closer one. Equality compares both
 * offsets.
 */
package unnamed;

public final class Tolerance
{
    /**
     * With both offsets zero, nearestWithin returns the position unchanged.
     */
    public static final Tolerance ZERO;
    public final long lowerTolerance;
    public final long upperTolerance;
    
    static {
        ZERO = new Tolerance(0L, 0L);
        new Tolerance(Long.MAX_VALUE, Long.MAX_VALUE);
        new Tolerance(Long.MAX_VALUE, 0L);
        new Tolerance(0L, Long.MAX_VALUE);
    }
    
    public Tolerance(final long lowerTolerance, final long upperTolerance) {
        // Both offsets must be zero or more.
        ArgumentChecks.check(lowerTolerance >= 0L);
        ArgumentChecks.check(upperTolerance >= 0L);
        this.lowerTolerance = lowerTolerance;
        this.upperTolerance = upperTolerance;
    }
    
    public final long nearestWithin(final long position, final long first, final long second) {
        final long lowerTolerance = this.lowerTolerance;
        final long upperTolerance = this.upperTolerance;
        // A zero window returns at once, so the candidates are ignored even if one equals
        // position.
        if (lowerTolerance == 0L && upperTolerance == 0L) {
            return position;
        }
        final String platformInfo = PlatformInfo.description;
        // The sign test flags subtraction overflow: it goes negative only when position and
        // lowerTolerance differ in sign and the result's sign differs from position's. For
        // example, position Long.MIN_VALUE + 5 with lower 10 clamps to Long.MIN_VALUE.
        final long subtracted = position - lowerTolerance;
        long minAllowed;
        // Clamp to the long range on overflow.
        if (((lowerTolerance ^ position) & (position ^ subtracted)) < 0L) {
            minAllowed = Long.MIN_VALUE;
        }
        else {
            minAllowed = subtracted;
        }
        final long added = position + upperTolerance;
        long maxAllowed = added;
        // Addition overflows only when the sum's sign differs from both operands'; for example,
        // position Long.MAX_VALUE - 5 with upper 10 clamps to Long.MAX_VALUE.
        if (((upperTolerance ^ added) & (position ^ added)) < 0L) {
            maxAllowed = Long.MAX_VALUE;
        }
        boolean firstInRange;
        // Both ends of the window are inclusive.
        if (minAllowed <= first && first <= maxAllowed) {
            firstInRange = true;
        }
        else {
            firstInRange = false;
        }
        boolean secondInRange;
        if (minAllowed <= second && second <= maxAllowed) {
            secondInRange = true;
        }
        else {
            secondInRange = false;
        }
        if (firstInRange && secondInRange) {
            long nearest = first;
            // Ties keep first, since second wins only when strictly closer; for example, position
            // 100 with candidates 95 and 105 gives 95.
            if (Math.abs(first - position) > Math.abs(second - position)) {
                nearest = second;
            }
            return nearest;
        }
        if (firstInRange) {
            return first;
        }
        if (secondInRange) {
            return second;
        }
        // If neither candidate is in range, position itself is returned.
        // Example: position 100, tolerance (10, 20), candidates 50 and 200 give 100.
        return position;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && Tolerance.class == o.getClass()) {
            final Tolerance tolerance = (Tolerance)o;
            if (this.lowerTolerance == tolerance.lowerTolerance && this.upperTolerance == tolerance.upperTolerance) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Each offset is cut to its low 32 bits before combining, so offsets differing only in
        // high bits hash alike, while equal objects still hash equally.
        return (int)this.lowerTolerance * 31 + (int)this.upperTolerance;
    }
}
