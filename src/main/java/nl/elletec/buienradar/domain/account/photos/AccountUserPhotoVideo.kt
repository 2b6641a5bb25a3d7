/*
 * Holds one account user's photo or video entry, serializable with kotlinx.serialization and as
 * java.io.Serializable.
 */
package nl.elletec.buienradar.domain.account.photos

import java.time.LocalDateTime
import kotlinx.serialization.Serializable
import unnamed.LocalDateTimeSerializer

/**
 * The created timestamp uses its own serializer because kotlinx.serialization has no built-in
 * LocalDateTime support; only id and tags are non-null.
 */
@Serializable
data class AccountUserPhotoVideo(
    val id: Int,
    val thumbUri: String?,
    val imageUri: String?,
    val videoUri: String?,
    val title: String?,
    val description: String?,
    val tags: List<AccountUserPhotoVideoType>,
    val views: Int?,
    @Serializable(with = LocalDateTimeSerializer::class) val created: LocalDateTime?,
    val location: AccountUserPhotoVideoLocation?,
    val user: AccountUserPhotoVideoUser?
) : java.io.Serializable
