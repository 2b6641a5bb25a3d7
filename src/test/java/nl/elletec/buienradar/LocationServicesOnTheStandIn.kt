/*
 * Builds the app's HTTP stack and location classes once per instance and exposes them as
 * properties, so a test can reach any layer. Properties initialise in declaration order. The
 * preferences and language service therefore exist before the API factory's interceptors need
 * them, and the lookup repository exists before the use cases built on it. getSelectedLocation
 * returns a new use case on each call over this instance's repositories.
 */
package nl.elletec.buienradar

import android.content.Context
import com.google.gson.Gson
import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.data.components.device.ScreenDataRepository
import nl.elletec.buienradar.data.components.language.LanguageServiceImpl
import nl.elletec.buienradar.data.components.location.LocationDataMapper
import nl.elletec.buienradar.data.components.location.LocationDataRepository
import nl.elletec.buienradar.data.components.location.LocationMapper
import nl.elletec.buienradar.data.components.location.LocationModule
import nl.elletec.buienradar.data.components.location.gps.FusedLocationProviderClientFactory
import nl.elletec.buienradar.data.components.location.gps.GpsDataRepository
import nl.elletec.buienradar.data.components.location.gps.GpsMapper
import nl.elletec.buienradar.data.components.location.gps.LocationManagerFactory
import nl.elletec.buienradar.data.components.location.selectedlocation.SelectedLocationDataRepository
import nl.elletec.buienradar.data.components.migration.DatabaseMigration
import nl.elletec.buienradar.data.components.notifications.SwrveNotificationService
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.data.net.ApiFactory
import nl.elletec.buienradar.data.net.AppStandardInterceptor
import nl.elletec.buienradar.data.net.LanguageInterceptor
import nl.elletec.buienradar.data.net.OkHttpFactory
import nl.elletec.buienradar.data.net.RetrofitFactory
import nl.elletec.buienradar.data.net.SessionTokenInterceptor
import nl.elletec.buienradar.data.privacy.ConsentDataRepository
import nl.elletec.buienradar.data.privacy.OneTrustService
import nl.elletec.buienradar.domain.location.gps.usecases.GetSingleLatLong
import nl.elletec.buienradar.domain.location.usecases.GetGpsLocation
import nl.elletec.buienradar.domain.location.usecases.GetLocation
import nl.elletec.buienradar.domain.location.usecases.GetLocationByLatLon
import nl.elletec.buienradar.domain.location.usecases.GetLocationFallback
import nl.elletec.buienradar.domain.location.usecases.GetSelectedLocation
import nl.elletec.buienradar.domain.version.GetAppVersion
import nl.elletec.buienradar.main.MainActivityProvider
import nl.elletec.buienradar.version.AppVersionAppRepository
import nl.elletec.radargraph.data.net.RadarGraphLanguageInterceptor
import nl.elletec.radargraph.data.preferences.RadarGraphPreferenceService
import nl.elletec.radargraph.data.preferences.TimeSpanPreferenceMapper

/**
 * Test helper: the app's API factory (pointed at the stand-in by its URL property) and the location
 * classes on it, joined as the app's modules join them (LocationModule, GpsModule, SelectedLocationModule).
 */
class LocationServicesOnTheStandIn(val context: Context) {
    val preferences = PreferenceService(context, DatabaseMigration(context), Gson())
    /**
     * The graph preferences are a second store, kept beside the app preferences for the language
     * service.
     */
    val graphPreferences = RadarGraphPreferenceService(context, TimeSpanPreferenceMapper(), Gson())
    /**
     * This single language service feeds both the LanguageInterceptor below and the notification
     * service.
     */
    private val language = LanguageServiceImpl(preferences, RadarGraphLanguageInterceptor(), graphPreferences)
    /**
     * One app-version use case is shared by the standard interceptor and the session-token
     * interceptor.
     */
    val apiFactory = GetAppVersion(AppVersionAppRepository()).let { version ->
        ApiFactory(RetrofitFactory(OkHttpFactory(context, AppStandardInterceptor(version), LanguageInterceptor(language), SessionTokenInterceptor(version))))
    }
    /**
     * The location API comes from the app's own LocationModule on this factory, so it uses the
     * HTTP stack built above.
     */
    val locations = LocationDataRepository(
        LocationModule().provideLocationApi(apiFactory), preferences, ResponseMapper(), LocationMapper(), LocationDataMapper(),
    )
    /**
     * GPS reads use a platform LocationManager and a fused location client, both made from the
     * context.
     */
    val gps = GpsDataRepository(context, LocationManagerFactory(context).create(), GpsMapper(), FusedLocationProviderClientFactory(context).create())
    /**
     * The selected-location store uses the same preferences as the lookup repository.
     */
    val selected = SelectedLocationDataRepository(preferences, LocationMapper(), LocationDataMapper())
    val byLatLon = GetLocationByLatLon(locations)
    /**
     * GetLocation is given the lat/lon lookup, a single GPS fix and the fallback, with the lookup
     * instance shared with getGpsLocation.
     */
    val getLocation = GetLocation(byLatLon, GetSingleLatLong(gps), GetLocationFallback(locations))
    val getGpsLocation = GetGpsLocation(byLatLon, gps)
    /**
     * Shares the preferences and language service with the rest and reads consent through its own
     * consent repository.
     */
    val notifications = SwrveNotificationService(context, MainActivityProvider(), preferences, language, ConsentDataRepository(OneTrustService(context)))

    /**
     * Each call builds a new use case and a new screen repository from the context's resources,
     * over the shared repositories.
     */
    fun getSelectedLocation() = GetSelectedLocation(selected, getLocation, getGpsLocation, ScreenDataRepository(context.resources))
}
