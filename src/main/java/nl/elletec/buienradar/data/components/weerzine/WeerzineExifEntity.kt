/*
 * Pairs a nullable key with a nullable value in one record.
 */
package nl.elletec.buienradar.data.components.weerzine

data class WeerzineExifEntity(
    val key: String?,
    val value: String?
)
