/*
 * Nests the photo and video result object under one result field.
 */
package nl.elletec.buienradar.data.components.account.model

data class AccountUserPhotosEntity(
    val result: AccountUserPhotoVideoResultEntity,
)
