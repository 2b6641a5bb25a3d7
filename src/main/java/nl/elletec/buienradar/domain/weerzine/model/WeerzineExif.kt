package nl.elletec.buienradar.domain.weerzine.model

/**
 * Represents a weerzine exif entry.
 *
 * @param key: Optional key of the entry.
 * @param value: Optional value of the entry.
 */
data class WeerzineExif(
    val key: String?,
    val value: String?,
)
