/*
 * Holds four long values compared field by field with ColorHolder.matches, in a fixed order that
 * stops at the first mismatch.
 */
package unnamed;

public final class LongQuadruple {
    public final long first;

    public final long second;

    public final long third;

    public final long fourth;

    public LongQuadruple(long first, long second, long third, long fourth) {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && other instanceof LongQuadruple) {
            LongQuadruple quadruple = (LongQuadruple) other;
            long first = quadruple.first;
            if (!ColorHolder.matches(this.first, first)) {
                return false;
            } else if (!ColorHolder.matches(this.second, quadruple.second)) {
                return false;
            } else if (!ColorHolder.matches(this.third, quadruple.third)) {
                return false;
            } else if (!ColorHolder.matches(this.fourth, quadruple.fourth)) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int unspecified = ColorHolder.UNSPECIFIED;
        // Folds the first three fields in order through combineHash with multiplier 31, then adds
        // the fourth field's hash without a further multiply.
        int hash = StringUtils.combineHash(StringUtils.combineHash(Long.hashCode(this.first) * 31, this.second, 31), this.third, 31);
        return Long.hashCode(this.fourth) + hash;
    }
}
