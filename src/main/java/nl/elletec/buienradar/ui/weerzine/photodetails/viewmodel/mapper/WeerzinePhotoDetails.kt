/*
 * Carries one photo's fields in display form, with the date already formatted as text.
 */
package nl.elletec.buienradar.ui.weerzine.photodetails.viewmodel.mapper

import nl.elletec.buienradar.domain.weerzine.model.WeerzineExif
import nl.elletec.buienradar.domain.weerzine.model.WeerzineUser

/**
 * Every field is nullable with a null default; isExpanded alone is a var, so it can be toggled in
 * place after mapping.
 */
data class WeerzinePhotoDetails(
    val thumbUri: String? = null,
    val imageUri: String? = null,
    val title: String? = null,
    val photographer: String? = null,
    val videoUri: String? = null,
    val description: String? = null,
    val views: Int? = null,
    val tags: List<String>? = null,
    val user: WeerzineUser? = null,
    val exif: List<WeerzineExif>? = null,
    val date: String? = null,
    var isExpanded: Boolean = false
)
