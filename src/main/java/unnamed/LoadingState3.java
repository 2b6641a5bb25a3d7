/*
 * Immutable navigation state for a menu that is still loading, pairing a menu source with an
 * optional menu item.
 */
package unnamed;

import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem;

/**
 * Menu is loading
 */
public final class LoadingState3 extends NavItem {
    public final MenuSource item;

    public final WeerzineMenuItem menuItem;

    public LoadingState3(final MenuSource item, final WeerzineMenuItem menuItem) {
        this.item = item;
        this.menuItem = menuItem;
    }

    @Override
    public final boolean equals(final Object other) {
        // The source is compared with equals and the menu item by identity; the source must be
        // non-null because its methods are called.
        return this == other || (other instanceof LoadingState3 loadingState3 && this.item.equals(loadingState3.item) && this.menuItem == loadingState3.menuItem);
    }

    @Override
    public final int hashCode() {
        final int n = this.item.hashCode() * 31;
        final WeerzineMenuItem menuItem = this.menuItem;
        // A null menu item adds 0 to the hash.
        return n + ((menuItem == null) ? 0 : menuItem.hashCode());
    }

    @Override
    public final String toString() {
        return "Loading(item=" + this.item + ", menuItem=" + this.menuItem + ")";
    }
}
