/*
 * Describes a user by id, with an optional name and avatar URI, serializable two ways.
 */
package nl.elletec.buienradar.domain.account.photos

import kotlinx.serialization.Serializable

@Serializable
data class AccountUserPhotoVideoUser(
    val id: Int,
    val name: String?,
    val avatarUri: String?
) : java.io.Serializable
