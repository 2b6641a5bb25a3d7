/*
 * Describes a winter sports webcam by string id, with optional panorama and webcam thumb and url
 * strings and a latitude and longitude position, where every nested field is nullable.
 */
package nl.elletec.buienradar.domain.data.weather.wintersports.model

data class WinterSportsWebCam(
    val id: String,
    val header: String?,
    val displayName: String?,
    val panorama: Panorama?,
    val webCam: WebCam?,
    val coordinates: Coordinates?
) {
    data class Panorama(
        val thumb: String?,
        val url: String?
    )

    data class WebCam(
        val thumb: String?,
        val url: String?
    )

    data class Coordinates(
        val lat: Float?,
        val lon: Float?
    )
}
