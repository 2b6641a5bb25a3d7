/*
 * Row variants that the adapter provider builds and the detail screen draws, and each one is
 * matched exhaustively by a when expression there.
 */
package nl.elletec.buienradar.ui.weerzine.articledetails.provider.binding

import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay

sealed class WeerzineArticleDetailItem {
    /**
     * Holds the content item's url, taken by the provider from the item, despite the field name.
     */
    data class Image(val text: String?) : WeerzineArticleDetailItem()
    data class RegularTextItem(val text: String?) : WeerzineArticleDetailItem()
    data class HeaderTextItem(val text: String?) : WeerzineArticleDetailItem()
    /**
     * A null display is passed on unchanged to the ad view's setData.
     */
    data class Ad(val advertisementItemDisplay: AdvertisementItemDisplay? = null) : WeerzineArticleDetailItem()
}
