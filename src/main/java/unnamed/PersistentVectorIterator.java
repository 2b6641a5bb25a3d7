/*
 * Iterates over selected positions of a two-part vector. The packed constructor argument gives a
 * first index and a bitmask of later ones. Each next returns the element at the current position,
 * cast to the type token's raw class, and then advances to the next set bit or ends iteration.
 */
package unnamed;

import java.util.Iterator;

public final class PersistentVectorIterator implements Iterator {
    public final CombinedVector vector;
    public final TypeInfo type;
    public int index;
    public int remainingBits;

    public PersistentVectorIterator(CombinedVector persistentVector, TypeInfo typeToken, int index) {
        this.vector = persistentVector;
        this.type = typeToken;
        // low five bits: first index; higher bits: mask of the following indices
        this.index = index & 31;
        // Bit first+5+k of the packed value becomes bit k here and means index first+k+1; for
        // example, packed 514 gives first 2 and mask 4, so next returns index 2 and then index 5.
        int currentRemainingBits = index >>> (this.index + 5);
        this.remainingBits = currentRemainingBits;
    }

    @Override
    public final boolean hasNext() {
        return this.index >= 0;
    }

    @Override
    public final Object next() {
        int currentIndex = this.index;
        
        VectorSegment root = this.vector.first;
        int i = root.size();
        Object result;
        // Positions past the first segment's size continue into the second part, offset by that
        // size.
        if (currentIndex >= i) {
            result = this.vector.second.get(currentIndex - i);
        } else {
            result = root.get(currentIndex);
        }

        Object finalizedResult = this.type.rawClass.cast(result);
        // Jumps past the lowest set bit; when no bits remain, index becomes -1 and hasNext turns
        // false.
        if (this.remainingBits != 0) {
            i = Integer.numberOfTrailingZeros(this.remainingBits);
            this.remainingBits >>>= i + 1;
            this.index += i + 1;
        } else {
            this.index = -1;
        }

        return finalizedResult;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
