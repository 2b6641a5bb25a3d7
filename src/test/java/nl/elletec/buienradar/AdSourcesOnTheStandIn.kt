/*
 * Builds the advertising use cases in dependency order from the app's real data classes. It hands
 * all eight to the caller's build function and returns whatever that function makes, such as a
 * provider or view model. Network-backed repositories are created from the given Retrofit, so
 * their calls go wherever it points. One HasPlusSubscription serves both as the first argument and
 * inside GetTrackingInfo. The location argument comes from selectedUtrechtOn, which writes its own
 * choice first.
 */
package nl.elletec.buienradar

import android.content.Context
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
import nl.elletec.buienradar.domain.analytics.usecases.AlertTypeBreadcrumbMapper
import nl.elletec.buienradar.domain.analytics.usecases.GetBreadcrumbForPage
import nl.elletec.buienradar.domain.consent.usecases.GetConsentSettings
import nl.elletec.buienradar.domain.location.usecases.GetSelectedLocation
import nl.elletec.buienradar.domain.screen.usecases.GetScreenType
import nl.elletec.buienradar.domain.screen.usecases.IsTablet
import nl.elletec.buienradar.domain.screen.usecases.IsWatch
import nl.elletec.buienradar.domain.version.GetAppVersion
import nl.elletec.buienradar.domain.widget.usecase.HasWidget
import nl.elletec.buienradar.domain.xl.usecases.GetTrackingInfo
import nl.elletec.buienradar.ui.advertisement.mapper.AdvertisementDisplayMapper
import nl.elletec.buienradar.ui.widget.WidgetPresentationRepository
import nl.elletec.buienradar.version.AppVersionAppRepository
import retrofit2.Retrofit

/**
 * Test helper: the ad sources that AdvertisementProvider and AdvertisementViewModel take, joined as
 * the app's modules join them (no Plus: no account and no store answer), Utrecht chosen.
 */
fun <T> withAdSources(
    context: Context,
    retrofit: Retrofit,
    build: (
        HasPlusSubscription, GetScreenType, GetAdDefinition, AdvertisementDisplayMapper, GetConsentSettings,
        GetBreadcrumbForPage, GetTrackingInfo, GetSelectedLocation,
    ) -> T,
): T {
    // One PreferenceService serves the auth state, the subscription repository, the store check
    // and HasPlusSubscription, so all of them read and write one stored state.
    val preferences = PreferenceService(context, DatabaseMigration(context), Gson())
    // The auth service takes no Retrofit. It gets its own URLConnectionBuilder and a
    // SessionTokenInterceptor built on the app version.
    val auth = AuthenticationServiceImpl(
        context, AuthenticationStateService(preferences), URLConnectionBuilder(),
        SessionTokenInterceptor(GetAppVersion(AppVersionAppRepository())), Gson(),
    )
    // The account repository is the Retrofit-backed part of the subscription chain. The same
    // instance goes to the store check, the sync and the account update.
    val accounts = AccountDataRepository(
        retrofit.create(AccountSessionApi::class.java), ResponseMapper(), AccountEntityMapper(LocalDateTimeMapper(), AccountUserPhotoVideoTypeMapper()),
    )
    // Billing goes through a client made by BillingClientFactory from the context, and the
    // repository keeps its state in the shared preferences.
    val subscriptions = SubscriptionDataRepository(BillingService(BillingClientFactory(context)), preferences)
    val updateAccount = UpdateAccountDetails(accounts, auth)
    // This IsLoggedIn and the one given to the sync both wrap the same auth service.
    val hasAccountSubscription = HasAccountSubscription(auth, updateAccount, IsLoggedIn(auth))
    val hasStoreSubscription = HasStoreSubscription(subscriptions, preferences, accounts)
    // The sync step reuses the very check instances and account update passed beside it, so all of
    // them work on one state.
    val hasPlus = HasPlusSubscription(
        preferences, hasAccountSubscription, hasStoreSubscription,
        PerformAccountSubscriptionSync(hasStoreSubscription, hasAccountSubscription, accounts, subscriptions, updateAccount, IsLoggedIn(auth)),
    )
    // The screen repository reads the context's resources, so their configuration decides tablet
    // or watch.
    val screen = ScreenDataRepository(context.resources)
    // Arguments follow the order the build lambda declares. GetTrackingInfo reuses hasPlus, and
    // its summary and Xl repositories are created on the given Retrofit.
    return build(
        hasPlus,
        GetScreenType(IsTablet(screen), IsWatch(screen), screen),
        GetAdDefinition(),
        AdvertisementDisplayMapper(),
        GetConsentSettings(ConsentDataRepository(OneTrustService(context))),
        GetBreadcrumbForPage(BreadcrumbMapper(AlertTypeBreadcrumbMapper())),
        GetTrackingInfo(
            CurrentSituationSummaryDataRepository(retrofit.create(CurrentSituationSummaryApi::class.java), ResponseMapper(), CurrentSituationSummaryMapper()),
            XlDataRepository(retrofit.create(XlApi::class.java), ResponseMapper(), TrackingInfoMapper()),
            hasPlus, GetAdId(AdDataRepository(AdIdService(context))), HasWidget(WidgetPresentationRepository(context)),
        ),
        selectedUtrechtOn(context, retrofit),
    )
}
