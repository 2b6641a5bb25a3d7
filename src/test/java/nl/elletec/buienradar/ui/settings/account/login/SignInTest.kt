package nl.elletec.buienradar.ui.settings.account.login

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import java.time.Duration
import net.openid.appauth.AuthorizationException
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
import nl.elletec.buienradar.data.components.date.LocalDateTimeMapper
import nl.elletec.buienradar.data.components.language.LanguageServiceImpl
import nl.elletec.buienradar.data.components.migration.DatabaseMigration
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.data.net.ApiFactory
import nl.elletec.buienradar.data.net.AppStandardInterceptor
import nl.elletec.buienradar.data.net.LanguageInterceptor
import nl.elletec.buienradar.data.net.OkHttpFactory
import nl.elletec.buienradar.data.net.RetrofitFactory
import nl.elletec.buienradar.data.net.SessionTokenInterceptor
import nl.elletec.buienradar.data.net.URLConnectionBuilder
import nl.elletec.buienradar.domain.account.billing.usecases.HasStoreSubscription
import nl.elletec.buienradar.domain.account.login.AuthenticationStateType
import nl.elletec.buienradar.domain.account.login.usecases.IsLoggedIn
import nl.elletec.buienradar.domain.account.login.usecases.UpdateAccountDetails
import nl.elletec.buienradar.domain.account.subscription.usecases.HasAccountSubscription
import nl.elletec.buienradar.domain.account.subscription.usecases.PerformAccountSubscriptionSync
import nl.elletec.buienradar.domain.version.GetAppVersion
import nl.elletec.buienradar.version.AppVersionAppRepository
import nl.elletec.radargraph.data.net.RadarGraphLanguageInterceptor
import nl.elletec.radargraph.data.preferences.RadarGraphPreferenceService
import nl.elletec.radargraph.data.preferences.TimeSpanPreferenceMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** C34: when the user comes back from the sign-in page having cancelled it, the account screen shows them signed out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {
    @Test
    fun aCancelledSignInLeavesTheUserSignedOut() {
        // Built as the Hilt modules build them.
        val context = RuntimeEnvironment.getApplication()
        val preferences = PreferenceService(context, DatabaseMigration(context), Gson())
        val language = LanguageServiceImpl(
            preferences, RadarGraphLanguageInterceptor(), RadarGraphPreferenceService(context, TimeSpanPreferenceMapper(), Gson()),
        )
        val appVersion = GetAppVersion(AppVersionAppRepository())
        val sessionToken = SessionTokenInterceptor(appVersion)
        val apiFactory = ApiFactory(RetrofitFactory(OkHttpFactory(
            context, AppStandardInterceptor(appVersion), LanguageInterceptor(language), sessionToken,
        )))
        val auth = AuthenticationServiceImpl(context, AuthenticationStateService(preferences), URLConnectionBuilder(), sessionToken, Gson())
        val account = AccountDataRepository(
            AccountModule().createAccountSessionApi(apiFactory), ResponseMapper(),
            AccountEntityMapper(LocalDateTimeMapper(), AccountUserPhotoVideoTypeMapper()),
        )
        val subscriptions = SubscriptionDataRepository(BillingService(BillingClientFactory(context)), preferences)
        val update = UpdateAccountDetails(account, auth)
        val signIn = AuthenticationViewModel(auth, PerformAccountSubscriptionSync(
            HasStoreSubscription(subscriptions, preferences, account), HasAccountSubscription(auth, update, IsLoggedIn(auth)),
            account, subscriptions, update, IsLoggedIn(auth),
        ))
        val states = mutableListOf<AuthenticationStateType>()
        signIn.authState.observeForever { states += it }

        signIn.evaluateAuthenticationResponse(AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW.toIntent())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(listOf(AuthenticationStateType.UNDEFINED, AuthenticationStateType.LOGGED_OUT), states)
        assertNull(auth.storedUserId)
    }
}
