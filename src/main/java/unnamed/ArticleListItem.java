/*
 * Immutable list entry that pairs an ArticleItem with a WeerzineArticleListType. equals and
 * hashCode both use the article and the type, so the same article under two types gives two
 * distinct entries.
 */
package unnamed;

import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType;

public final class ArticleListItem extends ArticleListEntry {
    public final ArticleItem article;

    public final WeerzineArticleListType type;

    public ArticleListItem(ArticleItem article, WeerzineArticleListType type) {
        // getClass() on a null article throws NullPointerException, which rejects it up front;
        // type gets no such check.
        article.getClass();

        this.article = article;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ArticleListItem) {
            ArticleListItem item = (ArticleListItem) o;
            if (ObjectsUtil.areEqual(article, item.article) && type == item.type) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = article.hashCode() * 31;
        return type.hashCode() + i;
    }

    @Override
    public String toString() {
        return "Article(article=" + article + ", type=" + type + ')';
    }
}
