package nl.elletec.buienradar.ui.today.radar.picker

import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.data.components.account.AccountDataRepository
import nl.elletec.buienradar.data.components.account.AccountModule
import nl.elletec.buienradar.data.components.account.billing.BillingClientFactory
import nl.elletec.buienradar.data.components.account.billing.BillingService
import nl.elletec.buienradar.data.components.account.login.AuthenticationServiceImpl
import nl.elletec.buienradar.data.components.account.login.AuthenticationStateService
import nl.elletec.buienradar.data.components.account.mappers.AccountEntityMapper
import nl.elletec.buienradar.data.components.account.mappers.AccountUserPhotoVideoTypeMapper
import nl.elletec.buienradar.data.components.account.plussubscriptions.SubscriptionDataRepository
import nl.elletec.buienradar.data.components.alerts.mappers.AlertPromotionsMapper
import nl.elletec.buienradar.data.components.date.LocalDateTimeMapper
import nl.elletec.buienradar.data.components.device.ScreenDataRepository
import nl.elletec.buienradar.data.components.language.LanguageServiceImpl
import nl.elletec.buienradar.data.components.migration.DatabaseMigration
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.data.components.remoteconfig.ToggleConfigImpl
import nl.elletec.buienradar.data.components.remoteconfig.ToggleConfigModule
import nl.elletec.buienradar.data.components.remoteconfig.availableradars.FireBaseRadarMapper
import nl.elletec.buienradar.data.components.remoteconfig.availableradars.FirebaseRadarIdMapper
import nl.elletec.buienradar.data.components.remoteconfig.iceskating.IceSkateItemMapper
import nl.elletec.buienradar.data.net.ApiFactory
import nl.elletec.buienradar.data.net.AppStandardInterceptor
import nl.elletec.buienradar.data.net.LanguageInterceptor
import nl.elletec.buienradar.data.net.OkHttpFactory
import nl.elletec.buienradar.data.net.RetrofitFactory
import nl.elletec.buienradar.data.net.SessionTokenInterceptor
import nl.elletec.buienradar.data.net.URLConnectionBuilder
import nl.elletec.buienradar.domain.account.login.usecases.IsLoggedIn
import nl.elletec.buienradar.domain.account.subscription.usecases.HasAccountSubscription
import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription
import nl.elletec.buienradar.domain.account.billing.usecases.HasStoreSubscription
import nl.elletec.buienradar.domain.account.subscription.usecases.PerformAccountSubscriptionSync
import nl.elletec.buienradar.domain.account.login.usecases.UpdateAccountDetails
import nl.elletec.buienradar.domain.radar.usecases.GetAvailableRadars
import nl.elletec.buienradar.domain.radar.usecases.Locality
import nl.elletec.buienradar.domain.screen.usecases.IsWatch
import nl.elletec.buienradar.domain.version.GetAppVersion
import nl.elletec.buienradar.shared.ui.radar.mapper.RadarPickerItemMapper
import nl.elletec.buienradar.version.AppVersionAppRepository
import nl.elletec.radargraph.data.net.RadarGraphLanguageInterceptor
import nl.elletec.radargraph.data.preferences.RadarGraphPreferenceService
import nl.elletec.radargraph.data.preferences.TimeSpanPreferenceMapper
import nl.elletec.radargraph.domain.radar.enums.Radar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * C17: the radar picker lists the radars that remote config offers for the locality, and without
 * a subscription the Plus radars are blocked (the picker sends a tap on them to the paywall).
 */
@RunWith(RobolectricTestRunner::class)
class RadarPickerViewModelTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun plusRadarsAreBlockedWithoutSubscription() {
        val gson = Gson()
        val isWatch = IsWatch(ScreenDataRepository(context.resources))
        val preferences = PreferenceService(context, DatabaseMigration(context), gson)
        val radarGraphPreferences = RadarGraphPreferenceService(context, TimeSpanPreferenceMapper(), gson)
        val appVersion = GetAppVersion(AppVersionAppRepository())
        val sessionToken = SessionTokenInterceptor(appVersion)
        val okHttp = OkHttpFactory(
            context, AppStandardInterceptor(appVersion),
            LanguageInterceptor(LanguageServiceImpl(preferences, RadarGraphLanguageInterceptor(), radarGraphPreferences)), sessionToken
        )
        val accounts = AccountDataRepository(
            AccountModule().createAccountSessionApi(ApiFactory(RetrofitFactory(okHttp))), ResponseMapper(),
            AccountEntityMapper(LocalDateTimeMapper(), AccountUserPhotoVideoTypeMapper())
        )
        val authentication = AuthenticationServiceImpl(context, AuthenticationStateService(preferences), URLConnectionBuilder(), sessionToken, gson)
        val subscriptions = SubscriptionDataRepository(BillingService(BillingClientFactory(context)), preferences)
        val isLoggedIn = IsLoggedIn(authentication)
        val updateAccountDetails = UpdateAccountDetails(accounts, authentication)
        val hasAccountSubscription = HasAccountSubscription(authentication, updateAccountDetails, isLoggedIn)
        val hasStoreSubscription = HasStoreSubscription(subscriptions, preferences, accounts)
        val hasPlus = HasPlusSubscription(
            preferences, hasAccountSubscription, hasStoreSubscription,
            PerformAccountSubscriptionSync(hasStoreSubscription, hasAccountSubscription, accounts, subscriptions, updateAccountDetails, isLoggedIn)
        )
        val toggleConfig = ToggleConfigImpl(
            ToggleConfigModule().providesToggleConfigProvider(isWatch), FireBaseRadarMapper(FirebaseRadarIdMapper()),
            AlertPromotionsMapper(), IceSkateItemMapper(), gson
        )
        // Given after the provider has loaded the bundled defaults, as remote config would.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("map_selector_options" to """{"nl":["rain","humidity"],"be":["rain"],"eu":["raineu"],"eu_location":["rain"]}""")
        )
        val viewModel = RadarPickerViewModel(GetAvailableRadars(toggleConfig, isWatch), RadarPickerItemMapper(isWatch), hasPlus, radarGraphPreferences)

        viewModel.setup(Radar.RAIN, Locality.NETHERLANDS)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.radarPickerItems.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val items = viewModel.radarPickerItems.value!!.list
        assertEquals(listOf(Radar.RAIN, Radar.HUMIDITY), items.map { it.radar })
        assertEquals(listOf(false, true), items.map { it.isBlocked })
        assertEquals(listOf(true, false), items.map { it.isSelected })
    }
}
