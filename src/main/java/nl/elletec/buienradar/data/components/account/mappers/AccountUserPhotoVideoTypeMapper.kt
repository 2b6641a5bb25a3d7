/*
 * Converts raw tag strings into AccountUserPhotoVideoType values and keeps the input order.
 */
package nl.elletec.buienradar.data.components.account.mappers

import javax.inject.Inject
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideoType

class AccountUserPhotoVideoTypeMapper @Inject constructor() {

  fun map(list: List<String>): List<AccountUserPhotoVideoType> {
    val result = mutableListOf<AccountUserPhotoVideoType>()
    for (item in list) {
      // lowercase() uses the root locale, so matching ignores case but each string must equal a
      // label exactly. Unknown strings are dropped silently and duplicates are kept, so ["Zon",
      // "foo", "zon"] gives [ZON, ZON].
      when (item.lowercase()) {
        "dieren" -> result.add(AccountUserPhotoVideoType.DIEREN)
        "herfst" -> result.add(AccountUserPhotoVideoType.HERFST)
        "onweer" -> result.add(AccountUserPhotoVideoType.ONWEER)
        "pollen" -> result.add(AccountUserPhotoVideoType.POLLEN)
        "winter" -> result.add(AccountUserPhotoVideoType.WINTER)
        "wolken" -> result.add(AccountUserPhotoVideoType.WOLKEN)
        "zonsopkomst" -> result.add(AccountUserPhotoVideoType.ZONSOPKOMST)
        "zon" -> result.add(AccountUserPhotoVideoType.ZON)
        "wind" -> result.add(AccountUserPhotoVideoType.WIND)
        "zonsondergang" -> result.add(AccountUserPhotoVideoType.ZONSONDERGANG)
        "lente" -> result.add(AccountUserPhotoVideoType.LENTE)
        "regen" -> result.add(AccountUserPhotoVideoType.REGEN)
        "zomer" -> result.add(AccountUserPhotoVideoType.ZOMER)
      }
    }
    // An empty or wholly unrecognised input gives an empty list, never an error.
    return result
  }
}
