/*
 * Feeds a winter sports screen by filling one shared WinterSportsUiModel from several use cases
 * and posting it through LiveData. Construction starts the weather report and advertisement loads.
 * Resort details and the webcam load only after fetchWinterSportsData is called. Each loader runs
 * in a viewModelScope coroutine, changes its own section of the model in place and posts the whole
 * model, so the sections build up in one object. refresh reruns only the sections whose last state
 * is Error.
 */
package nl.elletec.buienradar.ui.wintersports.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import nl.elletec.buienradar.domain.advertisement.AdvertisementPosition
import nl.elletec.buienradar.domain.analytics.models.WinterSportsOverview
import nl.elletec.buienradar.domain.data.weather.wintersports.model.WinterSports
import nl.elletec.buienradar.domain.data.weather.wintersports.usecase.GetWinterSports
import nl.elletec.buienradar.domain.data.weather.wintersports.usecase.GetWinterSportsWebCam
import nl.elletec.buienradar.domain.data.weather.weatherreport.usecases.GetWeatherReport
import nl.elletec.buienradar.domain.location.usecases.GetSelectedLocation
import nl.elletec.buienradar.domain.utils.common.map
import nl.elletec.buienradar.domain.utils.common.onFailure
import nl.elletec.buienradar.domain.utils.common.onSuccess
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormatter
import nl.elletec.buienradar.ui.advertisement.AdvertisementProvider
import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay
import nl.elletec.buienradar.ui.today.report.mapper.WeatherReportDisplayMapper
import nl.elletec.buienradar.ui.today.report.model.WeatherReportDisplay
import nl.elletec.buienradar.ui.wintersports.viewmodel.binding.WinterSportsDetailsDisplay
import nl.elletec.buienradar.ui.wintersports.viewmodel.binding.WinterSportsUiModel
import nl.elletec.buienradar.ui.wintersports.viewmodel.binding.WinterSportsWebCamDisplay

