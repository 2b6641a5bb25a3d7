/*
 * Holds an optional user id, name and avatar URI, each defaulting to null.
 */
package nl.elletec.buienradar.domain.weerzine.model

data class WeerzineUser(
    val id: Int? = null,
    val name: String? = null,
    val avatarUri: String? = null,
)
