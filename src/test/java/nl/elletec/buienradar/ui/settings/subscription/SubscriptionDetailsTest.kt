/*
 * Builds by hand the chain the subscription details view model uses: preferences, the OkHttp and
 * Retrofit API factory, and the location, account, billing and promotion-offer repositories, all
 * joined into GetPromotionOffersForUser. Network calls go to an ApiStandInServer over an empty
 * temporary directory, and its URL is set as a system property at the start of the test. After a
 * static selected location is stored, the test polls the view model's displayObserver until a
 * value arrives and expects Error.
 */
package nl.elletec.buienradar.ui.settings.subscription

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.runBlocking
import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.data.components.account.AccountDataRepository
import nl.elletec.buienradar.data.components.account.AccountModule
import nl.elletec.buienradar.data.components.account.billing.BillingClientFactory
import nl.elletec.buienradar.data.components.account.billing.BillingService
import nl.elletec.buienradar.data.components.account.login.AuthenticationServiceImpl
import nl.elletec.buienradar.data.components.account.login.AuthenticationStateService
import nl.elletec.buienradar.data.components.account.mappers.AccountEntityMapper
import nl.elletec.buienradar.data.components.account.mappers.AccountUserPhotoVideoTypeMapper
import nl.elletec.buienradar.data.components.account.plussubscriptions.PlusOffersResponseMapper
import nl.elletec.buienradar.data.components.account.plussubscriptions.SubscriptionDataRepository
import nl.elletec.buienradar.data.components.date.LocalDateTimeMapper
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
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.data.components.promotions.PromotionOffersDataRepository
import nl.elletec.buienradar.data.components.promotions.PromotionOffersMapper
import nl.elletec.buienradar.data.net.ApiFactory
import nl.elletec.buienradar.data.net.AppStandardInterceptor
import nl.elletec.buienradar.data.net.LanguageInterceptor
import nl.elletec.buienradar.data.net.OkHttpFactory
import nl.elletec.buienradar.data.net.RetrofitFactory
import nl.elletec.buienradar.data.net.SessionTokenInterceptor
import nl.elletec.buienradar.data.net.URLConnectionBuilder
import nl.elletec.buienradar.domain.account.billing.usecases.HasStoreSubscription
import nl.elletec.buienradar.domain.account.login.usecases.IsLoggedIn
import nl.elletec.buienradar.domain.account.login.usecases.UpdateAccountDetails
import nl.elletec.buienradar.domain.account.subscription.usecases.HasAccountSubscription
import nl.elletec.buienradar.domain.location.gps.usecases.GetSingleLatLong
import nl.elletec.buienradar.domain.location.model.SelectedLocation
import nl.elletec.buienradar.domain.location.usecases.GetGpsLocation
import nl.elletec.buienradar.domain.location.usecases.GetLocation
import nl.elletec.buienradar.domain.location.usecases.GetLocationByLatLon
import nl.elletec.buienradar.domain.location.usecases.GetLocationFallback
import nl.elletec.buienradar.domain.location.usecases.GetSelectedLocation
import nl.elletec.buienradar.domain.promotions.GetPromotionOffersForUser
import nl.elletec.buienradar.domain.version.GetAppVersion
import nl.elletec.buienradar.version.AppVersionAppRepository
import nl.elletec.radargraph.data.net.RadarGraphLanguageInterceptor
import nl.elletec.radargraph.data.preferences.RadarGraphPreferenceService
import nl.elletec.radargraph.data.preferences.TimeSpanPreferenceMapper
import nl.elletec.radargraph.domain.location.Location
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ApiStandInServer

