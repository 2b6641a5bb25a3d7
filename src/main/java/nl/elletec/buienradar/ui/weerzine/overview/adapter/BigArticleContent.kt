/*
 * Renders one article as a big Weerzine card. It passes the title, image and publisher logo to
 * WeerzineBigArticle, and a PartnersArticleClickHandler for clicks.
 */
package nl.elletec.buienradar.ui.weerzine.overview.adapter

import androidx.compose.runtime.Composable
import nl.elletec.buienradar.domain.weerzine.model.WeerzineArticle
import nl.elletec.buienradar.ui.weerzine.overview.screen.WeerzineBigArticle

internal class BigArticleContent(
    private val article: WeerzineArticle,
    private val adapter: WeerzineOverviewListAdapter
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each null field, including a missing publisher, is passed as an empty string.
        WeerzineBigArticle(
            title = article.title ?: "",
            imageUri = article.imageUri ?: "",
            logoUri = article.publisher?.logoUri ?: "",
            onClick = PartnersArticleClickHandler(adapter, article)
        )
    }
}
