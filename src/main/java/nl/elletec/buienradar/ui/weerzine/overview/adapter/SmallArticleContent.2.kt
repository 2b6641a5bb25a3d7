/*
 * Renders one article as a small tile with its title hidden. A null title or image becomes an
 * empty string.
 */
package nl.elletec.buienradar.ui.weerzine.overview.adapter

import androidx.compose.runtime.Composable
import nl.elletec.buienradar.domain.weerzine.model.WeerzineArticle
import nl.elletec.buienradar.ui.weerzine.overview.screen.WeerzineSmallArticle

class SmallArticleContent(private val article: WeerzineArticle, private val adapter: WeerzineOverviewListAdapter) {

    @Composable
    operator fun invoke() {
        // Taps are handled by TipsSmallArticleClickAction rather than the ArticleClickAction that
        // Article2Content uses.
        WeerzineSmallArticle(
            title = article.title.orEmpty(),
            thumbnailUrl = article.imageUri.orEmpty(),
            showTitle = false,
            onArticleClicked = TipsSmallArticleClickAction(
                adapter = adapter,
                article = article,
            ),
        )
    }
}
