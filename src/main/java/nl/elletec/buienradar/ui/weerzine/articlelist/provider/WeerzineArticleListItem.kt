/*
 * Models the rows of the article list, where each row is either an article shown in a given list
 * type or an ad slot.
 */
package nl.elletec.buienradar.ui.weerzine.articlelist.provider

import nl.elletec.buienradar.domain.weerzine.model.WeerzineArticle
import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType

sealed class WeerzineArticleListItem {
    data class Article(
        val article: WeerzineArticle,
        val type: WeerzineArticleListType,
    ) : WeerzineArticleListItem()

    /**
     * The display defaults to null, which gives an ad row with nothing attached to show.
     */
    data class Ad(
        val advertisementItemDisplay: AdvertisementItemDisplay? = null,
    ) : WeerzineArticleListItem()
}
