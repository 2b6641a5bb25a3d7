package nl.elletec.buienradar.domain.weerzine.model

/**
 * Represents the weerzine header image.
 *
 * @property images: List of images string to be loaded.
 */
data class WeerzineHeader(
    val images: List<String>,
)
