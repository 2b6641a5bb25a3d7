/*
 * Value holding four longs, compared field by field with ColorHolder.sameValue and hashed with a
 * 31-based combination.
 */
package unnamed;

public final class Quadruple {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public Quadruple(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || !(obj instanceof Quadruple)) {
            return false;
        }
        Quadruple quadruple = (Quadruple) obj;
        // Fields are compared in order, and the first mismatch returns false.
        if (!ColorHolder.sameValue(this.first, quadruple.first)) {
            return false;
        }
        if (!ColorHolder.sameValue(this.second, quadruple.second)) {
            return false;
        }
        if (!ColorHolder.sameValue(this.third, quadruple.third)) {
            return false;
        }
        if (!ColorHolder.sameValue(this.fourth, quadruple.fourth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = ColorHolder.seed;
        // first's hash times 31 is folded with second and then third through StringUtils.combine
        // with multiplier 31. fourth's hash is then added without a further multiply.
        int combine = StringUtils.combine(StringUtils.combine(Long.hashCode(this.first) * 31, this.second, 31), this.third, 31) + Long.hashCode(this.fourth);
        return combine;
    }
}
