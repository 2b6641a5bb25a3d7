/*
 * Navigation item for the news entry of a menu, holding an optional article list and the fixed
 * NEWS menu item. Equality and hashing cover both fields and allow a null article list.
 */
package unnamed;

import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem;

public final class WeerNewsItem extends NavItem implements MenuSource, Navigable {
    public final ArticleList articles;
    public final WeerzineMenuItem menuItem;

    public WeerNewsItem(ArticleList articles, int i) {
        super();
        WeerzineMenuItem weerzineMenuItem = WeerzineMenuItem.NEWS;
        // Bit 0 of i drops the passed list: i = 1 gives null articles, i = 0 keeps the argument.
        this.articles = (i & 1) != 0 ? null : articles;
        // Every instance carries WeerzineMenuItem.NEWS, whatever the arguments.
        this.menuItem = weerzineMenuItem;
    }

    @Override
    public final WeerzineMenuItem getArticles() {
        // Returns the menu item; the article list comes from getMenuItem.
        return this.menuItem;
    }

    @Override
    public final ArticleList getMenuItem() {
        return this.articles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeerNewsItem)) {
            return false;
        }
        WeerNewsItem weerNewsItem = (WeerNewsItem) obj;
        // Menu items are enum entries, so they are compared by identity.
        return ObjectsUtil.equal(this.articles, weerNewsItem.articles) && this.menuItem == weerNewsItem.menuItem;
    }

    @Override
    public final int hashCode() {
        ArticleList articles = this.articles;
        // Null articles count as 0; otherwise hash = 31 * articles.hashCode() +
        // menuItem.hashCode().
        return this.menuItem.hashCode() + ((articles == null ? 0 : articles.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "WeerNews(articles=" + this.articles + ", menuItem=" + this.menuItem + ")";
    }
}
