/*
 * A composable function object that calls BRTheme with a SmallArticleContent for the same article
 * and adapter, so the small card is composed inside that theme.
 */
package nl.elletec.buienradar.ui.weerzine.overview.adapter

import androidx.compose.runtime.Composable
import nl.elletec.buienradar.domain.weerzine.model.WeerzineArticle
import nl.elletec.buienradar.shared.compose.theme.BRTheme

internal class SmallArticleThemeLambda(
    private val article: WeerzineArticle,
    private val adapter: WeerzineOverviewListAdapter
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BRTheme(content = SmallArticleContent(article, adapter))
    }
}
