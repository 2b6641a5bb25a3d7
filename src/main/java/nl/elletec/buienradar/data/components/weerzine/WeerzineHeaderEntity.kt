/*
 * Holds a non-null list of image strings that may be empty.
 */
package nl.elletec.buienradar.data.components.weerzine

data class WeerzineHeaderEntity(
    val images: List<String>
)
