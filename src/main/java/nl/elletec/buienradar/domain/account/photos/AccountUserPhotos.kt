/*
 * Wraps a list of the user's photo and video items as a value type.
 */
package nl.elletec.buienradar.domain.account.photos

data class AccountUserPhotos(
    val data: List<AccountUserPhotoVideo>
)
