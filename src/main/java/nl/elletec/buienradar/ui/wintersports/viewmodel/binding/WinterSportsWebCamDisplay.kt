/*
 * Webcam section state: hidden by default in WinterSportsUiModel, or shown with the data for one
 * webcam.
 */
package nl.elletec.buienradar.ui.wintersports.viewmodel.binding

import nl.elletec.buienradar.domain.data.weather.wintersports.model.WinterSportsWebCam

sealed class WinterSportsWebCamDisplay {

    object Hide : WinterSportsWebCamDisplay()

    data class ShowUI(
        val webCamDisplay: WinterSportsWebCam,
    ) : WinterSportsWebCamDisplay()
}
