/*
 * Holds two strings compared by value. first is passed through StringHelper.normalize on
 * construction, so equals and hashCode both work on the normalized form.
 */
package unnamed;

import java.util.Objects;

public final class IdentifierPair {

    public final String first;
    public final String second;

    static {
        StringHelper.fieldKey(0);
        StringHelper.fieldKey(1);
    }

    public IdentifierPair(String first, String second) {
        this.first = StringHelper.normalize(first);
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        IdentifierPair typeIdPair = (IdentifierPair) other;
        return Objects.equals(first, typeIdPair.first) && Objects.equals(second, typeIdPair.second);
    }

    @Override
    public final int hashCode() {
        // second must be non-null here, although equals accepts null in either field.
        int result = second.hashCode();
        result = 31 * result + (first != null ? first.hashCode() : 0);
        return result;
    }
}
