/*
 * Renders one article as a small Weerzine card. It passes the title and image to
 * WeerzineSmallArticle, with a SmallArticle2ClickAction that opens the detail.
 */
package nl.elletec.buienradar.ui.weerzine.overview.adapter

import androidx.compose.runtime.Composable
import nl.elletec.buienradar.domain.weerzine.model.WeerzineArticle
import nl.elletec.buienradar.ui.weerzine.overview.screen.WeerzineSmallArticle

internal class SmallArticle2Content(
    private val article: WeerzineArticle,
    private val adapter: WeerzineOverviewListAdapter
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Unlike SmallArticleContent, darkMode is not passed here. A null title or image becomes
        // an empty string.
        WeerzineSmallArticle(
            title = article.title ?: "",
            imageUri = article.imageUri ?: "",
            onClick = SmallArticle2ClickAction(adapter, article)
        )
    }
}
