/*
 * Immutable pair of a ContentList and a position, with value equality, hashing and a readable text
 * form over both.
 */
package unnamed;

public final class ShowUi {
    public final int positionToRefresh;
    public final ContentList weerzineList;

    public ShowUi(ContentList data, int position) {
        // Rejecting null here keeps hashCode from throwing later.
        data.getClass();
        this.weerzineList = data;
        this.positionToRefresh = position;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowUi)) {
            return false;
        }
        ShowUi other = (ShowUi) o;
        if (!ObjectUtils.areEqual(this.weerzineList, other.weerzineList)) {
            return false;
        }
        return this.positionToRefresh == other.positionToRefresh;
    }

    public final int hashCode() {
        // For example, a list hash of 2 and position 5 give 2 * 31 + 5 = 67.
        return Integer.hashCode(this.positionToRefresh) + (this.weerzineList.hashCode() * 31);
    }

    public final String toString() {
        return "ShowUi(weerzineList=" + this.weerzineList + ", positionToRefresh=" + this.positionToRefresh + ")";
    }
}
