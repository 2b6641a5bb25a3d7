package nl.elletec.buienradar.ui.settings.account.photos

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import java.nio.file.Files
import java.time.Duration
import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.data.components.account.AccountDataRepository
import nl.elletec.buienradar.data.components.account.AccountModule
import nl.elletec.buienradar.data.components.account.mappers.AccountEntityMapper
import nl.elletec.buienradar.data.components.account.mappers.AccountUserPhotoVideoTypeMapper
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
import nl.elletec.buienradar.domain.version.GetAppVersion
import nl.elletec.buienradar.ui.settings.account.photos.list.binding.AccountPhotosUiState
import nl.elletec.buienradar.ui.settings.account.photos.list.viewmodel.AccountPhotosViewModel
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ApiStandInServer

/** C35: the user's photos come from the account API (here the stand-in server) and a deleted one leaves the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountPhotosTest {
    private val folder = Files.createTempDirectory("api")
    private val server = ApiStandInServer.start(folder, 0)

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ApiStandInServer.URL_PROPERTY)
    }

    private fun shown(photos: AccountPhotosViewModel): AccountPhotosUiState {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (photos.accountPhotos.value !is AccountPhotosUiState.Loading) return photos.accountPhotos.value!!
            Thread.sleep(50)
        }
        return photos.accountPhotos.value!!
    }

    @Test
    fun theUsersPhotosAreListedAndADeletedOneLeavesTheList() {
        val page = folder.resolve("api/media/by-uid/nl/0/10")
        Files.createDirectories(page.parent)
        Files.writeString(page, """[
            {"id": 1, "title": "Onweer", "tags": ["photo"], "created": "2024-06-01T12:00:00+0200"},
            {"id": 2, "title": "Regenboog", "created": "2024-06-02T18:30:00+0200"}]""")
        System.setProperty(ApiStandInServer.URL_PROPERTY, server.url())

        // Built as the Hilt modules build them (NetModule, AccountModule).
        val context = RuntimeEnvironment.getApplication()
        val preferences = PreferenceService(context, DatabaseMigration(context), Gson())
        val language = LanguageServiceImpl(
            preferences, RadarGraphLanguageInterceptor(), RadarGraphPreferenceService(context, TimeSpanPreferenceMapper(), Gson()),
        )
        val appVersion = GetAppVersion(AppVersionAppRepository())
        val apiFactory = ApiFactory(RetrofitFactory(OkHttpFactory(
            context, AppStandardInterceptor(appVersion), LanguageInterceptor(language), SessionTokenInterceptor(appVersion),
        )))
        val photos = AccountPhotosViewModel(AccountDataRepository(
            AccountModule().createAccountSessionApi(apiFactory), ResponseMapper(),
            AccountEntityMapper(LocalDateTimeMapper(), AccountUserPhotoVideoTypeMapper()),
        ))

        val list = shown(photos) as AccountPhotosUiState.ShowUi
        assertEquals(listOf("Onweer", "Regenboog"), list.list.map { it.title })
        assertEquals(true, list.isEndOfList)

        photos.removeItemAndUpdate(1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf("Regenboog"), (photos.accountPhotos.value as AccountPhotosUiState.ShowUi).list.map { it.title })
    }
}
