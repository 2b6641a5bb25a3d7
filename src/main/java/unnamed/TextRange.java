/*
 * Value type for two int indices packed into one long, the first in the high 32 bits and the
 * second in the low 32 bits. The static helpers work on the raw long, and the instance methods
 * delegate to them.
 */
package unnamed;

public final class TextRange {
    public static final int ZERO_INDEX = 0;

    public static final long ZERO = LongCodec.pack(0, 0);
    public final long packedValue;

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean equalsImpl(Object other, long packed) {
        if (!(other instanceof TextRange)) {
            return false;
        }
        return packed == ((TextRange) other).packedValue;
    }

    /**
     * Start and end take the smaller and larger index, so a reversed pair still has a positive
     * length. For example, high 7 and low 3 give start 3, end 7 and length 4.
     */
    public static final int getEnd(long packed) {
        return Math.max((int) (packed >> 32), (int) (4294967295L & packed));
    }

    public static final int getLength(long packed) {
        return getEnd(packed) - getStart(packed);
    }

    public static final int getStart(long packed) {
        return Math.min((int) (packed >> 32), (int) (packed & 4294967295L));
    }

    public static final boolean isCollapsed(long packed) {
        return ((int) (packed >> 32)) == ((int) (packed & 4294967295L));
    }

    // True when the first packed index lies after the second one.
    public static final boolean isReversed(long packed) {
        return ((int) (packed >> 32)) > ((int) (packed & 4294967295L));
    }

    public static final boolean packedEquals(long first, long second) {
        return first == second;
    }

    /**
     * Prints the indices in stored order, so that same pair shows as TextRange(7, 3).
     */
    public static String toFormattedString(long packed) {
        StringBuilder sb = new StringBuilder("TextRange(");
        sb.append((int) (packed >> 32));
        sb.append(", ");
        return SerialDescriptors.appendIntAndChar(sb, (int) (packed & 4294967295L), ')');
    }

    @Override
    public final boolean equals(Object other) {
        // Two ranges are equal only when both indices match in the same order.
        return equalsImpl(other, this.packedValue);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toFormattedString(this.packedValue);
    }
}
