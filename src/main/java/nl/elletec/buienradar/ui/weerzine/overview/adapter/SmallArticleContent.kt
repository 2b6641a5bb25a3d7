/*
 * Renders one article as a small Weerzine card with darkMode fixed to false. It passes the title
 * and image, with a SmallArticleClickAction that opens the detail.
 */
package nl.elletec.buienradar.ui.weerzine.overview.adapter

import androidx.compose.runtime.Composable
import nl.elletec.buienradar.domain.weerzine.model.WeerzineArticle
import nl.elletec.buienradar.ui.weerzine.overview.screen.WeerzineSmallArticle

internal class SmallArticleContent(
    private val article: WeerzineArticle,
    private val adapter: WeerzineOverviewListAdapter
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null title or image is passed as an empty string rather than null.
        WeerzineSmallArticle(
            title = article.title ?: "",
            imageUri = article.imageUri ?: "",
            darkMode = false,
            onClick = SmallArticleClickAction(adapter, article)
        )
    }
}
