/*
 * Key combining a Float weight with an Item, with equals and hashCode built on both fields.
 */
package unnamed;

public final class FloatPairKey {
    public final Float weight;
    public Item item;

    public FloatPairKey(Float weight, Item item) {
        this.weight = weight;
        this.item = item;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FloatPairKey) {
            FloatPairKey floatPairKey = (FloatPairKey) obj;
            // Float.equals compares bit patterns, so NaN matches NaN while 0.0f and -0.0f differ.
            if (floatPairKey.weight.equals(this.weight) && ObjectUtils.areEqual(floatPairKey.item, this.item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * item is mutable and feeds the hash, so changing it after insertion into a hashed collection
     * strands the entry; a null item throws here.
     */
    public final int hashCode() {
        return this.item.hashCode() + HashUtils.mixHash(0, this.weight.hashCode() * 31, 31);
    }
}
