/*
 * Value type that pairs a matched string with its range. Equality, hashing and the text form are
 * all built from both fields.
 */
package unnamed;

public final class MatchGroup {

    public final String value;

    public final b05 range;

    public MatchGroup(String value, b05 range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof MatchGroup) {
                final MatchGroup matchGroup = (MatchGroup) o;
                // Both fields are dereferenced, so a null value or range in this object throws
                // NullPointerException here and in hashCode.
                if (this.value.equals(matchGroup.value) && this.range.equals(matchGroup.range)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes value.hashCode() * 31 + range.hashCode(), which is consistent with equals.
        return this.range.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }
}
