/*
 * Holds an item with a start index, a settable end and a tag, and turns it into an immutable x00
 * once the end is known. An end of Integer.MIN_VALUE means the end is unset, and toImmutable then
 * falls back to the caller's parentEndIndex.
 */
package unnamed;

public final class MutableRange {
    public final Object item;

    public final int start;

    /**
     * The only mutable field, so the end can be filled in after construction; Integer.MIN_VALUE
     * marks it as not yet set.
     */
    public int end;

    public final String tag;

    public MutableRange(
            int start,
            int end,
            Object item,
            String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /**
     * If bit value 4 is set in i, end is ignored and stored as Integer.MIN_VALUE. For example,
     * MutableRange(x, 3, 9, 4) is left unset, while i = 0 keeps end 9. The tag is always "".
     */
    public MutableRange(
            Object item,
            int start,
            int end, int i) {
        this(start, (i & 4) != 0 ? Integer.MIN_VALUE : end, item, "");
    }

    /**
     * The range's own end wins when it is set; otherwise parentEndIndex is used. If both are
     * Integer.MIN_VALUE, qx4.b is called with a message before the x00 is built.
     */
    public final x00 toImmutable(int parentEndIndex) {
        final int end = this.end;
        if (end != Integer.MIN_VALUE) {
            parentEndIndex = end;
        }
        if (parentEndIndex == Integer.MIN_VALUE) {
            qx4.b("Item.end should be set first");
        }
        final int start = this.start;
        final String tag = this.tag;
        final Object item = this.item;
        return new x00(start, parentEndIndex, item, tag);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MutableRange)) {
            return false;
        }
        final MutableRange mutableRange = (MutableRange) other;
        return ObjectsUtil.h(this.item, mutableRange.item) && this.start == mutableRange.start &&
               this.end == mutableRange.end && ObjectsUtil.h(this.tag, mutableRange.tag);
    }

    @Override
    public final int hashCode() {
        final Object item = this.item;
        // Folds the item's hash (0 when null), start, end and tag through HashUtils.c with
        // multiplier 31. tag is dereferenced here, so it must not be null.
        return this.tag.hashCode() + HashUtils.c(this.end, HashUtils.c(this.start, ((item == null) ? 0 : item.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("MutableRange(item=");
        sb.append(this.item);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", tag=");
        return ArrayGrowth.p(sb, this.tag, ')');
    }
}
