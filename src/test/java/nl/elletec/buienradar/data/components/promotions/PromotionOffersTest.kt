package nl.elletec.buienradar.data.components.promotions

import android.app.Application
import com.google.gson.Gson
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.data.components.account.AccountModule
import nl.elletec.buienradar.data.components.account.plussubscriptions.PlusOffersResponseMapper
import nl.elletec.buienradar.data.components.language.LanguageServiceImpl
import nl.elletec.buienradar.data.components.migration.DatabaseMigration
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.data.net.ApiFactory
import nl.elletec.buienradar.data.net.AppStandardInterceptor
import nl.elletec.buienradar.data.net.LanguageInterceptor
import nl.elletec.buienradar.data.net.OkHttpFactory
import nl.elletec.buienradar.data.net.RetrofitFactory
import nl.elletec.buienradar.data.net.SessionTokenInterceptor
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.version.GetAppVersion
import nl.elletec.buienradar.version.AppVersionAppRepository
import nl.elletec.radargraph.data.net.RadarGraphLanguageInterceptor
import nl.elletec.radargraph.data.preferences.RadarGraphPreferenceService
import nl.elletec.radargraph.data.preferences.TimeSpanPreferenceMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.ApiStandInServer

/** The offers come from the account API (here the stand-in server) and only the app's ones are shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromotionOffersTest {
    /**
     * The answer file is written under this folder, at the request's path.
     */
    private val folder = Files.createTempDirectory("api")
    private val server = ApiStandInServer.start(folder, 0)

    @After
    fun stop() {
        server.stop()
        // System properties are JVM-wide, so the URL is removed to keep later tests from reaching
        // a server that has been stopped.
        System.clearProperty(ApiStandInServer.URL_PROPERTY)
    }

    @Test
    fun offersForTheAppComeFromTheAccountApi() = runBlocking {
        // The file name holds the exact query that the call below produces:
        // getPromotionsForUser("token", "NL", 2) becomes transactionId=token, countryCode=NL and
        // subscriptionPaymentPlatform=2. Changing those arguments means changing this path.
        val offers = folder.resolve("api/ActiveOffersForUser/GetFilteredActiveOffers?transactionId=token&countryCode=NL&subscriptionPaymentPlatform=2")
        Files.createDirectories(offers.parent)
        // Two offers differ only in id, name and subscriptionPlatform (0 and 1), so the filter on
        // the platform is the only thing that decides the result.
        Files.writeString(offers, """[
            {"partnerId": "p1", "campaignId": "c1", "displayName": "App offer", "subscriptionPlatform": 0},
            {"partnerId": "p2", "campaignId": "c2", "displayName": "Web offer", "subscriptionPlatform": 1}]""")
        // The property is set before the API stack below is built and before any request is made.
        System.setProperty(ApiStandInServer.URL_PROPERTY, server.url())

        val context = RuntimeEnvironment.getApplication()
        val preferences = PreferenceService(context, DatabaseMigration(context), Gson())
        val language = LanguageServiceImpl(
            preferences, RadarGraphLanguageInterceptor(), RadarGraphPreferenceService(context, TimeSpanPreferenceMapper(), Gson()),
        )
        val appVersion = GetAppVersion(AppVersionAppRepository())
        // The full interceptor chain is used, the same one the app's requests pass through.
        val apiFactory = ApiFactory(RetrofitFactory(OkHttpFactory(
            context, AppStandardInterceptor(appVersion), LanguageInterceptor(language), SessionTokenInterceptor(appVersion),
        )))
        val repository = PromotionOffersDataRepository(
            AccountModule().createAccountApi(apiFactory), ResponseMapper(), PromotionOffersMapper(), PlusOffersResponseMapper(Gson()),
        )

        val result = repository.getPromotionsForUser("token", "NL", 2)

        // If the repository returned a failure, the cast throws and fails the test. Of "App offer"
        // (platform 0) and "Web offer" (platform 1), only the first is expected.
        assertEquals(listOf("App offer"), (result as TResult.Success).value.map { it.displayName })
    }
}
