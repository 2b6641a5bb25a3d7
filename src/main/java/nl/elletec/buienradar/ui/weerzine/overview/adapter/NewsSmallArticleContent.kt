/*
 * Draws one article as a WeerzineSmallArticle, with no publisher logo, and sends its click to
 * NewsSmallArticleClickHandler for detail navigation.
 */
package nl.elletec.buienradar.ui.weerzine.overview.adapter

import androidx.compose.runtime.Composable
import nl.elletec.buienradar.domain.weerzine.model.WeerzineArticle
import nl.elletec.buienradar.ui.weerzine.overview.screen.WeerzineSmallArticle

internal class NewsSmallArticleContent(
    private val article: WeerzineArticle,
    private val adapter: WeerzineOverviewListAdapter,
) {
    @Composable
    operator fun invoke() {
        WeerzineSmallArticle(
            title = article.title ?: "",
            articleImageUrl = article.imageUri ?: "",
            onClick = NewsSmallArticleClickHandler(adapter, article),
        )
    }
}
