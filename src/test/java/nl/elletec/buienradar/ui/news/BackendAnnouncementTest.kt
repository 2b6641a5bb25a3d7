/*
 * Serves a JSON announcement file from a temporary folder through ApiStandInServer and builds the
 * announcement chain by hand: Retrofit API, AnnouncementDataRepository, GetAnnouncements and
 * BackendInfoViewModel. The settled helper polls the view model's announcement until it leaves
 * Loading, because the request goes over a real socket. A second view model is built after the
 * file is deleted, so both outcomes come from the same server.
 */
package nl.elletec.buienradar.ui.news

import android.app.Application
import java.io.File
import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.data.components.data.announcement.AnnouncementApi
import nl.elletec.buienradar.data.components.data.announcement.AnnouncementDataRepository
import nl.elletec.buienradar.data.components.data.announcement.AnnouncementMapper
import nl.elletec.buienradar.data.components.data.announcement.mapper.WeatherWarningIconMapper
import nl.elletec.buienradar.data.components.data.announcement.mapper.WeatherWarningStyleMapper
import nl.elletec.buienradar.data.components.data.announcement.mapper.WeatherWarningTypeMapper
import nl.elletec.buienradar.data.components.date.DateMapper
import nl.elletec.buienradar.data.components.date.LocalDateTimeMapper
import nl.elletec.buienradar.domain.data.announcement.usecases.GetAnnouncements
import nl.elletec.buienradar.ui.announcement.backendinfo.BackendInfoUiState
import nl.elletec.buienradar.ui.announcement.backendinfo.BackendInfoViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.ApiStandInServer

/**
 * The backend announcement screen's view model reads the apps' announcement from the data API
 * (the stand-in server here) through the repository and mapper that the data module binds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendAnnouncementTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var server: ApiStandInServer

    @Before
    fun startServer() {
        // The folders and the file name make up the path that the API request reads. Only info is
        // filled in, and warnings is null.
        File(folder.newFolder("1.0", "announcements"), "apps").writeText(
            """{"info":{"teasertext":"Storing","body":"De radar is even uit de lucht.","showteaser":true},"warnings":null}"""
        )
        server = ApiStandInServer.start(folder.root.toPath(), 0)
    }

    @After
    fun stopServer() = server.stop()

    private fun viewModelOnTheDataApi(): BackendInfoViewModel {
        // RetrofitFactory's Retrofit: the base URL and Gson, here without the app's header interceptors.
        val api = Retrofit.Builder().baseUrl(server.url() + "/").addConverterFactory(GsonConverterFactory.create())
            .build().create(AnnouncementApi::class.java)
        // One style mapper serves both the announcement mapper and the icon mapper.
        val styleMapper = WeatherWarningStyleMapper()
        val mapper = AnnouncementMapper(
            styleMapper, DateMapper(), LocalDateTimeMapper(), WeatherWarningIconMapper(WeatherWarningTypeMapper(), styleMapper),
        )
        return BackendInfoViewModel(GetAnnouncements(AnnouncementDataRepository(api, ResponseMapper(), mapper)))
    }

    private fun BackendInfoViewModel.settled(): BackendInfoUiState {
        // Up to 200 rounds: run the main looper, return the first value that is neither null nor
        // Loading, and otherwise sleep 25 ms. That is about five seconds of waiting in all.
        repeat(200) {
            ShadowLooper.idleMainLooper()
            announcement.value?.takeIf { it != BackendInfoUiState.Loading }?.let { return it }
            Thread.sleep(25)
        }
        // After the last round the current value is returned as it is, so a stuck Loading shows up
        // in the assertion and a null value throws here.
        return announcement.value!!
    }

    @Test
    fun theAppsAnnouncementIsShownAndAMissingOneIsAnError() {
        // The expected text is the body field of the served file, not its teaser text.
        assertEquals(BackendInfoUiState.ShowUi("De radar is even uit de lucht."), viewModelOnTheDataApi().settled())

        File(folder.root, "1.0/announcements/apps").delete()
        // With the file gone the same request finds nothing, and a fresh view model settles on
        // Error instead of ShowUi.
        assertEquals(BackendInfoUiState.Error, viewModelOnTheDataApi().settled())
    }
}
