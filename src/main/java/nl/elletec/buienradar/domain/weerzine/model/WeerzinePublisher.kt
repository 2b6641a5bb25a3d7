/*
 * Holds a nullable name and logo URI; neither has a default, so callers must pass both.
 */
package nl.elletec.buienradar.domain.weerzine.model

data class WeerzinePublisher(
    val name: String?,
    val logoUri: String?,
)
