/*
 * Value holder for a selection handle's kind, position, anchor and visibility, with equality,
 * hashing and text output over all four. Equality and toString delegate position handling to
 * AppConfig, and hashing mixes the position through StringUtils.hashCombine.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final HandleKind handle;
    public final HandleAnchor anchor;
    public final long position;
    public final boolean visible;

    /**
     * The parameter order is handle, position, anchor, visible, which differs from the field
     * order.
     */
    public SelectionHandleInfo(HandleKind handle, long position, HandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionHandleInfo)) {
            return false;
        }

        SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) other;
        // Handle and anchor are compared by reference, position through AppConfig.positionsEqual,
        // and visibility directly.
        return this.handle == selectionHandleInfo.handle && AppConfig.positionsEqual(this.position, selectionHandleInfo.position) && this.anchor == selectionHandleInfo.anchor && this.visible == selectionHandleInfo.visible;
    }

    @Override
    public int hashCode() {
        // Folds the four fields in declaration-like order with multiplier 31, so objects that are
        // equal under the rules above share a hash.
        return ((StringUtils.hashCombine(this.handle.hashCode() * 31, this.position, 31) + this.anchor.hashCode()) * 31) + Boolean.hashCode(this.visible);
    }

    @Override
    public String toString() {
        return ViewInflater.append(new StringBuilder("SelectionHandleInfo(handle=").append(this.handle).append(", position=").append((Object) AppConfig.positionToString(this.position)).append(", anchor=").append(this.anchor).append(", visible="), this.visible, ')');
    }
}
