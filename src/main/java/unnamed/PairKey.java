/*
 * Key pairing a KeyComponent compared through ObjectsUtil.areEqual with a ResultSink compared by
 * identity.
 */
package unnamed;

public final class PairKey {
    public final KeyComponent first;
    public final ResultSink second;

    public PairKey(KeyComponent first, ResultSink second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != PairKey.class) {
            return false;
        }
        PairKey pairKey = (PairKey) obj;
        return ObjectsUtil.areEqual(this.first, pairKey.first) && this.second == pairKey.second;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times first's hash plus second's hash; both fields must be non-null here,
        // since each hashCode is called directly.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }
}
