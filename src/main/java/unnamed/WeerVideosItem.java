/*
 * Navigation menu item for the VIDEOS entry carrying an optional VideoDisplay, with equality, hash
 * and toString over both fields.
 */
package unnamed;

import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem;

public final class WeerVideosItem extends NavItem implements MenuSource {

    public final VideoDisplay videoDisplay;
    public final WeerzineMenuItem menuItem;

    public WeerVideosItem(VideoDisplay videoDisplay, int mask) {
        super();
        WeerzineMenuItem item = WeerzineMenuItem.VIDEOS;
        // Bit 0 of the mask selects the default (no video display)
        VideoDisplay display = (mask & 1) != 0 ? null : videoDisplay;
        // Any odd mask, such as 1 or 3, drops the passed display; menuItem is always VIDEOS, so
        // equality in practice depends only on videoDisplay.
        this.videoDisplay = display;
        this.menuItem = item;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WeerVideosItem)) {
            return false;
        }
        WeerVideosItem other = (WeerVideosItem) o;
        if (!ObjectsUtil.areEqual(videoDisplay, other.videoDisplay)) {
            return false;
        }
        return menuItem == other.menuItem;
    }

    @Override
    public final int hashCode() {
        VideoDisplay videoDisplay = this.videoDisplay;
        // The result is 31 times the display hash, with 0 for null, plus the menu item hash, so
        // equal items give equal results.
        int result = (videoDisplay == null ? 0 : videoDisplay.hashCode()) * 31;
        return menuItem.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "WeerVideos(videoDisplay=" + videoDisplay + ", menuItem=" + menuItem + ")";
    }

}
