/*
 * Defines the closed set of row kinds an article detail list can hold: header text, regular text,
 * an image URI and an optional advertisement slot.
 */
package nl.elletec.buienradar.ui.weerzine.articledetails.adapter.binding

import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay

sealed class WeerzineArticleDetailItem {
    data class HeaderTextItem(val text: String?) : WeerzineArticleDetailItem()
    data class RegularTextItem(val text: String?) : WeerzineArticleDetailItem()
    data class Image(val imageUri: String?) : WeerzineArticleDetailItem()
    data class Ad(val advertisementItemDisplay: AdvertisementItemDisplay? = null) : WeerzineArticleDetailItem()
}
