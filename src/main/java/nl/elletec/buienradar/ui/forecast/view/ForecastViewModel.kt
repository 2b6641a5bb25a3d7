/*
 * Holds the forecast screen's UI state as LiveData: the view mode, the selected graph position and
 * a refresh flag. setUpViewMode loads the view mode from presentation preferences, and
 * storeLastViewMode writes it back. Graph position and refresh flag are set by events, and each
 * has a matching reset method that restores its initial value. The view model also maps deep-link
 * arguments and reports the forecast selector toggle and its experiment info.
 */
package nl.elletec.buienradar.ui.forecast.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import nl.elletec.buienradar.domain.analytics.models.SnowPlowExperimentInfo
import nl.elletec.buienradar.domain.analytics.usecases.GetAvailableFirebaseExperimentById
import nl.elletec.buienradar.domain.forecast.model.ForecastType
import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences
import nl.elletec.buienradar.ui.forecast.mappers.ForecastTypeDeepLinkMapper

@HiltViewModel
class ForecastViewModel
    @Inject
    constructor(
        private val presentationPreferences: PresentationPreferences,
        private val forecastTypeDeepLinkMapper: ForecastTypeDeepLinkMapper,
        private val toggleConfig: ToggleConfig,
        private val getAvailableFirebaseExperimentById: GetAvailableFirebaseExperimentById,
    ) : ViewModel() {
        // The flag is false until onListSwipeToRefresh and goes back to false only through
        // resetShouldRefreshFlag.
        private val _shouldRefresh = MutableLiveData(false)
        // -1 means no graph position is selected; it is both the initial value and the reset
        // value.
        private val _selectedGraphPosition = MutableLiveData(-1)
        // This has no initial value, so observers get nothing until setUpViewMode runs.
        private val _viewMode = MutableLiveData<ForecastType>()

        val selectedGraphPosition: LiveData<Int>
            get() = _selectedGraphPosition

        val shouldRefresh: LiveData<Boolean>
            get() = _shouldRefresh

        val viewMode: LiveData<ForecastType>
            get() = _viewMode

        // The result is null for a null or unrecognised deep-link argument.
        fun mapArguments(deepLink: String?) = forecastTypeDeepLinkMapper.map(deepLink)

        fun setUpViewMode() {
            // Setting LiveData.value must happen on the main thread; the other setters here have
            // the same rule.
            _viewMode.value = presentationPreferences.forecastViewMode
        }

        fun storeLastViewMode(type: ForecastType) {
            // Only the preference is written. viewMode keeps its current value until setUpViewMode
            // is called again.
            presentationPreferences.storeForecastViewMode(type)
        }

        fun onGraphSelectedPosition(position: Int) {
            _selectedGraphPosition.value = position
        }

        fun resetGraphSelectedPosition() {
            _selectedGraphPosition.value = -1
        }

        fun onListSwipeToRefresh() {
            _shouldRefresh.value = true
        }

        fun resetShouldRefreshFlag() {
            _shouldRefresh.value = false
        }

        fun getSnowPlowExperimentInfo(): SnowPlowExperimentInfo? {
            // Null when no "forecast" experiment is available. variantId is the selector toggle as
            // "true" or "false", and isActive copies flag.isActive.
            return getAvailableFirebaseExperimentById.invoke("forecast")
                ?.let { flag ->
                    SnowPlowExperimentInfo(
                        experimentId = flag.experimentId,
                        variantId = toggleConfig.isForecastSelectorEnabled.toString(),
                        isActive = flag.isActive,
                    )
                }
        }

        fun isNewForecastSelectorEnabled(): Boolean {
            // This is the same toggle that getSnowPlowExperimentInfo reports as variantId.
            return toggleConfig.isForecastSelectorEnabled
        }
    }
