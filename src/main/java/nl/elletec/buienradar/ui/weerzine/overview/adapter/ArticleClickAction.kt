/*
 * Click callback that opens one article's detail view through the adapter.
 */
package nl.elletec.buienradar.ui.weerzine.overview.adapter

import nl.elletec.buienradar.domain.weerzine.model.WeerzineArticle

internal class ArticleClickAction(
    private val adapter: WeerzineOverviewListAdapter,
    private val article: WeerzineArticle,
) : () -> Unit {
    override fun invoke() {
        // A missing publisher sends a null name, and navigation still runs.
        adapter.navigateToArticleDetail(article.id, article.publisher?.name)
    }
}
