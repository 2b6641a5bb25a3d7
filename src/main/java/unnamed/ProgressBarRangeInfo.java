/*
 * Immutable value holding a current value, a RangeValue and a step count, with value-based
 * equality, hashing and text form. Construction with a NaN current does not return an instance.
 */
package unnamed;

/**
 * Defines a range of values for a component, along with a current value within that range.
 */
public final class ProgressBarRangeInfo {
    public final float current;

    public final RangeValue range;

    public final int steps;

    public ProgressBarRangeInfo(float current, RangeValue range, int steps) {
        this.current = current;
        this.range = range;
        this.steps = steps;
        if (!Float.isNaN(current)) {
            return;
        }
        Logger4.error("current must not be NaN");
        throw null;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProgressBarRangeInfo)) {
            return false;
        }
        ProgressBarRangeInfo other = (ProgressBarRangeInfo)object;
        return this.current == other.current && this.range.equals(other.range) && this.steps == other.steps;
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with multiplier 31: (hash(current) * 31 + hash(range)) * 31 +
        // steps.
        return ((Float.hashCode(this.current) * 31 + this.range.hashCode()) * 31 + this.steps);
    }

    @Override
    public final String toString() {
        // Produces text like ProgressBarRangeInfo(current=0.0, range=..., steps=0), with the step
        // count and closing parenthesis appended by the helper.
        StringBuilder stringBuilder = new StringBuilder("ProgressBarRangeInfo(current=");
        stringBuilder.append(this.current);
        stringBuilder.append(", range=");
        stringBuilder.append(this.range);
        stringBuilder.append(", steps=");
        return StringBuilderUtils.appendAndClose(stringBuilder, this.steps, ')');
    }

    /**
     * The default has current 0, a RangeValue built from two zeros, and 0 steps.
     */
    public static final ProgressBarRangeInfo DEFAULT = new ProgressBarRangeInfo(0.0f, new RangeValue(0.0f, 0.0f), 0);
}
