/*
 * Robolectric tests that build the real authentication service from its real collaborators and
 * drive two paths that both end signed out. The first is the start-up token refresh with no stored
 * session; the second is a sign-in result that carries a cancellation error. Each path is checked
 * through the state flow and the stored user data.
 */
package nl.elletec.buienradar.data.components.account.login

import android.app.Application
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationException
import nl.elletec.buienradar.data.components.migration.DatabaseMigration
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.data.net.SessionTokenInterceptor
import nl.elletec.buienradar.data.net.URLConnectionBuilder
import nl.elletec.buienradar.domain.account.login.AuthenticationStateType
import nl.elletec.buienradar.domain.version.GetAppVersion
import nl.elletec.buienradar.version.AppVersionAppRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The branches that sign the user out (AccountStartTest signs in through the app). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInStateTest {
    /**
     * JUnit makes a new test-class instance for each test method, so these fields are rebuilt per
     * test and no sign-in state carries over between the two tests.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val auth = AuthenticationServiceImpl(
        context, AuthenticationStateService(PreferenceService(context, DatabaseMigration(context), Gson())), URLConnectionBuilder(),
        SessionTokenInterceptor(GetAppVersion(AppVersionAppRepository())), Gson(),
    )

    /** The app's start-up token refresh, with no stored session. */
    @Test
    fun refreshWithoutASessionLogsOut() = runBlocking {
        // Before any request the flow holds UNDEFINED, which shows that the LOGGED_OUT checked
        // below is set by the call itself.
        assertEquals(AuthenticationStateType.UNDEFINED, auth.authenticationStateFlow.value)

        // A suspend call, hence the runBlocking body. With nothing stored it has no token to
        // refresh.
        auth.performTokenAuthRequest()

        assertEquals(AuthenticationStateType.LOGGED_OUT, auth.authenticationStateFlow.value)
        // Besides the state, the stored user id and account details are also left empty.
        assertNull(auth.storedUserId)
        assertNull(auth.accountDetails)
    }

    /** The user comes back from the sign-in page having cancelled it: no code, so no token exchange. */
    @Test
    fun aCancelledSignInLogsOut() = runBlocking {
        // toIntent gives the intent that AppAuth hands back for this error: it carries an
        // exception and no authorization code, so there is nothing to exchange.
        auth.evaluateAuthenticationResponse(AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW.toIntent())

        assertEquals(AuthenticationStateType.LOGGED_OUT, auth.authenticationStateFlow.value)
        assertNull(auth.storedUserId)
    }
}
