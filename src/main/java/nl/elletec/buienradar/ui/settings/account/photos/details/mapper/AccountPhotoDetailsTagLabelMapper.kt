/*
 * Turns a list of photo/video category types into the string resource ids of their labels, in the
 * same order as the input. OTHER adds nothing, so the result can be shorter than the input.
 * Repeated types give repeated ids, and an empty input gives an empty list.
 */
package nl.elletec.buienradar.ui.settings.account.photos.details.mapper

import javax.inject.Inject
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideoType
import nl.elletec.buienradar.shared.extensions.doNothing

class AccountPhotoDetailsTagLabelMapper @Inject constructor() {

  /**
   * For example, [ZON, OTHER, REGEN] yields two ids: the sun label followed by the rain label.
   */
  fun map(type: List<AccountUserPhotoVideoType>): List<Int> {
    val controlsList: MutableList<Int> = arrayListOf()
    type.forEach { accountUserPhotoVideoType ->
      when (accountUserPhotoVideoType) {
        AccountUserPhotoVideoType.ZOMER -> controlsList.add(R.string.my_account_photo_edit_category_summer_label)
        AccountUserPhotoVideoType.HERFST -> controlsList.add(R.string.my_account_photo_edit_category_autumn_label)
        AccountUserPhotoVideoType.WINTER -> controlsList.add(R.string.my_account_photo_edit_category_winter_label)
        AccountUserPhotoVideoType.LENTE -> controlsList.add(R.string.my_account_photo_edit_category_spring_label)
        AccountUserPhotoVideoType.ZON -> controlsList.add(R.string.my_account_photo_edit_category_sun_label)
        AccountUserPhotoVideoType.REGEN -> controlsList.add(R.string.my_account_photo_edit_category_rain_label)
        AccountUserPhotoVideoType.WOLKEN -> controlsList.add(R.string.my_account_photo_edit_category_clouds_label)
        AccountUserPhotoVideoType.ZONSONDERGANG -> controlsList.add(R.string.my_account_photo_edit_category_sunset_label)
        AccountUserPhotoVideoType.ZONSOPKOMST -> controlsList.add(R.string.my_account_photo_edit_category_sunrise_label)
        AccountUserPhotoVideoType.DIEREN -> controlsList.add(R.string.my_account_photo_edit_category_animals_label)
        AccountUserPhotoVideoType.ONWEER -> controlsList.add(R.string.my_account_photo_edit_category_storm_label)
        AccountUserPhotoVideoType.WIND -> controlsList.add(R.string.my_account_photo_edit_category_wind_label)
        AccountUserPhotoVideoType.POLLEN -> controlsList.add(R.string.my_account_photo_edit_category_pollen_label)
        // OTHER has no label, so it is left out of the tag list instead of being shown.
        AccountUserPhotoVideoType.OTHER -> doNothing
      }
    }
    // The list is built as a mutable ArrayList but handed back as a read-only List.
    return controlsList
  }
}
