/*
 * Click callback for a partner article; it navigates the same way as the news handlers, with the
 * article id and the publisher name or null.
 */
package nl.elletec.buienradar.ui.weerzine.overview.adapter

import nl.elletec.buienradar.domain.weerzine.model.WeerzineArticle

internal class PartnersArticleClickHandler(
    private val adapter: WeerzineOverviewListAdapter,
    private val article: WeerzineArticle,
) : Function0<Unit> {
    override fun invoke() {
        adapter.navigateToArticleDetail(article.id, article.publisher?.name)
    }
}
