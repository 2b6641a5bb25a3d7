package nl.elletec.buienradar.ui.weerzine.photodetails.adapter.provider

import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay
import nl.elletec.buienradar.ui.weerzine.photodetails.viewmodel.mapper.WeerzinePhotoDetails
import java.util.ArrayList
import javax.inject.Inject

class WeerzinePhotoDetailsListProvider @Inject constructor() {
    /**
     * To get images to display to the user, it combines images with ads.
     *
     * If ads size < 2 it returns only list of photo details without ads.
     * If a list has more than 7 images it places ads at position 3 and at position 7
     * @param photoList the list of photos
     * @param ads the ads to display
     * @return the list that consists of photos and/or ads
     */
    fun getPhotoList(
        photoList: List<WeerzinePhotoDetails>,
        ads: List<AdvertisementItemDisplay>
    ): List<WeerzinePhotoDetailsListItem> {

        val list = photoList.mapTo(ArrayList<WeerzinePhotoDetailsListItem>()) {
            WeerzinePhotoDetailsListItem.Photo(it)
        }

        // Ads are added only with at least two ads and eight or more photos. Otherwise the list
        // holds photos only.
        if (ads.size >= 2 && list.size > 7) {
            list.add(3, WeerzinePhotoDetailsListItem.Ad(ads[0]))
            // This index counts the ad already placed at 3. With photos p0 to p7 the list becomes
            // p0 p1 p2 ad p3 p4 p5 ad p6 p7.
            list.add(7, WeerzinePhotoDetailsListItem.Ad(ads[1]))
        }
        return list
    }

    /**
     * Maps the selected photo position to its position in the combined list,
     * shifting it past each ad placed before it when ads are present
     * @param selectedPosition the selected photo position, or -1 if none
     * @param list the list of ads
     * @return the position to scroll to
     */
    fun getPositionToScroll(selectedPosition: Int, list: List<AdvertisementItemDisplay>): Int {
        var pos = selectedPosition

        // -1 means nothing was selected and is returned as is.
        if (selectedPosition == -1) {
            pos = -1
        } else {
            if (list.size >= 2) {
                // A photo at 3 or later moves down one for the ad at index 3: 5 becomes 6.
                // A photo at 6 or later moves down one more for the ad at index 7: 6 becomes 8.
                if (pos >= 3) {
                    pos++
                }
                if (pos >= 7) {
                    pos++
                }
            }
        }
        return pos
    }

    companion object
}
