package nl.elletec.buienradar.ui.advertisement.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.analytics.models.AdBannerClick
import nl.elletec.buienradar.domain.analytics.models.AdBannerFailure
import nl.elletec.buienradar.domain.analytics.models.AdBannerSuccess
import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent
import nl.elletec.buienradar.domain.analytics.models.SnowPlowEventInfo
import nl.elletec.buienradar.domain.analytics.usecases.TrackEvent

/**
 * Each call launches on viewModelScope and returns at once, so events still pending when the view
 * model is cleared are cancelled along with the scope.
 */
@HiltViewModel
class AdvertisementViewViewModel @Inject constructor(private val trackEvent: TrackEvent) : ViewModel() {

    /**
     * Track the click event for an advertisement.
     *
     * [positionName] is the name of the advertisement slot.
     * [parentEvent] is the parent analytics event.
     */
    fun trackAdClick(positionName: String, parentEvent: AnalyticsEvent) {
        viewModelScope.launch {
            val info = buildSnowPlowEventInfo(positionName = positionName)
            trackEvent(AdBannerClick(snowPlowEventInfo = info, parentEvent = parentEvent))
        }
    }

    /**
     * Track the failure event for an advertisement.
     *
     * [error] is the error message for the failure.
     * [positionName] is the name of the advertisement slot.
     * [parentEvent] is the parent analytics event.
     */
    fun trackFailureEvent(error: String, positionName: String, parentEvent: AnalyticsEvent) {
        viewModelScope.launch {
            val info = buildSnowPlowEventInfo(positionName = positionName)
            trackEvent(AdBannerFailure(error = error, snowPlowEventInfo = info, parentEvent = parentEvent))
        }
    }

    /**
     * Track the success event for an advertisement.
     *
     * [positionName] is the name of the advertisement slot.
     * [parentEvent] is the parent analytics event.
     */
    fun trackSuccessEvent(positionName: String, parentEvent: AnalyticsEvent) {
        viewModelScope.launch {
            val info = buildSnowPlowEventInfo(positionName = positionName)
            trackEvent(AdBannerSuccess(snowPlowEventInfo = info, parentEvent = parentEvent))
        }
    }

    /**
     * Ad banner events differ only by the slot name.
     */
    private fun buildSnowPlowEventInfo(positionName: String) = SnowPlowEventInfo(
        positionName,
    )
}
