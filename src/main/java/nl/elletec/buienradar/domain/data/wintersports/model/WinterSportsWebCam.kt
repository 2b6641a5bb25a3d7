/*
 * Describes one webcam entry keyed by a string id, with an optional panorama and webcam image,
 * each holding a thumbnail and URL, plus optional coordinates.
 */
package nl.elletec.buienradar.domain.data.wintersports.model

data class WinterSportsWebCam(
        val id: String,
        val header: String?,
        val displayName: String?,
        val panorama: Panorama?,
        val webCam: WebCam?,
        val coordinates: Coordinates?
) {

    data class Panorama(val thumb: String?, val url: String?)
    data class WebCam(val thumb: String?, val url: String?)
    data class Coordinates(val lat: Float?, val lon: Float?)
}
