/*
 * Turns page-change analytics events into advertisement lists for four screens. onPageChanged
 * picks a loader from the event's type, and that loader starts a coroutine in viewModelScope. The
 * coroutine gathers subscription status, screen type, ad definition, breadcrumb, consent, location
 * and tracking info, and passes them to AdvertisementDisplayMapper. The mapped list is posted to
 * one of four private MutableLiveData sources, each exposed only through its toSingleEvent
 * wrapper. Loads for different pages run independently and share only the injected use cases.
 */
package nl.elletec.buienradar.ui.advertisement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription
import nl.elletec.buienradar.domain.advertisement.AdvertisementPosition
import nl.elletec.buienradar.domain.advertisement.GetAdDefinition
import nl.elletec.buienradar.domain.advertisement.isTablet
import nl.elletec.buienradar.domain.advertisement.isWatch
import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent
import nl.elletec.buienradar.domain.analytics.models.ForecastPage
import nl.elletec.buienradar.domain.analytics.models.TodayPage
import nl.elletec.buienradar.domain.analytics.models.TrafficPage
import nl.elletec.buienradar.domain.analytics.models.TrainPage
import nl.elletec.buienradar.domain.analytics.models.WeerzineMorePage
import nl.elletec.buienradar.domain.analytics.usecases.GetBreadcrumbForPage
import nl.elletec.buienradar.domain.consent.usecases.GetConsentSettings
import nl.elletec.buienradar.domain.location.usecases.GetSelectedLocation
import nl.elletec.buienradar.domain.screen.usecases.GetScreenType
import nl.elletec.buienradar.domain.xl.usecases.GetTrackingInfo
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.extensions.toSingleEvent
import nl.elletec.buienradar.ui.advertisement.mapper.AdvertisementDisplayMapper
import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay

@HiltViewModel
class AdvertisementViewModel @Inject constructor(
    private val hasPlusSubscription: HasPlusSubscription,
    private val getScreenType: GetScreenType,
    private val getAdDefinition: GetAdDefinition,
    private val advertisementDisplayMapper: AdvertisementDisplayMapper,
    private val getConsentSettings: GetConsentSettings,
    private val getBreadcrumbForPage: GetBreadcrumbForPage,
    private val getTrackingInfo: GetTrackingInfo,
    private val getSelectedLocation: GetSelectedLocation,
) : ViewModel() {

    /**
     * Only launchHomeLoad writes this source. The public value wraps it, so observers cannot write
     * to it; the other three pairs below follow the same pattern.
     */
    private val homeAdvertisementsSource: MutableLiveData<List<AdvertisementItemDisplay>> = MutableLiveData()
    val homeAdvertisement: LiveData<List<AdvertisementItemDisplay>> = homeAdvertisementsSource.toSingleEvent()

    private val forecastAdvertisementsSource: MutableLiveData<List<AdvertisementItemDisplay>> = MutableLiveData()
    val forecastAdvertisement: LiveData<List<AdvertisementItemDisplay>> = forecastAdvertisementsSource.toSingleEvent()

    private val videosAdvertisementsSource: MutableLiveData<List<AdvertisementItemDisplay>> = MutableLiveData()
    val videosAdvertisement: LiveData<List<AdvertisementItemDisplay>> = videosAdvertisementsSource.toSingleEvent()

    private val trafficAdvertisementsSource: MutableLiveData<List<AdvertisementItemDisplay>> = MutableLiveData()
    val trafficAdvertisement: LiveData<List<AdvertisementItemDisplay>> = trafficAdvertisementsSource.toSingleEvent()

    /**
     * A TodayPage loads HOME ads and a ForecastPage loads FORECAST ads. A WeerzineMorePage loads
     * VIDEOS ads. TrafficPage and TrainPage both feed the traffic stream. Any other event starts
     * nothing, and the lists already posted stay as they were.
     */
    fun onPageChanged(analyticsEvent: AnalyticsEvent) {
        when (analyticsEvent) {
            is TodayPage -> launchHomeLoad(analyticsEvent)
            is ForecastPage -> launchForecastLoad(analyticsEvent)
            is WeerzineMorePage -> launchVideosLoad(analyticsEvent)
            is TrafficPage, is TrainPage -> launchTrafficLoad(analyticsEvent)
            else -> doNothing
        }
    }

    private fun launchHomeLoad(event: AnalyticsEvent) {
        // Each call starts a new coroutine, and earlier ones are not cancelled. If the same page
        // is reported twice quickly, the list that finishes last is posted last. postValue also
        // keeps only the latest value posted before the main thread handles it.
        viewModelScope.launch {
            homeAdvertisementsSource.postValue(loadAdvertisementItems(AdvertisementPosition.HOME, event))
        }
    }

    private fun launchForecastLoad(event: AnalyticsEvent) {
        viewModelScope.launch {
            forecastAdvertisementsSource.postValue(loadAdvertisementItems(AdvertisementPosition.FORECAST, event))
        }
    }

    private fun launchVideosLoad(event: AnalyticsEvent) {
        viewModelScope.launch {
            videosAdvertisementsSource.postValue(loadAdvertisementItems(AdvertisementPosition.VIDEOS, event))
        }
    }

    private fun launchTrafficLoad(event: AnalyticsEvent) {
        // Traffic and train pages both use the DETAIL position, so they get the same ad definition
        // for a given screen type.
        viewModelScope.launch {
            trafficAdvertisementsSource.postValue(loadAdvertisementItems(AdvertisementPosition.DETAIL, event))
        }
    }

    private suspend fun loadAdvertisementItems(
        position: AdvertisementPosition,
        page: AnalyticsEvent,
    ): List<AdvertisementItemDisplay> {
        // The use cases run one after another, and any exception they throw is not caught in this
        // class.
        val plusSubscription = hasPlusSubscription()
        // Screen type is read once and reused for both the ad definition and the tablet and watch
        // flags in the tracking info. This keeps the two consistent within a single load.
        val screenType = getScreenType()
        return advertisementDisplayMapper.map(
            hasPlus = plusSubscription,
            adDefinition = getAdDefinition(screenType, position),
            navigationPath = getBreadcrumbForPage(page),
            consentSettings = getConsentSettings(),
            location = getSelectedLocation(),
            trackingInfo = getTrackingInfo(isTablet = screenType.isTablet(), isWatch = screenType.isWatch()),
            analyticsEvent = page,
        )
    }
}
