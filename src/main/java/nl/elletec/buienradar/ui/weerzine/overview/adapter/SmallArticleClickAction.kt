/*
 * A click callback that asks the adapter to open the article's detail by id, with the publisher
 * name or null when no publisher is set.
 */
package nl.elletec.buienradar.ui.weerzine.overview.adapter

import nl.elletec.buienradar.domain.weerzine.model.WeerzineArticle

internal class SmallArticleClickAction(
    private val adapter: WeerzineOverviewListAdapter,
    private val article: WeerzineArticle
) : () -> Unit {
    override fun invoke() {
        adapter.navigateToArticleDetail(articleId = article.id, publisherName = article.publisher?.name)
    }
}
