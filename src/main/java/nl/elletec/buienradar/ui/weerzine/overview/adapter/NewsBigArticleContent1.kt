/*
 * Draws one article as a WeerzineBigArticle whose click goes to NewsArticleClickHandler1, which
 * opens that article's detail through the adapter.
 */
package nl.elletec.buienradar.ui.weerzine.overview.adapter

import androidx.compose.runtime.Composable
import nl.elletec.buienradar.domain.weerzine.model.WeerzineArticle
import nl.elletec.buienradar.ui.weerzine.overview.screen.WeerzineBigArticle

internal class NewsBigArticleContent1(
    private val article: WeerzineArticle,
    private val adapter: WeerzineOverviewListAdapter,
) {
    @Composable
    operator fun invoke() {
        WeerzineBigArticle(
            title = article.title ?: "",
            articleImageUrl = article.imageUri ?: "",
            publisherLogoUrl = article.publisher?.logoUri ?: "",
            onClick = NewsArticleClickHandler1(adapter, article),
        )
    }
}
