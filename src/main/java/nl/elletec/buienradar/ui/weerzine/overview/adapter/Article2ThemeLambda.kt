package nl.elletec.buienradar.ui.weerzine.overview.adapter

import androidx.compose.runtime.Composable
import nl.elletec.buienradar.domain.weerzine.model.WeerzineArticle
import nl.elletec.buienradar.shared.compose.theme.BRTheme

/**
 * A wrapper lambda around the small article composable.
 *
 * @param article The article to display.
 * @param adapter Needed for onclick functionality.
 */
internal class Article2ThemeLambda(
    val article: WeerzineArticle,
    val adapter: WeerzineOverviewListAdapter,
) {
    @Composable
    operator fun invoke() {
        // BRTheme supplies the app theme; Article2Content is built and invoked inside it on each
        // composition.
        BRTheme {
            Article2Content(
                article = article,
                adapter = adapter,
            )()
        }
    }
}
