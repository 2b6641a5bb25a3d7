/*
 * Holds the state of the today screen. Once a Location is set, it fetches the forecast, current
 * weather, weather report, traffic, announcements, promotions, winter sports, ice skating and
 * beach data through use cases. Each result goes through a mapper into a display model, which is
 * published through a private MutableLiveData exposed as read-only LiveData. loadComingHours
 * stores the fetched forecast in a field and then derives current weather and the weather bar from
 * it, so those two sections wait for the forecast call. Sections reload on a location change, on
 * swipe, when the refresh interval says so, and on retry for sections showing Error or Hide. The
 * rest picks which promotional dialog to show, records sheet and analytics events, and maps
 * navigation arguments.
 */
package nl.elletec.buienradar.ui.today.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription
import nl.elletec.buienradar.domain.analytics.models.BottomSheetState
import nl.elletec.buienradar.domain.analytics.models.OpenedFromWidget
import nl.elletec.buienradar.domain.analytics.models.SnowPlowEventInfo
import nl.elletec.buienradar.domain.analytics.models.SwrveTrackPurchased
import nl.elletec.buienradar.domain.analytics.usecases.TrackEvent
import nl.elletec.buienradar.domain.currentweather.usecases.GetCurrentWeather
import nl.elletec.buienradar.domain.data.announcement.usecases.GetAnnouncements
import nl.elletec.buienradar.domain.data.traffic.usecases.GetTraffic
import nl.elletec.buienradar.domain.data.weather.weatherreport.usecases.GetWeatherReport
import nl.elletec.buienradar.domain.data.weather.wintersports.usecase.GetWinterSports
import nl.elletec.buienradar.domain.forecast.usecases.GetForecast
import nl.elletec.buienradar.domain.hassentplusstatus.usecases.HasSentPlusStatus
import nl.elletec.buienradar.domain.location.gps.usecases.InitGps
import nl.elletec.buienradar.domain.location.usecases.GetSelectedLocation
import nl.elletec.buienradar.domain.permission.gps.usecases.HasGpsPermission
import nl.elletec.buienradar.domain.promotions.GetPromotionOffersForUser
import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.common.map
import nl.elletec.buienradar.domain.utils.common.onFailure
import nl.elletec.buienradar.domain.utils.common.onSuccess
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.ui.radar.mapper.RadarPickerItemMapper
import nl.elletec.buienradar.ui.dialogs.DialogType
import nl.elletec.buienradar.ui.today.announcement.mapper.AnnouncementBarDisplayMapper
import nl.elletec.buienradar.ui.today.announcement.model.AnnouncementBarDisplay
import nl.elletec.buienradar.ui.today.announcement.model.AnnouncementBarType
import nl.elletec.buienradar.ui.today.args.RadarArgumentMapper
import nl.elletec.buienradar.ui.today.args.TimeSpanArgumentMapper
import nl.elletec.buienradar.ui.today.beach.BeachWeatherTodayDisplay
import nl.elletec.buienradar.ui.today.current.mapper.CurrentWeatherDisplayMapper
import nl.elletec.buienradar.ui.today.current.mapper.CurrentWeatherFromForecastMapper
import nl.elletec.buienradar.ui.today.current.model.CurrentWeatherDisplay
import nl.elletec.buienradar.ui.today.forecast.cominghours.mapper.ComingHoursDisplayMapper
import nl.elletec.buienradar.ui.today.forecast.cominghours.model.ComingHoursDisplay
import nl.elletec.buienradar.ui.today.iceskate.IceSkateDisplay
import nl.elletec.buienradar.ui.today.promotions.PromotionOffersDisplay
import nl.elletec.buienradar.ui.today.report.mapper.WeatherReportDisplayMapper
import nl.elletec.buienradar.ui.today.report.model.WeatherReportDisplay
import nl.elletec.buienradar.ui.today.view.BRSheetState
import nl.elletec.buienradar.ui.today.view.NewTodayFragmentArgs
import nl.elletec.buienradar.ui.today.weatherbar.mapper.WeatherBarDisplayMapper
import nl.elletec.buienradar.ui.today.weatherbar.model.WeatherBarDisplay
import nl.elletec.buienradar.ui.today.wintersports.WinterSportsDisplay
import nl.elletec.buienradar.ui.traffic.mapper.TrafficViewDisplayMapper
import nl.elletec.buienradar.ui.traffic.model.TrafficViewDisplay
import nl.elletec.buienradar.domain.currentweather.model.CurrentWeather
import nl.elletec.buienradar.domain.forecast.model.Forecast
import nl.elletec.radargraph.domain.analytics.AnalyticsTimeSpanMapper
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.ui.view.radar.model.RadarPickerItemDisplay
import nl.elletec.radargraph.ui.view.radar.model.SelectedRadar
import nl.elletec.radargraph.ui.view.refresh.RefreshInterval
import timber.log.Timber

