/*
 * Loads a weather report for the detail screen and publishes either one display model or the Error
 * marker through weatherReportDetail. fetchWeatherReport settles the winter-sport mode, reads the
 * selected location and fetches the report. loadReportWithAds then fetches ads for the matching ad
 * position, and publishReport either maps the report at once for winter sport or first fetches
 * videos. Each stage starts its own coroutine in viewModelScope, so pending work stops when the
 * ViewModel is cleared. A failing step, or a report whose detail is null, ends in
 * WeatherReportDetailDisplay.Error.
 */
package nl.elletec.buienradar.ui.weatherreport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.advertisement.AdvertisementPosition
import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent
import nl.elletec.buienradar.domain.analytics.models.WeatherReportPage
import nl.elletec.buienradar.domain.analytics.models.WinterSportsWeatherReport
import nl.elletec.buienradar.domain.data.weather.weatherreport.model.WeatherReport
import nl.elletec.buienradar.domain.data.weather.weatherreport.usecases.GetWeatherReport
import nl.elletec.buienradar.domain.location.usecases.GetSelectedLocation
import nl.elletec.buienradar.domain.utils.common.onFailure
import nl.elletec.buienradar.domain.utils.common.onSuccess
import nl.elletec.buienradar.domain.video.usecases.GetVideos
import nl.elletec.buienradar.ui.advertisement.AdvertisementProvider
import nl.elletec.buienradar.ui.video.mapper.VideoDisplayMapper
import nl.elletec.buienradar.ui.video.model.VideoDisplay
import nl.elletec.buienradar.ui.weatherreport.mapper.WeatherReportDetailDisplayMapper
import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay
import nl.elletec.buienradar.ui.weatherreport.mapper.WeatherReportDetailsDeepLinkMapper
import nl.elletec.buienradar.ui.weatherreport.model.WeatherReportDetailDisplay
import nl.elletec.radargraph.domain.location.Location

@HiltViewModel
class WeatherReportDetailViewModel @Inject constructor(
    private val getLocation: GetSelectedLocation,
    private val getWeatherReport: GetWeatherReport,
    private val getVideos: GetVideos,
    private val videoDisplayMapper: VideoDisplayMapper,
    private val weatherReportDetailDisplayMapper: WeatherReportDetailDisplayMapper,
    private val weatherReportDetailsDeepLinkMapper: WeatherReportDetailsDeepLinkMapper,
    private val advertisementProvider: AdvertisementProvider
) : ViewModel() {
    /**
     * Written only inside this class, through postValue, which may be called from any thread; if
     * several values are posted before the main thread runs, observers receive only the last.
     */
    private val detailLiveData: MutableLiveData<WeatherReportDetailDisplay> = MutableLiveData()
    val weatherReportDetail: LiveData<WeatherReportDetailDisplay> = detailLiveData

    private fun loadReportWithAds(weatherReport: WeatherReport, location: Location, isWinterSports: Boolean) {
        viewModelScope.launch {
            // Winter-sport and regular reports request ads from different positions and pass a
            // different analytics event with the request.
            val adPosition = if (isWinterSports)
                AdvertisementPosition.WINTER_SPORTS_WEATHER_REPORT
            else
                AdvertisementPosition.DETAIL_WEATHER_REPORT
            val analyticsEvent: AnalyticsEvent = if (isWinterSports)
                WinterSportsWeatherReport()
            else
                WeatherReportPage()
            val ads = advertisementProvider.getAdvertisement(adPosition, analyticsEvent)
            // Publishing waits for the ad fetch, so the report is never posted before its ad list
            // is known.
            publishReport(weatherReport, location, isWinterSports, ads)
        }
    }

    private fun publishReport(
        weatherReport: WeatherReport,
        location: Location,
        isWinterSports: Boolean,
        ads: List<AdvertisementItemDisplay>
    ) {
        // The winter-sport path skips the video fetch and maps synchronously inside this
        // coroutine.
        if (isWinterSports) {
            publishWinterSportReport(weatherReport, ads)
        } else {
            viewModelScope.launch {
                // Videos are fetched only for regular reports, and a failed video fetch posts
                // Error even though the report itself loaded.
                getVideos()
                    .onSuccess { videos ->
                        val reportDetailDisplay = weatherReport.detail?.let { weatherReportDetail ->
                            val videoDisplays = videoDisplayMapper.mapList(videos)
                            val firstVideo = videoDisplays.firstOrNull()
                            val video = pickVideoForCountry(
                                countryCode = location.countryCode,
                                video = firstVideo
                            )
                            weatherReportDetailDisplayMapper.map(weatherReportDetail, location, video, ads)
                        }
                        if (reportDetailDisplay != null) {
                            detailLiveData.postValue(reportDetailDisplay)
                        } else {
                            detailLiveData.postValue(WeatherReportDetailDisplay.Error)
                        }
                    }
                    .onFailure {
                        detailLiveData.postValue(WeatherReportDetailDisplay.Error)
                    }
            }
        }
    }

    /**
     * Returns the given video unless the country code equals "BE": "NL" with a video returns that
     * video, "BE" returns null, and a null video stays null either way.
     */
    private fun pickVideoForCountry(
        countryCode: String,
        video: VideoDisplay?
    ): VideoDisplay? {
        // No video is shown for Belgian locations.
        return if (countryCode == "BE") null else video
    }

    private fun publishWinterSportReport(
        weatherReport: WeatherReport,
        ads: List<AdvertisementItemDisplay>
    ) {
        // Maps with a null location and a null video, so the winter-sport page never carries a
        // video, although a location was read earlier.
        val reportDetailDisplay = weatherReport.detail?.let { weatherReportDetail ->
            weatherReportDetailDisplayMapper.map(weatherReportDetail, null, null, ads)
        }
        if (reportDetailDisplay != null) {
            detailLiveData.postValue(reportDetailDisplay)
        } else {
            detailLiveData.postValue(WeatherReportDetailDisplay.Error)
        }
    }

    fun fetchWeatherReport(
        isWinterSports: Boolean,
        deepLink: String?
    ) {
        // A deep link, when present, decides the mode instead of the flag passed in.
        val isWinterSport = isWinterSportPage(isWinterSports, deepLink)
        viewModelScope.launch {
            val location = getLocation()
            // Winter-sport reports are requested with a null location, while the location read
            // above is still handed on to the ad and publishing steps.
            val currentLocation = if (isWinterSport) null else location
            getWeatherReport(currentLocation)
                .onSuccess { report ->
                    loadReportWithAds(report, location, isWinterSport)
                }
                .onFailure {
                    // A failed report fetch posts Error without requesting any ads.
                    detailLiveData.postValue(WeatherReportDetailDisplay.Error)
                }
        }
    }

    /**
     * When deepLink is non-null the flag is ignored: a link mapped to WRITTEN_FORECAST gives false
     * even if isWinterSports is true, and only WINTER_SPORT_WEATHER_REPORT gives true. With no
     * deep link the flag is returned unchanged.
     */
    fun isWinterSportPage(
        isWinterSports: Boolean,
        deepLink: String?
    ): Boolean {
        return if (deepLink != null) {
            weatherReportDetailsDeepLinkMapper.map(deepLink) == WeatherReportDetailType.WINTER_SPORT_WEATHER_REPORT
        } else {
            isWinterSports
        }
    }
}
