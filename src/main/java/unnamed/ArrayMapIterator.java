/*
 * Iterates an inherited array that holds keys and values in alternating slots. The kind field
 * fixes what next returns: 0 gives an EntryPair of key and value, 1 gives the key, and any other
 * value gives the value. Each call moves index on by two, for example from 4 to 6.
 */
package unnamed;

public final class ArrayMapIterator extends PairedArrayIterator {
    public final int kind;

    public ArrayMapIterator(int i) {
        this.kind = i;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                int i3 = this.index;
                this.index = i3 + 2;
                return new EntryPair(0, this.array[i3], this.array[i3 + 1]);
            case 1:
                int i = this.index;
                this.index = i + 2;
                return this.array[i];
            default:
                int i2 = this.index;
                this.index = i2 + 2;
                return this.array[i2 + 1];
        }
    }
}
