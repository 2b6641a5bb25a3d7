/*
 * Wraps a list of photo and video entities in one data field.
 */
package nl.elletec.buienradar.data.components.account.model

data class AccountUserPhotoVideoResultEntity(
    val data: List<AccountUserPhotoVideoEntity>,
)
