/*
 * Upload payload that bundles optional photo or video metadata, an optional location, a domain
 * number and the file's name and content.
 */
package nl.elletec.buienradar.domain.account.photos

import kotlinx.serialization.Serializable

/**
 * Because domain, fileName and fileContent have defaults, kotlinx.serialization may decode input
 * where they are missing.
 */
@Serializable
data class AccountUserPhotoVideoToUpload(
	val title: String?,
	val description: String?,
	val tags: List<String>?,
	val creationDate: String?,
	val photographerName: String?,
	val location: AccountUserPhotoVideoLocation?,
	val domain: Int = 0,
	val fileName: String? = null,
	val fileContent: String? = null
)
