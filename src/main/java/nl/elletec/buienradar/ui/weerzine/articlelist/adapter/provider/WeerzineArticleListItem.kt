/*
 * Wraps each row of the article list as either an advertisement slot or an article shown in a
 * given list type.
 */
package nl.elletec.buienradar.ui.weerzine.articlelist.adapter.provider

import nl.elletec.buienradar.domain.weerzine.model.WeerzineArticle
import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType

sealed class WeerzineArticleListItem {
    /**
     * The display defaults to null, so an ad slot can be created without any advertisement.
     */
    data class Ad(val advertisementItemDisplay: AdvertisementItemDisplay? = null) : WeerzineArticleListItem()
    data class Article(val article: WeerzineArticle, val type: WeerzineArticleListType) : WeerzineArticleListItem()
}
