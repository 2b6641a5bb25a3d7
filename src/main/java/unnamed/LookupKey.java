/*
 * An immutable key of two ints and two strings for use in hash-based collections.
 */
package unnamed;

import java.util.Objects;

public final class LookupKey {
    public final String name;

    public final String value;

    public final int major;

    public final int minor;

    /**
     * The argument order differs from the field order: the two ints come first, then name and
     * value.
     */
    public LookupKey(int major, int minor, String name, String value) {
        this.name = name;
        this.value = value;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        label38: {
            if (this != other) {
                if (other instanceof LookupKey) {
                    LookupKey key = (LookupKey) other;
                    // Objects.equals lets either string be null, and two null names count as
                    // equal.
                    if (this.major == key.major && this.minor == key.minor && Objects.equals(this.name, key.name) && Objects.equals(this.value, key.value)) {
                        result = true;
                        break label38;
                    }
                }

                result = false;
            } else {
                result = true;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal keys share a hash.
        return Objects.hash(this.name, this.value, this.major, this.minor);
    }
}
