package nl.elletec.buienradar.ui.advertisement

import android.app.Application
import com.google.gson.Gson
import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.data.components.account.AccountDataRepository
import nl.elletec.buienradar.data.components.account.AccountSessionApi
import nl.elletec.buienradar.data.components.account.billing.BillingClientFactory
import nl.elletec.buienradar.data.components.account.billing.BillingService
import nl.elletec.buienradar.data.components.account.login.AuthenticationServiceImpl
import nl.elletec.buienradar.data.components.account.login.AuthenticationStateService
import nl.elletec.buienradar.data.components.account.mappers.AccountEntityMapper
import nl.elletec.buienradar.data.components.account.mappers.AccountUserPhotoVideoTypeMapper
import nl.elletec.buienradar.data.components.account.plussubscriptions.SubscriptionDataRepository
import nl.elletec.buienradar.data.components.ads.AdDataRepository
import nl.elletec.buienradar.data.components.ads.AdIdService
import nl.elletec.buienradar.data.components.data.currentsituationsummary.CurrentSituationSummaryApi
import nl.elletec.buienradar.data.components.data.currentsituationsummary.CurrentSituationSummaryDataRepository
import nl.elletec.buienradar.data.components.data.currentsituationsummary.CurrentSituationSummaryMapper
import nl.elletec.buienradar.data.components.date.LocalDateTimeMapper
import nl.elletec.buienradar.data.components.device.ScreenDataRepository
import nl.elletec.buienradar.data.components.migration.DatabaseMigration
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.data.components.xl.XlApi
import nl.elletec.buienradar.data.components.xl.XlDataRepository
import nl.elletec.buienradar.data.components.xl.mappers.TrackingInfoMapper
import nl.elletec.buienradar.data.net.SessionTokenInterceptor
import nl.elletec.buienradar.data.net.URLConnectionBuilder
import nl.elletec.buienradar.data.privacy.ConsentDataRepository
import nl.elletec.buienradar.data.privacy.OneTrustService
import nl.elletec.buienradar.domain.account.billing.usecases.HasStoreSubscription
import nl.elletec.buienradar.domain.account.login.usecases.IsLoggedIn
import nl.elletec.buienradar.domain.account.login.usecases.UpdateAccountDetails
import nl.elletec.buienradar.domain.account.subscription.usecases.HasAccountSubscription
import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription
import nl.elletec.buienradar.domain.account.subscription.usecases.PerformAccountSubscriptionSync
import nl.elletec.buienradar.domain.ads.usecases.GetAdId
import nl.elletec.buienradar.domain.advertisement.GetAdDefinition
import nl.elletec.buienradar.domain.analytics.BreadcrumbMapper
import nl.elletec.buienradar.domain.analytics.models.TrafficPage
import nl.elletec.buienradar.domain.analytics.usecases.AlertTypeBreadcrumbMapper
import nl.elletec.buienradar.domain.analytics.usecases.GetBreadcrumbForPage
import nl.elletec.buienradar.domain.consent.usecases.GetConsentSettings
import nl.elletec.buienradar.domain.screen.usecases.GetScreenType
import nl.elletec.buienradar.domain.screen.usecases.IsTablet
import nl.elletec.buienradar.domain.screen.usecases.IsWatch
import nl.elletec.buienradar.domain.version.GetAppVersion
import nl.elletec.buienradar.domain.widget.usecase.HasWidget
import nl.elletec.buienradar.domain.xl.usecases.GetTrackingInfo
import nl.elletec.buienradar.selectedUtrechtOn
import nl.elletec.buienradar.ui.advertisement.mapper.AdvertisementDisplayMapper
import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay
import nl.elletec.buienradar.ui.widget.WidgetPresentationRepository
import nl.elletec.buienradar.version.AppVersionAppRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.ApiStandInServer

/**
 * C39: a user without Plus gets the traffic page's ad slots, requested for the chosen location and
 * with the targeting consent that the user gave.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdvertisementTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiStandInServer

    @Before
    fun startServer() {
        server = ApiStandInServer.start(folder.root.toPath(), 0)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun trafficAdsFollowTheLocationAndTheConsent() {
        // RetrofitFactory's Retrofit: the base URL and Gson, here without the app's header interceptors.
        val retrofit = Retrofit.Builder().baseUrl(server.url() + "/").addConverterFactory(GsonConverterFactory.create()).build()
        val preferences = PreferenceService(context, DatabaseMigration(context), Gson())
        val auth = AuthenticationServiceImpl(
            context, AuthenticationStateService(preferences), URLConnectionBuilder(),
            SessionTokenInterceptor(GetAppVersion(AppVersionAppRepository())), Gson(),
        )
        val accounts = AccountDataRepository(
            retrofit.create(AccountSessionApi::class.java), ResponseMapper(), AccountEntityMapper(LocalDateTimeMapper(), AccountUserPhotoVideoTypeMapper()),
        )
        val subscriptions = SubscriptionDataRepository(BillingService(BillingClientFactory(context)), preferences)
        val updateAccount = UpdateAccountDetails(accounts, auth)
        val hasAccountSubscription = HasAccountSubscription(auth, updateAccount, IsLoggedIn(auth))
        val hasStoreSubscription = HasStoreSubscription(subscriptions, preferences, accounts)
        val hasPlus = HasPlusSubscription(
            preferences, hasAccountSubscription, hasStoreSubscription,
            PerformAccountSubscriptionSync(hasStoreSubscription, hasAccountSubscription, accounts, subscriptions, updateAccount, IsLoggedIn(auth)),
        )
        val screen = ScreenDataRepository(context.resources)
        val oneTrust = OneTrustService(context)
        val viewModel = AdvertisementViewModel(
            hasPlus,
            GetScreenType(IsTablet(screen), IsWatch(screen), screen),
            GetAdDefinition(),
            AdvertisementDisplayMapper(),
            GetConsentSettings(ConsentDataRepository(oneTrust)),
            GetBreadcrumbForPage(BreadcrumbMapper(AlertTypeBreadcrumbMapper())),
            GetTrackingInfo(
                CurrentSituationSummaryDataRepository(retrofit.create(CurrentSituationSummaryApi::class.java), ResponseMapper(), CurrentSituationSummaryMapper()),
                XlDataRepository(retrofit.create(XlApi::class.java), ResponseMapper(), TrackingInfoMapper()),
                hasPlus, GetAdId(AdDataRepository(AdIdService(context))), HasWidget(WidgetPresentationRepository(context)),
            ),
            selectedUtrechtOn(context, retrofit),
        )
        val shown = mutableListOf<List<AdvertisementItemDisplay>>()
        viewModel.trafficAdvertisement.observeForever { shown += it }
        fun adsFor(count: Int): List<AdvertisementItemDisplay> {
            viewModel.onPageChanged(TrafficPage())
            repeat(800) {
                ShadowLooper.idleMainLooper()
                if (shown.size >= count) return shown[count - 1]
                Thread.sleep(25)
            }
            return shown[count - 1]
        }

        val withoutConsent = adsFor(1)
        assertTrue(withoutConsent.isNotEmpty())
        assertTrue(withoutConsent.all { it.countryCode == "NL" && !it.targetingConsent })

        ConsentDataRepository(oneTrust).acceptAll()
        assertTrue(adsFor(2).all { it.targetingConsent })
        assertEquals(withoutConsent.map { it.positionName }, shown[1].map { it.positionName })
    }
}