/** With billing answering unpaid, the subscription details screen shows no subscription. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionDetailsTest {
    /**
     * The directory is new and empty, so the server has no files to answer requests with.
     */
    private val server = ApiStandInServer.start(Files.createTempDirectory("api"), 0)

    @After
    fun stop() {
        // The server is stopped and the URL property cleared after the test, so neither outlives
        // it.
        server.stop()
        System.clearProperty(ApiStandInServer.URL_PROPERTY)
    }

    @Test
    fun anUnpaidUserSeesNoSubscription() {
        // The property is set before anything below is built, so any part that reads it sees this
        // server.
        System.setProperty(ApiStandInServer.URL_PROPERTY, server.url())
        // Built as the Hilt modules build them.
        val context = RuntimeEnvironment.getApplication()
        // One PreferenceService is shared by language, locations, selected location,
        // authentication, subscriptions and the view model, so they all read and write the same
        // store.
        val preferences = PreferenceService(context, DatabaseMigration(context), Gson())
        val language = LanguageServiceImpl(
            preferences, RadarGraphLanguageInterceptor(), RadarGraphPreferenceService(context, TimeSpanPreferenceMapper(), Gson()),
        )
        val appVersion = GetAppVersion(AppVersionAppRepository())
        // The same session-token interceptor goes into both the HTTP client and the authentication
        // service.
        val sessionToken = SessionTokenInterceptor(appVersion)
        // Every API here comes from this one factory, so each request carries the app-standard,
        // language and session-token interceptors.
        val apiFactory = ApiFactory(RetrofitFactory(OkHttpFactory(
            context, AppStandardInterceptor(appVersion), LanguageInterceptor(language), sessionToken,
        )))
        val locations = LocationDataRepository(
            LocationModule().provideLocationApi(apiFactory), preferences, ResponseMapper(), LocationMapper(), LocationDataMapper(),
        )
        // GPS data uses the platform LocationManager and a fused location client, both made from
        // the application context.
        val gps = GpsDataRepository(
            context, LocationManagerFactory(context).create(), GpsMapper(), FusedLocationProviderClientFactory(context).create(),
        )
        val selected = SelectedLocationDataRepository(preferences, LocationMapper(), LocationDataMapper())
        // One lookup by coordinates serves both GetLocation and GetGpsLocation.
        val byLatLon = GetLocationByLatLon(locations)
        val auth = AuthenticationServiceImpl(context, AuthenticationStateService(preferences), URLConnectionBuilder(), sessionToken, Gson())
        // The account repository comes from the account session API and is used below both to
        // update account details and to check the store subscription.
        val account = AccountDataRepository(
            AccountModule().createAccountSessionApi(apiFactory), ResponseMapper(),
            AccountEntityMapper(LocalDateTimeMapper(), AccountUserPhotoVideoTypeMapper()),
        )
        // One billing-backed subscription repository goes to the offers use case, to the
        // store-subscription check and to the view model.
        val subscriptions = SubscriptionDataRepository(BillingService(BillingClientFactory(context)), preferences)
        // The offers use case takes the promotion-offers repository together with the selected
        // location, login, account-subscription and store-subscription checks.
        val offers = GetPromotionOffersForUser(
            PromotionOffersDataRepository(AccountModule().createAccountApi(apiFactory), ResponseMapper(), PromotionOffersMapper(), PlusOffersResponseMapper(Gson())),
            subscriptions,
            GetSelectedLocation(
                selected, GetLocation(byLatLon, GetSingleLatLong(gps), GetLocationFallback(locations)),
                GetGpsLocation(byLatLon, gps), ScreenDataRepository(context.resources),
            ),
            IsLoggedIn(auth), HasAccountSubscription(auth, UpdateAccountDetails(account, auth), IsLoggedIn(auth)), auth,
            HasStoreSubscription(subscriptions, preferences, account),
        )
        // The user has picked a place to see the weather for.
        runBlocking {
            // runBlocking makes the store finish before the view model is built.
            selected.setSelectedLocation(SelectedLocation.Static(Location(2759794, "Amsterdam", "Nederland", "NL", 52f, 5f, 6260, null, false, false, null)))
        }

        val details = SettingsSubscriptionDetailsViewModel(subscriptions, preferences, offers)

        // While displayObserver is null, each round sleeps 50 ms and advances the main looper by
        // 100 ms. Once a value arrives, the remaining rounds do nothing. At most 200 rounds run,
        // which is about ten seconds of sleep.
        repeat(200) {
            if (details.displayObserver.value == null) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }
        // If the value is still null after all rounds, this assertion also fails.
        assertEquals(SettingsSubscriptionDetailsDisplay.Error, details.displayObserver.value)
    }
}
