/*
 * Turns an article's content items into the ordered rows of its detail screen and inserts exactly
 * one ad row whenever the content list is non-null. getDetailsList chooses where the ad goes and
 * calls addContentItem for each remaining item. addContentItem maps an item to a row by its type
 * string, and no shared state is kept between calls.
 */
package nl.elletec.buienradar.ui.weerzine.articledetails.provider

import javax.inject.Inject
import nl.elletec.buienradar.domain.weerzine.model.WeerzineArticle
import nl.elletec.buienradar.domain.weerzine.model.WeerzineContentItem
import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay
import nl.elletec.buienradar.ui.weerzine.articledetails.provider.binding.WeerzineArticleDetailItem

class WeerzineArticleDetailAdapterProvider @Inject constructor() {

    /**
     * Only the two known type tags produce a row, and an item of any other type is dropped without
     * adding anything.
     */
    private fun addContentItem(items: MutableList<WeerzineArticleDetailItem>, contentItem: WeerzineContentItem) {
        when (contentItem.type) {
            // The row gets the item's url, not its text, so the Image row's text field carries
            // that url.
            TAG_IMAGE -> items.add(WeerzineArticleDetailItem.Image(contentItem.url))
            TAG_HTML -> items.add(WeerzineArticleDetailItem.RegularTextItem(contentItem.text))
        }
    }

    fun getDetailsList(
        article: WeerzineArticle,
        advertisementItemDisplay: AdvertisementItemDisplay?
    ): List<WeerzineArticleDetailItem> {
        val items = mutableListOf<WeerzineArticleDetailItem>()

        // A null content list returns an empty list, so no ad row is added either.
        article.contentItems?.let { contentItems ->
            if (contentItems.size > 1) {
                // The first item is shown as header, followed by the ad and the remaining items
                items.add(WeerzineArticleDetailItem.HeaderTextItem(contentItems[0].text))
                items.add(WeerzineArticleDetailItem.Ad(advertisementItemDisplay))
                // The loop starts at 1 because index 0 has already become the header.
                for (i in 1 until contentItems.size) {
                    addContentItem(items, contentItems[i])
                }
            } else {
                // With zero or one item, the ad goes last: one image item gives [Image, Ad], and
                // an empty list gives just [Ad].
                contentItems.forEach {
                    addContentItem(items, it)
                }
                items.add(WeerzineArticleDetailItem.Ad(advertisementItemDisplay))
            }
        }

        return items
    }

    private companion object {
        const val TAG_IMAGE = "image"
        const val TAG_HTML = "html"
    }
}
