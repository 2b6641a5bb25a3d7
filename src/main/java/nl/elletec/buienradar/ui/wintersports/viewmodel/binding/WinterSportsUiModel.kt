/*
 * Gathers the display states of the details, weather report, webcam and advertisement sections
 * into one model whose fields can be reassigned.
 */
package nl.elletec.buienradar.ui.wintersports.viewmodel.binding

import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay
import nl.elletec.buienradar.ui.today.report.model.WeatherReportDisplay

data class WinterSportsUiModel(
    var winterSportsDetailsDisplay: WinterSportsDetailsDisplay = WinterSportsDetailsDisplay.Loading,
    var weatherReportDisplay: WeatherReportDisplay = WeatherReportDisplay.Loading,
    var winterSportsWebCamDisplay: WinterSportsWebCamDisplay = WinterSportsWebCamDisplay.Hide,
    var advertisementItemDisplay: AdvertisementItemDisplay? = null,
)
