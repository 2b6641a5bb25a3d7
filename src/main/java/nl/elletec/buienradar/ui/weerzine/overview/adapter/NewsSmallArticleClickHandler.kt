/*
 * Click callback for a small article that opens its detail through the adapter, with its id and
 * the publisher name, or null without a publisher.
 */
package nl.elletec.buienradar.ui.weerzine.overview.adapter

import nl.elletec.buienradar.domain.weerzine.model.WeerzineArticle

internal class NewsSmallArticleClickHandler(
    private val adapter: WeerzineOverviewListAdapter,
    private val article: WeerzineArticle,
) : Function0<Unit> {
    override fun invoke() {
        adapter.navigateToArticleDetail(article.id, article.publisher?.name)
    }
}
