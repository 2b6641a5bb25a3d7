/*
 * Describes one webcam by string id with nullable titles, image links and coordinates as nested
 * data.
 */
package nl.elletec.buienradar.data.components.data.wintersports

/**
 * No parameter has a default, so every argument, even null, must be passed.
 */
data class WinterSportsWebCamEntity(
    val id: String,
    val header: String?,
    val displayname: String?,
    val panorama: PanoramaEntity?,
    val webcam: WebCamEntity?,
    val coordinates: CoordinatesEntity?
) {
    data class PanoramaEntity(
        val thumb: String?,
        val url: String?
    )

    data class WebCamEntity(
        val thumb: String?,
        val url: String?
    )

    data class CoordinatesEntity(
        val lat: Float?,
        val lon: Float?
    )
}
