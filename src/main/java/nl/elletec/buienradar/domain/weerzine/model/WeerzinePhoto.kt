/*
 * Describes one photo by a required string id. Every other field is nullable and defaults to null,
 * so callers pass only what they know.
 */
package nl.elletec.buienradar.domain.weerzine.model

import java.time.LocalDateTime

data class WeerzinePhoto(
    val id: String,
    val thumbUri: String? = null,
    val imageUri: String? = null,
    val title: String? = null,
    val photographer: String? = null,
    val videoUri: String? = null,
    val description: String? = null,
    val views: Int? = null,
    val created: LocalDateTime? = null,
    val tags: List<String>? = null,
    val user: WeerzineUser? = null,
    val exif: List<WeerzineExif>? = null,
)
