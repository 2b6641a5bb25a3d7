/*
 * Describes a user by a non-null integer id, with optional name and avatar URI.
 */
package nl.elletec.buienradar.data.components.weerzine

data class WeerzineUserEntity(
    val id: Int,
    val name: String?,
    val avatarUri: String?,
)
