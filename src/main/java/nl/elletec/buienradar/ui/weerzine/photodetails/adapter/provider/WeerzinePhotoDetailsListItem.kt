package nl.elletec.buienradar.ui.weerzine.photodetails.adapter.provider

import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay
import nl.elletec.buienradar.ui.weerzine.photodetails.viewmodel.mapper.WeerzinePhotoDetails

/**
 * Each row of the photo details list is either a photo or an ad, and no other kind can exist.
 */
sealed class WeerzinePhotoDetailsListItem {
    /**
     * An ad entry in the list
     */
    data class Ad(
        val advertisementItemDisplay: AdvertisementItemDisplay? = null
    ) : WeerzinePhotoDetailsListItem()

    /**
     * A photo entry in the list
     */
    data class Photo(val photo: WeerzinePhotoDetails) : WeerzinePhotoDetailsListItem()
}
