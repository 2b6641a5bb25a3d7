/*
 * Menu entry for the partners item that may carry an ArticleList. The menu item is fixed, and
 * equality covers both fields.
 */
package unnamed;

import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem;

public final class PartnersMenuEntry extends MenuNavItem implements WeerzineMenuEntry, ArticleSource {
    public final ArticleList articles;
    public final WeerzineMenuItem menuItem;

    public PartnersMenuEntry(ArticleList articleList, int i) {
        super();
        // Bit 0 of i discards the list passed in: i = 1 stores null whatever was given, while i =
        // 0 keeps articleList. The other bits are ignored.
        this.articles = (i & 1) != 0 ? null : articleList;
        this.menuItem = WeerzineMenuItem.PARTNERS;
    }

    @Override
    public WeerzineMenuItem getMenuItem() {
        return this.menuItem;
    }

    @Override
    public ArticleList getArticles() {
        return this.articles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartnersMenuEntry)) {
            return false;
        }
        PartnersMenuEntry other = (PartnersMenuEntry) obj;
        // The articles are compared through ObjectsUtil.areEqual, and the menu items are compared
        // by reference.
        return ObjectsUtil.areEqual(this.articles, other.articles) && this.menuItem == other.menuItem;
    }

    @Override
    public final int hashCode() {
        ArticleList articleList = this.articles;
        // A null article list contributes 0, so the hash is articleHash * 31 + the menu item's
        // hash.
        return this.menuItem.hashCode() + ((articleList == null ? 0 : articleList.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        // The label printed is WeerPartners, not the class name.
        return "WeerPartners(articles=" + this.articles + ", menuItem=" + this.menuItem + ")";
    }
}
