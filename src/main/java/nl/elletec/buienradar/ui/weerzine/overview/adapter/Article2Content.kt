/*
 * Renders one Weerzine article as a small tile. A missing title or image becomes an empty string,
 * and taps go to the adapter through ArticleClickAction.
 */
package nl.elletec.buienradar.ui.weerzine.overview.adapter

import androidx.compose.runtime.Composable
import nl.elletec.buienradar.domain.weerzine.model.WeerzineArticle
import nl.elletec.buienradar.ui.weerzine.overview.screen.WeerzineSmallArticle

/**
 * Holds the adapter only so it can hand it on to the click action.
 */
class Article2Content(private val article: WeerzineArticle, private val adapter: WeerzineOverviewListAdapter) {

    @Composable
    operator fun invoke() {
            WeerzineSmallArticle(
                title = article.title.orEmpty(),
                thumbnailUrl = article.imageUri.orEmpty(),
                onArticleClicked = ArticleClickAction(
                    adapter = adapter,
                    article = article,
                ),
            )
        }
    }
