/*
 * Describes a run of items starting at an index, checking its bounds when it is constructed.
 */
package unnamed;

public final class IndexRange {
    public final int startIndex;
    public final int size;
    public final ItemContent items;

    public IndexRange(int startIndex, int size, ItemContent items) {
        this.startIndex = startIndex;
        this.size = size;
        this.items = items;
        // The fields are assigned before the checks; for example, startIndex 0 with size 0 passes
        // the first check and fails the second.
        if (startIndex < 0) {
            ArgumentChecks.fail("startIndex should be >= 0");
        }
        if (size <= 0) {
            ArgumentChecks.fail("size should be > 0");
        }
    }
}
