/*
 * Screen states for a weather report detail: loading, a filled result, or an error. Only the
 * filled state carries data.
 */
package nl.elletec.buienradar.ui.weatherreport.model

import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay
import nl.elletec.buienradar.ui.video.model.VideoDisplay

sealed class WeatherReportDetailDisplay {
    data object Loading : WeatherReportDetailDisplay()

    /**
     * Creator strings are never null but may be empty, while image, imageName and videoDisplay are
     * null when absent.
     */
    data class Success(
        val toolbarTitle: String,
        val title: String,
        val subtitle: WeatherReportSubtitle,
        val paragraphs: List<String>,
        val creatorName: String,
        val creatorSummary: String,
        val creatorImage: String,
        val image: String?,
        val imageName: String?,
        val videoDisplay: VideoDisplay?,
        val isTranslatedText: Boolean,
        val ads: List<AdvertisementItemDisplay>,
    ) : WeatherReportDetailDisplay()

    data object Error : WeatherReportDetailDisplay()
}
