/*
 * Immutable value holding a row count and a column count, which are the only inputs to equals,
 * hashCode and toString.
 */
package unnamed;

public final class CollectionInfo {

    public final int rowCount;

    public final int columnCount;

    public CollectionInfo(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CollectionInfo)) return false;

        CollectionInfo collectionInfo = (CollectionInfo) other;

        if (rowCount != collectionInfo.rowCount) return false;
        return this.columnCount == collectionInfo.columnCount;
    }

    @Override
    public final int hashCode() {
        // Combines the two counts with the usual multiplier 31, so rowCount 2 and columnCount 3
        // give 31*2+3 = 65. Equal objects by equals always hash alike.
        int result = Integer.hashCode(rowCount);
        result = 31 * result + Integer.hashCode(columnCount);
        return result;
    }

    @Override
    public final String toString() {
        return "CollectionInfo(rowCount=" + rowCount + ", columnCount=" + columnCount + ')';
    }
}