@HiltViewModel
class WinterSportsViewModel @Inject constructor(
    private val getWeatherReport: GetWeatherReport,
    private val getWinterSports: GetWinterSports,
    private val getWinterSportsWebCam: GetWinterSportsWebCam,
    private val weatherReportDisplayMapper: WeatherReportDisplayMapper,
    private val advertisementProvider: AdvertisementProvider,
    private val getSelectedLocation: GetSelectedLocation,
    private val timeFormatter: TimeFormatter,
) : ViewModel() {

    private companion object {
        /**
         * Date pattern passed to formatLocalTime when formatting the first snow height's last snow
         * date.
         */
        const val TIME_FORMAT = "dd MMMM"
        /**
         * Type value searched for in the selected location's extra entries to find a ski key when
         * none is passed in.
         */
        const val WINTER_SPORTS_KEY = "ski"
    }

    private val uiLiveData: MutableLiveData<WinterSportsUiModel> = MutableLiveData()
    /**
     * This single instance is changed by every with* helper and posted each time, so observers
     * always get the same reference holding the latest state of every section.
     */
    private val uiModel: WinterSportsUiModel = WinterSportsUiModel()

    val uiObservable: LiveData<WinterSportsUiModel>
        get() = uiLiveData

    init {
        fetchWeatherReport()
        loadAdvertisement()
    }

    private fun fetchWeatherReport() {
        viewModelScope.launch {
            // Posting Loading before the suspending call lets the screen show progress while the
            // report is fetched.
            uiLiveData.postValue(uiModel.withWeatherReport(WeatherReportDisplay.Loading))

            // Only a successful result is mapped with mapWinterSports before the success branch
            // posts it.
            getWeatherReport(null)
                .map { weatherReportDisplayMapper.mapWinterSports(it) }
                .onSuccess { success ->
                    uiLiveData.postValue(uiModel.withWeatherReport(success))
                }
                .onFailure {
                    // refresh checks for this Error state to decide whether to fetch the report
                    // again.
                    uiLiveData.postValue(uiModel.withWeatherReport(WeatherReportDisplay.Error))
                }
        }
    }

    /**
     * Suspends inside the caller's coroutine, so the webcam load in fetchWinterSportsData starts
     * only after this finishes.
     */
    private suspend fun loadWinterSports(skiKey: String) {
        uiLiveData.postValue(uiModel.withWinterSportsDetails(WinterSportsDetailsDisplay.Loading))
        getWinterSports.invoke(skiKey)
            .onSuccess { winterSports ->
                uiLiveData.postValue(
                    uiModel.withWinterSportsDetails(
                        WinterSportsDetailsDisplay.ShowUI(
                            winterSports,
                            formatLastSnowDate(winterSports)
                        )
                    )
                )
            }
            .onFailure {
                // An Error here makes refresh rerun fetchWinterSportsData, which also reloads the
                // webcam.
                uiLiveData.postValue(uiModel.withWinterSportsDetails(WinterSportsDetailsDisplay.Error))
            }
    }


    private suspend fun loadWebCam(webCamId: String?) {

        // A null id hides the webcam section without making any request.
        if (webCamId == null) {
            uiLiveData.postValue(uiModel.withWebCam(WinterSportsWebCamDisplay.Hide))
            return
        }

        getWinterSportsWebCam.invoke(webCamId)
            .onSuccess { webCams ->
                val webCam = webCams.firstOrNull()
                if (webCam != null) {
                    uiLiveData.postValue(
                        uiModel.withWebCam(
                            WinterSportsWebCamDisplay.ShowUI(webCam)
                        )
                    )
                } else {
                    uiLiveData.postValue(uiModel.withWebCam(WinterSportsWebCamDisplay.Hide))
                }
            }
            .onFailure {
                // A failure hides the webcam instead of setting Error, so refresh never retries
                // the webcam on that basis alone.
                uiLiveData.postValue(uiModel.withWebCam(WinterSportsWebCamDisplay.Hide))
            }
    }

    private fun loadAdvertisement() {
        viewModelScope.launch {
            val advertisements = advertisementProvider.getAdvertisement(
                AdvertisementPosition.WINTER_SPORTS_OVERVIEW,
                WinterSportsOverview()
            )

            uiLiveData.postValue(
                uiModel.withAdvertisement(
                    advertisement = advertisements.takeIf { it.isNotEmpty() }?.get(0)
                )
            )
        }
    }

    // "-" when there are no snow heights or the first one has no last snow date
    private fun formatLastSnowDate(winterSports: WinterSports) =
        winterSports.snowHeights?.let { snowHeights ->
            if (snowHeights.isNotEmpty()) {
                // Only the first entry is read; a null date makes the inner let return null, which
                // the outer elvis turns into "-".
                snowHeights[0].snowReportLastSnowDate
                    ?.let { timeFormatter.formatLocalTime(it, TIME_FORMAT) }
            } else {
                "-"
            }
        } ?: "-"


    /**
     * apply returns the same receiver, so each with* call changes uiModel and hands back that same
     * object for posting.
     */
    private fun WinterSportsUiModel.withAdvertisement(advertisement: AdvertisementItemDisplay?) =
        apply {
            advertisementItemDisplay = advertisement
        }

    private fun WinterSportsUiModel.withWeatherReport(weatherReportDisplay: WeatherReportDisplay) =
        apply {
            this.weatherReportDisplay = weatherReportDisplay
        }

    private fun WinterSportsUiModel.withWinterSportsDetails(winterSportsDetailsDisplay: WinterSportsDetailsDisplay) =
        apply {
            this.winterSportsDetailsDisplay = winterSportsDetailsDisplay
        }

    private fun WinterSportsUiModel.withWebCam(winterSportsWebCamDisplay: WinterSportsWebCamDisplay) =
        apply {
            this.winterSportsWebCamDisplay = winterSportsWebCamDisplay
        }

    fun fetchWinterSportsData(skiKey: String?, webCamId: String?) {
        viewModelScope.launch {
            // An explicit skiKey wins. Otherwise the location's extra entry of type "ski" supplies
            // the key, for example key "x" gives "x". If there is no such entry, "283" is used.
            val finalWinterSportsId = skiKey ?: run {
                val location = getSelectedLocation()
                location.extra?.find { it.type == WINTER_SPORTS_KEY }?.key ?: "283"
            }

            // Details and webcam run one after the other in this coroutine, not in parallel.
            loadWinterSports(finalWinterSportsId)
            loadWebCam(webCamId)
        }
    }

    /**
     * Sections in Loading or shown states are left alone. Only Error sections are fetched again,
     * each in a new coroutine.
     */
    fun refresh(skiKey: String?, webCamId: String?) {
        if (uiModel.weatherReportDisplay is WeatherReportDisplay.Error) {
            fetchWeatherReport()
        }

        if (uiModel.winterSportsDetailsDisplay is WinterSportsDetailsDisplay.Error) {
            fetchWinterSportsData(skiKey, webCamId)
        }
    }
}
