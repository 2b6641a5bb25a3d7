/*
 * Value type reporting unmet constraints with an integer reason; equality, hash code and string
 * form all depend only on that reason.
 */
package unnamed;

public final class ConstraintsNotMet extends ConstraintStatus {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or any other type is unequal.
        if (!(obj instanceof ConstraintsNotMet)) {
            return false;
        }
        // Two instances are equal only if their reasons match, e.g. both 2.
        return this.reason == ((ConstraintsNotMet) obj).reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        return SerialDescriptors.appendClosing(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
