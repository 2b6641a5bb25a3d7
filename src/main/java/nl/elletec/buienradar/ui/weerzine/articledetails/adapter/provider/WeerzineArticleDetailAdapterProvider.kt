/*
 * Turns an article's content items into an ordered list of detail rows with one advertisement row.
 * getDetailsList walks the items and hands each one to addDetailItem, which maps it by its type
 * tag.
 */
package nl.elletec.buienradar.ui.weerzine.articledetails.adapter.provider

import javax.inject.Inject

import nl.elletec.buienradar.domain.weerzine.model.WeerzineArticle
import nl.elletec.buienradar.domain.weerzine.model.WeerzineContentItem
import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay
import nl.elletec.buienradar.ui.weerzine.articledetails.adapter.binding.WeerzineArticleDetailItem

class WeerzineArticleDetailAdapterProvider @Inject constructor() {

    private companion object {
        const val TAG_IMAGE = "image"
        const val TAG_HTML = "html"
    }

    private fun MutableList<WeerzineArticleDetailItem?>.addDetailItem(weerzineContentItem: WeerzineContentItem) {
        // An item whose type matches neither tag adds no row.
        when (weerzineContentItem.type) {
            TAG_IMAGE -> {
                add(WeerzineArticleDetailItem.Image(weerzineContentItem.url))
            }
            TAG_HTML -> {
                add(WeerzineArticleDetailItem.RegularTextItem(weerzineContentItem.text))
            }
        }
    }

    fun getDetailsList(
        article: WeerzineArticle,
        advertisementItemDisplay: AdvertisementItemDisplay?
    ): List<WeerzineArticleDetailItem?> {
        val detailsList = mutableListOf<WeerzineArticleDetailItem?>()
        // A null content list returns an empty list with no ad row.
        article.contentItems?.let { contentItems ->
            if (contentItems.size > 1) {
                // The first item always becomes the header, whatever its type, and the ad follows
                // it.
                detailsList.add(WeerzineArticleDetailItem.HeaderTextItem(contentItems[0].text))
                detailsList.add(WeerzineArticleDetailItem.Ad(advertisementItemDisplay))
                contentItems.forEachIndexed { index, weerzineContentItem ->
                    if (index >= 1) {
                        detailsList.addDetailItem(weerzineContentItem)
                    }
                }
            } else {
                // With zero or one item the ad goes last, so an empty list returns just the ad
                // row.
                contentItems.forEach { detailsList.addDetailItem(it) }
                detailsList.add(WeerzineArticleDetailItem.Ad(advertisementItemDisplay))
            }
        }
        return detailsList
    }
}