/**
 * Hilt injects this view model. Its init only starts GPS setup; no section loads data until
 * setLocation supplies a location, because every loader reads the location field.
 */
@HiltViewModel
class TodayViewModel @Inject constructor(
    private val refreshInterval: RefreshInterval,
    private val getCurrentWeather: GetCurrentWeather,
    private val getAnnouncements: GetAnnouncements,
    private val getForecast: GetForecast,
    private val getWeatherReport: GetWeatherReport,
    private val getTraffic: GetTraffic,
    private val hasGpsPermission: HasGpsPermission,
    private val initGps: InitGps,
    private val weatherBarDisplayMapper: WeatherBarDisplayMapper,
    private val comingHoursDisplayMapper: ComingHoursDisplayMapper,
    private val announcementBarDisplayMapper: AnnouncementBarDisplayMapper,
    private val weatherReportDisplayMapper: WeatherReportDisplayMapper,
    private val currentWeatherFromForecastMapper: CurrentWeatherFromForecastMapper,
    private val currentWeatherDisplayMapper: CurrentWeatherDisplayMapper,
    private val trafficViewDisplayMapper: TrafficViewDisplayMapper,
    private val trackEvent: TrackEvent,
    private val hasPlusSubscription: HasPlusSubscription,
    private val hasSentPlusStatus: HasSentPlusStatus,
    private val toggleConfig: ToggleConfig,
    private val getWinterSports: GetWinterSports,
    private val getPromotionOffersForUser: GetPromotionOffersForUser,
    private val radarPickerItemMapper: RadarPickerItemMapper,
    private val getSelectedLocation: GetSelectedLocation,
    private val radarArgumentMapper: RadarArgumentMapper,
    private val timeSpanArgumentMapper: TimeSpanArgumentMapper,
    private val preferenceService: PresentationPreferences,
    private val analyticsTimeSpanMapper: AnalyticsTimeSpanMapper,
) : ViewModel() {

    // Written only by setLocation. Loaders read it when they start, so a section loaded before the
    // first setLocation ends in Error or Hide rather than fetching.
    private var location: Location? = null
    // Last forecast from loadComingHours, or null after a failed fetch. loadComingHours passes it
    // straight on to current weather and the weather bar.
    private var forecast: Forecast? = null

    // Starts false and becomes true only through setInitAnimationSeen; nothing resets it. Because
    // it lives in the view model, it survives the view being recreated.
    var hasDoneInitAnimation = false
        private set

    private val weatherBarData = MutableLiveData<WeatherBarDisplay>()
    val weatherBar = weatherBarData as LiveData<WeatherBarDisplay>

    private val announcementBarData = MutableLiveData<AnnouncementBarDisplay>()
    val announcementBar = announcementBarData as LiveData<AnnouncementBarDisplay>

    private val weatherReportData = MutableLiveData<WeatherReportDisplay>()
    val weatherReport = weatherReportData as LiveData<WeatherReportDisplay>

    private val comingHoursData = MutableLiveData<ComingHoursDisplay>()
    val forecastTable = comingHoursData as LiveData<ComingHoursDisplay>

    private val currentWeatherData = MutableLiveData<CurrentWeatherDisplay>()
    val currentWeather = currentWeatherData as LiveData<CurrentWeatherDisplay>

    private val trafficData = MutableLiveData<TrafficViewDisplay>()
    val traffic = trafficData as LiveData<TrafficViewDisplay>

    private val winterSportsData = MutableLiveData<WinterSportsDisplay>()
    val winterSports = winterSportsData as LiveData<WinterSportsDisplay>

    private val beachWeatherData = MutableLiveData<BeachWeatherTodayDisplay>()
    val beachWeather = beachWeatherData as LiveData<BeachWeatherTodayDisplay>

    private val promotionOffersData = MutableLiveData<PromotionOffersDisplay>()
    val promotionOffers = promotionOffersData as LiveData<PromotionOffersDisplay>

    private val iceSkateData = MutableLiveData<IceSkateDisplay>()
    val iceSkate = iceSkateData as LiveData<IceSkateDisplay>

    // Starts at None so an observer sees no dialog until checkShouldDisplayDialog picks one.
    private val displayPopupData = MutableLiveData<DialogType>(DialogType.None)
    val displayPopup = displayPopupData as LiveData<DialogType>

    // Starts Collapsed, so a first setSheetState(Collapsed) counts as no change and sends no
    // analytics event.
    private val sheetStateData = MutableLiveData<BRSheetState?>(BRSheetState.Collapsed)
    val sheetState = sheetStateData as LiveData<BRSheetState?>

    // Starts false, so no warning shows until an announcement has been mapped and the stored
    // preference allows it.
    private val warningToShowData = MutableLiveData(false)
    val warningToShow = warningToShowData as LiveData<Boolean?>

    init {
        initialize()
    }

    // Fetches announcements for the selected location from the use case, not from the location
    // field; the field is used only for the Dutch-or-Belgian flag. A failed fetch, or a mapper
    // returning null, posts nothing, so the previous bar and warning flag stay as they were.
    private fun loadAnnouncements() {
        viewModelScope.launch {
            getSelectedLocation().let { getAnnouncements(it) }
                .onSuccess { announcement ->
                    announcementBarDisplayMapper.map(announcement, location?.isDutchOrBeLocation())?.also {
                        // The bar is always posted, but whether it shows depends on warningToShow
                        // below, which reads the preferences stored when the user dismissed it.
                        announcementBarData.postValue(it)

                        // INFO bars use one shared flag. WARNING bars are checked per
                        // warningStyle, so dismissing one style does not hide a warning of another
                        // style.
                        val announcementToShow = when (it.barType) {
                            AnnouncementBarType.INFO -> preferenceService.isAnnouncementToShow()
                            AnnouncementBarType.WARNING -> preferenceService.isWeatherWarningToShow(it.warningStyle)
                        }
                        warningToShowData.postValue(announcementToShow)
                    }
                }
        }
    }

    // A null beachKey means the location has no beach entry in its extra list, so the section is
    // hidden right away and no coroutine starts.
    private fun loadBeachWeather(beachKey: String?) {
        val job = beachKey?.let {
            viewModelScope.launch {
                beachWeatherData.postValue(
                    BeachWeatherTodayDisplay.Loading(
                        location = location?.name.orEmpty()
                    )
                )
                kotlinx.coroutines.delay(5000)
                // Fixed sample content, shown after the loading state
                beachWeatherData.postValue(
                    BeachWeatherTodayDisplay.ShowUi(
                        location?.name.orEmpty(),
                        true,
                        "W3",
                        "5",
                        "Some description with a lot of detailed activities you can perform at the beach in the Netherlands... Like getting a rain bath!"
                    )
                )
            }
        }
        if (job == null) beachWeatherData.postValue(BeachWeatherTodayDisplay.Hide)
    }

    // Posts Loading first. Then it prefers live station data and falls back to values derived from
    // the forecast, both when the location has no weatherStationId and when the station call
    // fails.
    private fun loadCurrentWeather(forecast: Forecast?) {
        currentWeatherData.postValue(
            CurrentWeatherDisplay.Loading
        )
        // weatherStationId is converted with toInt(). When the location or its station id is null,
        // job stays null and the forecast fallback below runs instead.
        val job = location?.weatherStationId?.toInt()?.let {
            viewModelScope.launch {
                getCurrentWeather(it)
                    .onSuccess { currentWeather ->
                        postCurrentWeather(location!!, currentWeather, forecast)
                    }.onFailure {
                        showCurrentWeather(forecast)
                    }
            }
        }
        if (job == null) {
            showCurrentWeather(forecast)
        }
    }

    // Reuses the forecast-to-current-weather mapping for the bar, so the bar reflects the forecast
    // rather than station data. A null forecast gives WeatherBarDisplay.Error.
    private fun updateWeatherBar(forecast: Forecast?) {
        forecast?.let {
            weatherBarData.postValue(
                weatherBarDisplayMapper.map(
                    currentWeatherFromForecastMapper.map(
                        it
                    )
                )
            )
        } ?: weatherBarData.postValue(WeatherBarDisplay.Error)
    }

    // Drives three sections: it fetches the forecast, posts the coming-hours table, stores the
    // forecast in the field, and then updates current weather and the weather bar from it.
    private fun loadComingHours() {
        comingHoursData.postValue(
            ComingHoursDisplay.Loading(locationName = location?.name)
        )
        // Takes a snapshot of the location so the coroutine fetches and maps against one location,
        // even if setLocation replaces the field while the call is in flight.
        val locationCopy = location
        val job = locationCopy?.let { selectedLocation ->
            viewModelScope.launch {
                getForecast(selectedLocation)
                    .onSuccess {
                        forecast = it
                        // indexRange is 0..7 inclusive, so the mapper receives eight indices.
                        comingHoursData.postValue(comingHoursDisplayMapper.map(it, selectedLocation, indexRange))
                    }
                    .onFailure {
                        forecast = null
                        comingHoursData.postValue(ComingHoursDisplay.Error(selectedLocation.name))
                    }
                // Runs after either branch, so a failed forecast still updates both sections:
                // current weather may still come from the station, while the weather bar becomes
                // Error.
                loadCurrentWeather(forecast)
                updateWeatherBar(forecast)
            }
        }
        // With no location, nothing is fetched and the section shows Error with a null name, which
        // onRetryClicked can later retry.
        if (job == null) {
            comingHoursData.postValue(ComingHoursDisplay.Error(location?.name))
        }
    }

    // Only locations whose countryCode is exactly "NL" get ice skating; a null location also hides
    // it. An empty event list, or a failure reading the toggle config, also hides it.
    private fun loadIceSkate() {
        if (location?.countryCode != "NL") {
            iceSkateData.postValue(IceSkateDisplay.Hide)
            return
        }
        viewModelScope.launch {
            toggleConfig.getIceSkateEvents
                .onSuccess {
                    if (it.isEmpty()) {
                        iceSkateData.postValue(IceSkateDisplay.Hide)
                    } else {
                        iceSkateData.postValue(IceSkateDisplay.Success(it.toImmutableList()))
                    }
                }
                .onFailure {
                    iceSkateData.postValue(IceSkateDisplay.Hide)
                }
        }
    }

    // Subscribers never see offers. Others see Loading, then the list, or Hide if the fetch fails.
    // Hide is the only non-success state, which is why retry reloads on Hide.
    private fun loadPromotionOffers() {
        viewModelScope.launch {
            val isSubscriber = hasPlusSubscription()
            if (isSubscriber) {
                promotionOffersData.postValue(PromotionOffersDisplay.Hide)
            } else {
                promotionOffersData.postValue(PromotionOffersDisplay.Loading)

                getPromotionOffersForUser()
                    .onSuccess { offersForUser ->
                        promotionOffersData.postValue(PromotionOffersDisplay.ShowUI(offersForUser.toImmutableList()))
                    }
                    .onFailure {
                        promotionOffersData.postValue(PromotionOffersDisplay.Hide)
                    }
            }
        }
    }

    // getTraffic takes no location argument. The location field only decides whether the fetch
    // runs after Loading is posted.
    private fun loadTraffic() {
        trafficData.postValue(TrafficViewDisplay.Loading)
        if (location != null) {
            viewModelScope.launch {
                getTraffic()
                    .map { trafficViewDisplayMapper.map(it) }
                    .onSuccess { trafficData.postValue(it) }
                    .onFailure { trafficData.postValue(TrafficViewDisplay.Error) }
            }
        }
    }

    // The mapper runs inside the result's map, so only a successful report is mapped. A failed
    // fetch or a missing location both give Error.
    private fun loadWeatherReport() {
        weatherReportData.postValue(WeatherReportDisplay.Loading)
        val job = location?.let { selectedLocation ->
            viewModelScope.launch {
                getWeatherReport(selectedLocation)
                    .map { weatherReportDisplayMapper.map(selectedLocation, it) }
                    .onSuccess { weatherReportData.postValue(it) }
                    .onFailure { weatherReportData.postValue(WeatherReportDisplay.Error) }
            }
        }
        if (job == null) {
            weatherReportData.postValue(
                WeatherReportDisplay.Error
            )
        }
    }

    // A missing ski key hides the section. The webcam key is passed through as is and may be null,
    // while the section still shows.
    private fun loadWinterSports(skiKey: String?, webCamKey: String?) {
        val job = skiKey?.let {
            viewModelScope.launch {
                winterSportsData.postValue(WinterSportsDisplay.Loading)
                getWinterSports(it)
                    .onSuccess { winterSportsData.postValue(WinterSportsDisplay.ShowUI(it, webCamKey)) }
                    .onFailure { winterSportsData.postValue(WinterSportsDisplay.Error) }
            }
        }
        if (job == null) winterSportsData.postValue(WinterSportsDisplay.Hide)
    }

    // This when has no else branch. Adding a BRSheetState value therefore fails to compile until
    // it gets a key here.
    private fun sheetStateKey(sheetState: BRSheetState) = when (sheetState) {
        BRSheetState.Collapsed -> "bottom-sheet-low"
        BRSheetState.PartiallyExpanded -> "bottom-sheet-mid"
        BRSheetState.Expanded -> "bottom-sheet-high"
    }

    private fun postCurrentWeather(
        location: Location,
        currentWeather: CurrentWeather,
        forecast: Forecast?
    ) {
        currentWeatherData.postValue(
            currentWeatherDisplayMapper.map(
                location,
                currentWeather,
                forecast
            )
        )
    }

    // Fallback used when station data is missing or failed. Without a forecast, the section shows
    // Error with the location name, or null if there is no location.
    private fun showCurrentWeather(forecast: Forecast?) {
        if (forecast != null) {
            val currentWeather =
                currentWeatherFromForecastMapper.map(forecast)
            postCurrentWeather(location!!, currentWeather, forecast)
        } else {
            currentWeatherData.postValue(CurrentWeatherDisplay.Error(location?.name))
        }
    }

    // Called only from init. GPS setup is launched in a coroutine, so it runs after construction
    // rather than inside it.
    private fun initialize() {
        viewModelScope.launch {
            initGpsIfPermitted()
        }
    }

    // Reloads only the location-driven core sections. Winter sports, ice skating and beach weather
    // are reloaded by setLocation, not here. loadComingHours also reloads current weather and the
    // weather bar.
    private fun refresh() {
        loadWeatherReport()
        loadComingHours()
        loadTraffic()
        loadAnnouncements()
        loadPromotionOffers()
    }

    // Does nothing without GPS permission. A failed init is only logged and not surfaced to the
    // UI.
    private fun initGpsIfPermitted() {
        if (hasGpsPermission()) {
            initGps.invoke().onFailure {
                Timber.e(it)
            }
        }
    }

    // Runs on Dispatchers.IO. A null oldState gives a null elementState, while elementValue and
    // eventLabel both carry the new state's key. For example, Collapsed to Expanded sends
    // "bottom-sheet-low" and "bottom-sheet-high".
    private fun trackSheetStateChange(oldState: BRSheetState?, newState: BRSheetState) {
        viewModelScope.launch(Dispatchers.IO) {
            val fromButtonType = oldState?.let { sheetStateKey(it) }
            val toPageType = sheetStateKey(newState)
            trackEvent(
                BottomSheetState(
                    SnowPlowEventInfo(
                        elementState = fromButtonType,
                        elementValue = toPageType,
                        eventLabel = sheetStateKey(newState)
                    )
                )
            )
        }
    }

    // Only for subscribers: it sends SwrveTrackPurchased when hasSentPlusStatus reports false, and
    // does nothing otherwise.
    fun checkPlusStatus() {
        viewModelScope.launch {
            val isSubscriber = hasPlusSubscription()
            if (!isSubscriber) {
                return@launch
            }

            val hasSentStatus = hasSentPlusStatus()
            if (!hasSentStatus) {
                trackEvent(SwrveTrackPurchased())
            }
        }
    }

    // Reloads only when refreshInterval says the data is due. Called directly and from setLocation
    // when the location has not changed.
    fun checkRefresh() {
        if (refreshInterval.needsToRefresh()) {
            refresh()
        }
    }

    // Waits 8000 ms before deciding, so the location set in the meantime is the one checked for
    // the "NL" conditions below.
    fun checkShouldDisplayDialog() {
        viewModelScope.launch {
            delay(8000)

            // Each check asks for the subscription only when its earlier conditions hold
            val shouldGoToSubscriptionExtensionDialog =
                preferenceService.shouldShowSubscriptionExtensionDialog() && hasPlusSubscription() && getPromotionOffersForUser().let {
                    // A failed offers fetch counts as false. Success needs at least one offer
                    // whose partnerId is exactly "android".
                    if (it is TResult.Success) {
                        it.value.any { promotionOffersForUser ->
                            promotionOffersForUser.partnerId == "android"
                        }
                    } else false
                }

            val showPopup =
                toggleConfig.isSpecialOfferEnabled &&
                        toggleConfig.isSpecialOfferPopupEnabled &&
                        location?.countryCode == "NL" &&
                        !hasPlusSubscription() &&
                        preferenceService.shouldShowSpecialPromotionPopup(toggleConfig.specialOfferPopupDayInterval)

            // Same checks as the popup, but using the promo-bar toggle and its own day interval,
            // so the popup and the banner can each be on or off independently.
            val showBanner = toggleConfig.isSpecialOfferEnabled &&
                    toggleConfig.isSpecialOfferPromoBarEnabled &&
                    location?.countryCode == "NL" &&
                    !hasPlusSubscription() &&
                    preferenceService.shouldShowSpecialPromotionBanner(toggleConfig.specialOfferPromoBarDayInterval)

            // The first true case wins: the subscription extension dialog beats the popup, and the
            // popup beats the banner. If a subscriber qualifies for the extension, the two offers
            // are already false because of their !hasPlusSubscription() check.
            val dialogType = when {
                shouldGoToSubscriptionExtensionDialog -> DialogType.SubscriptionExtension
                showPopup -> DialogType.SpecialOfferPopup
                showBanner -> DialogType.SpecialOfferBanner(
                    text = toggleConfig.specialOfferPromoBarText
                )

                else -> DialogType.None
            }
            // Assigned with value rather than postValue. This works because viewModelScope runs on
            // the main dispatcher by default.
            displayPopupData.value = dialogType
        }
    }

    // Builds the analytics info from the label, with elementStyle always "primary".
    fun getDiscoverBRPlusEventInfo(label: String): SnowPlowEventInfo {
        return SnowPlowEventInfo(elementLabel = label, elementStyle = "primary")
    }

    // Maps true to "visible" and false to "hidden" in elementValue.
    fun getRadarLegendEventInfo(show: Boolean): SnowPlowEventInfo {
        val eventValue = if (show) {
            "visible"
        } else {
            "hidden"
        }
        return SnowPlowEventInfo(elementValue = eventValue)
    }

    // The mapper is called with Radar.RAIN and hasPlusSubscription = false, whatever radar is
    // selected.
    fun getRadarPickerItemDisplay(selectedRadar: SelectedRadar): RadarPickerItemDisplay {
        return radarPickerItemMapper.mapItem(
            selectedRadar = selectedRadar.radar,
            radar = Radar.RAIN,
            hasPlusSubscription = false
        )
    }

    // Locale.ROOT keeps the lowercasing independent of the device language, so the value is the
    // same on every device, for example RAIN becomes "rain". A null radar gives a null value.
    fun getRadarSelectorEventInfo(selectedRadar: Radar?, buttonText: String?): SnowPlowEventInfo {
        return SnowPlowEventInfo(elementLabel = buttonText, elementValue = selectedRadar?.toString()?.lowercase(Locale.ROOT))
    }

    fun getSelectedTimeSpanEventInfo(
        selectedTimeSpanText: String?,
        timeSpan: TimeSpan
    ): SnowPlowEventInfo {
        return SnowPlowEventInfo(elementLabel = selectedTimeSpanText, elementValue = analyticsTimeSpanMapper.map(timeSpan))
    }

    // Passes true, while onDialogShown records the same dialog with hideForever = false.
    fun handleExtensionSubClickEvent() {
        preferenceService.storeSubscriptionExtensionDialogSeen(true)
    }

    fun isGraphExpansionEnabled() = preferenceService.isGraphExpansionEnabled()

    // Sends one OpenedFromWidget event per call and returns nothing.
    fun isOpenedFromWidget() {
        viewModelScope.launch {
            trackEvent(
                OpenedFromWidget()
            )
        }
    }

    fun isRadarZoomEnabled(): Boolean = toggleConfig.isNewRadarZoomEnabled

    // When radarType is present, both the radar and the time span are mapped with it as a
    // universal link. Otherwise the radar is tried as a deep link and then as a universal link,
    // and the time span is mapped without a type. Either value may be null.
    fun mapArguments(args: NewTodayFragmentArgs): Pair<Radar?, TimeSpan?> {
        val selectedRadar: Radar?
        val selectedTimeSpan: TimeSpan?

        if (args.radarType != null) {
            selectedRadar = radarArgumentMapper.mapFromUniversalLink(args.radar, args.radarType)
            selectedTimeSpan = timeSpanArgumentMapper.map(args.timeSpan, args.radarType)
        } else {
            selectedRadar =
                radarArgumentMapper.mapFromDeepLink(args.radar) ?: radarArgumentMapper.mapFromUniversalLink(args.radar)
            selectedTimeSpan = timeSpanArgumentMapper.map(args.timeSpan)
        }
        return Pair(selectedRadar, selectedTimeSpan)
    }

    // Stores the matching "shown" preference, then resets to None. LiveData hands its current
    // value to every new observer, so without the reset the same dialog would be shown again when
    // the view re-subscribes.
    fun onDialogShown(dialogType: DialogType) {
        when (dialogType) {
            is DialogType.SpecialOfferPopup ->
                preferenceService.storeSpecialPromotionPopupShown()

            is DialogType.SpecialOfferBanner ->
                preferenceService.storeSpecialPromotionBannerShown()

            is DialogType.SubscriptionExtension ->
                preferenceService.storeSubscriptionExtensionDialogSeen(hideForever = false)

            is DialogType.None -> doNothing
        }
        displayPopupData.value = DialogType.None
    }

    // Retries only sections whose current value marks them as failed. Each check reads the public
    // LiveData value, so a section that is still Loading is left alone.
    fun onRetryClicked() {
        with(weatherReport.value) {
            if (this is WeatherReportDisplay.Error) {
                loadWeatherReport()
            }
        }

        with(forecastTable.value) {
            if (this is ComingHoursDisplay.Error) {
                loadComingHours()
            }
        }

        with(currentWeather.value) {
            // loadComingHours ends by reloading current weather, so a current-weather error
            // retries the forecast as well, and the weather bar along with it.
            if (this is CurrentWeatherDisplay.Error) {
                loadComingHours()
            }
        }

        with(traffic.value) {
            if (this is TrafficViewDisplay.Error) {
                loadTraffic()
            }
        }

        // Keys are looked up again from the current location, the same way setLocation does.
        // Unlike setLocation, this does not check the winter sports toggle.
        with(winterSports.value) {
            if (this is WinterSportsDisplay.Error) {
                val skiKey = location?.extra?.find { it.type == WINTER_SPORTS_KEY }?.key
                val webCamKey = location?.extra?.find { it.type == WEBCAM_KEY }?.key
                loadWinterSports(skiKey, webCamKey)
            }
        }

        with(beachWeather.value) {
            if (this is BeachWeatherTodayDisplay.Error) {
                // The label is needed because inside this with block, this is the beach display,
                // not the view model.
                val beachKey = this@TodayViewModel.location?.extra?.find { it.type == BEACH_WEATHER_KEY }?.key
                loadBeachWeather(beachKey)
            }
        }

        // Promotion offers and ice skating fall back to Hide on failure, so reload those
        with(promotionOffers.value) {
            if (this is PromotionOffersDisplay.Hide) {
                loadPromotionOffers()
            }
        }

        with(iceSkate.value) {
            // For locations outside "NL", loadIceSkate posts Hide again, so this retry has no
            // visible effect there.
            if (this is IceSkateDisplay.Hide) {
                loadIceSkate()
            }
        }
    }

    // Always reloads the core sections, ignoring the refresh interval.
    fun onSwipeToRefresh() {
        refresh()
    }

    fun setInitAnimationSeen() {
        hasDoneInitAnimation = true
    }

    // Compares with !=, so an equal location that is a different object counts as unchanged and
    // only triggers the interval check. The side sections below reload on every call, whether or
    // not the location changed.
    fun setLocation(location: Location) {
        val isNewLocationSet = this.location != location
        if (isNewLocationSet) {
            this.location = location
            refresh()
        } else {
            checkRefresh()
        }

        // Winter sports is reloaded only when the remote toggle is on. When it is off nothing is
        // posted, so the section keeps its last value.
        if (toggleConfig.isWinterSportsEnabled) {
            val skiKey = location.extra?.find { it.type == WINTER_SPORTS_KEY }?.key
            val webCamKey = location.extra?.find { it.type == WEBCAM_KEY }?.key
            loadWinterSports(skiKey, webCamKey)
        }

        loadIceSkate()
        val beachKey = location.extra?.find { it.type == BEACH_WEATHER_KEY }?.key
        loadBeachWeather(beachKey)
    }

    // Only a real change is tracked. The new state is stored with value, so this must be called on
    // the main thread.
    fun setSheetState(state: BRSheetState) {
        val oldState = this.sheetStateData.value
        if (oldState != state) {
            trackSheetStateChange(oldState, state)
        }
        this.sheetStateData.value = state
    }

    // INFO sets one shared flag. WARNING stores its warningStyle, and a null style stores nothing.
    // Either way the warning is hidden for now.
    fun setWeatherWarningDismissed(display: AnnouncementBarDisplay) {
        when (display.barType) {
            AnnouncementBarType.INFO -> preferenceService.setAnnouncementShown()
            AnnouncementBarType.WARNING -> display.run {
                warningStyle?.let {
                    preferenceService.setWeatherWarningShown(it)
                }
            }
        }

        warningToShowData.postValue(false)
    }

    // Type names matched against entries in Location.extra to find the beach, ski and webcam keys.
    private companion object {
        const val BEACH_WEATHER_KEY = "beach"
        const val WINTER_SPORTS_KEY = "ski"
        const val WEBCAM_KEY = "webcam"
        val indexRange = IntRange(0, 7)
    }
}
