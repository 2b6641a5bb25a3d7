/*
 * Iterates a persistent vector in both directions. It steps through a trie iterator for elements
 * stored in the tree, then through the tail array for the rest. The inherited index field tracks
 * the position across both parts.
 */
package unnamed;

public final class PersistentVectorIterator2 extends VectorIteratorBase {
    public final Object[] tail;
    public final TrieIterator trieIterator;

    public PersistentVectorIterator2(Object[] root, int index, Object[] tail, int size, int trieHeight) {
        super(index, size, 1);
        int startIndex;
        this.tail = tail;
        // Elements below this multiple of 32 live in the trie, the rest in the tail.
        int rootSize = (size - 1) & (-32);
        // A start position past the trie is clamped to the trie's end. Example: size 70 gives 69 &
        // -32 = 64, so indexes 0 to 63 are in the trie, and index 66 starts the trie iterator at
        // 64.
        if (index <= rootSize) {
            startIndex = index;
        } else {
            startIndex = rootSize;
        }
        this.trieIterator = new TrieIterator(root, startIndex, rootSize, trieHeight);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            if (this.trieIterator.hasNext()) {
                this.index++;
                return this.trieIterator.next();
            }
            Object[] tail = this.tail;
            TrieIterator trieIterator = this.trieIterator;
            int current = this.index;
            this.index = current + 1;
            // Tail positions are offset by the trie size: with trieSize 64, index 66 reads tail[2]
            // and moves the index to 67.
            return tail[current - trieIterator.trieSize];
        }
        DefaultInsetsConfig.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int current = this.index;
            TrieIterator trieIterator = this.trieIterator;
            int trieSize = trieIterator.trieSize;
            // At index 65 with trieSize 64, this steps back to tail[0] and sets the index to 64.
            // At index 64 or below, it hands off to the trie iterator.
            if (current > trieSize) {
                Object[] tail = this.tail;
                int previousIndex = current - 1;
                this.index = previousIndex;
                return tail[previousIndex - trieSize];
            }
            this.index = current - 1;
            return trieIterator.previous();
        }
        DefaultInsetsConfig.throwNoSuchElement();
        return null;
    }
}
