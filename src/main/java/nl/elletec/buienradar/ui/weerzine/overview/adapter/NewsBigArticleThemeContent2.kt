/*
 * Wraps NewsBigArticleContent2 in BRTheme and invokes it at once, so the big article draws inside
 * that theme.
 */
package nl.elletec.buienradar.ui.weerzine.overview.adapter

import androidx.compose.runtime.Composable
import nl.elletec.buienradar.domain.weerzine.model.WeerzineArticle
import nl.elletec.buienradar.shared.compose.theme.BRTheme

internal class NewsBigArticleThemeContent2(
    private val article: WeerzineArticle,
    private val adapter: WeerzineOverviewListAdapter,
) {
    @Composable
    operator fun invoke() {
        BRTheme {
            // The () after construction runs invoke; the article and adapter pass through
            // unchanged.
            NewsBigArticleContent2(
                article = article,
                adapter = adapter,
            )()
        }
    }
}
