package nl.elletec.buienradar.data.components.account.login

import android.app.Application
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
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

/** C34: with no stored session the app's start-up token refresh signs the user out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInStateTest {
    @Test
    fun refreshWithoutASessionLogsOut() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val preferences = PreferenceService(context, DatabaseMigration(context), Gson())
        val auth = AuthenticationServiceImpl(
            context, AuthenticationStateService(preferences), URLConnectionBuilder(),
            SessionTokenInterceptor(GetAppVersion(AppVersionAppRepository())), Gson(),
        )
        assertEquals(AuthenticationStateType.UNDEFINED, auth.authenticationStateFlow.value)

        auth.performTokenAuthRequest()

        assertEquals(AuthenticationStateType.LOGGED_OUT, auth.authenticationStateFlow.value)
        assertNull(auth.storedUserId)
        assertNull(auth.accountDetails)
    }
}
