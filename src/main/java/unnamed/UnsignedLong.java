/*
 * Wraps a long read as an unsigned 64-bit number. Ordering and text use the unsigned value, while
 * equality and hashing use the raw bits.
 */
package unnamed;

public final class UnsignedLong implements Comparable {
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // Example: -1, unsigned 2^64-1, becomes Long.MAX_VALUE after the flip, while 1 becomes
        // Long.MIN_VALUE+1. So -1 sorts above 1.
        UnsignedLong that = (UnsignedLong) other;
        // Flipping the sign bit lets a signed comparison order the values as unsigned.
        return ObjectsUtil.compare(this.value ^ Long.MIN_VALUE, that.value ^ Long.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof UnsignedLong && this.value == ((UnsignedLong) other).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return Assertions.toUnsignedString(10, this.value);
    }
}
