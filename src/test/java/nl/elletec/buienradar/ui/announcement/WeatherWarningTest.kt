package nl.elletec.buienradar.ui.announcement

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
import nl.elletec.buienradar.selectedUtrechtOn
import nl.elletec.buienradar.ui.announcement.weatherwarning.WeatherWarningViewModel
import nl.elletec.buienradar.ui.announcement.weatherwarning.formatter.AlertTimeFormatter
import nl.elletec.buienradar.ui.announcement.weatherwarning.mapper.AlertDisplayMapper
import nl.elletec.buienradar.ui.announcement.weatherwarning.mapper.AlertTitleDisplayMapper
import nl.elletec.buienradar.ui.announcement.weatherwarning.mapper.LocationDisplayMapper
import nl.elletec.buienradar.ui.announcement.weatherwarning.mapper.LocationIconDisplayMapper
import nl.elletec.buienradar.ui.announcement.weatherwarning.mapper.WarningStyleDisplayMapper
import nl.elletec.buienradar.ui.announcement.weatherwarning.mapper.WarningTypeDisplayMapper
import nl.elletec.buienradar.ui.announcement.weatherwarning.mapper.WeatherWarningDayDisplayMapper
import nl.elletec.buienradar.ui.announcement.weatherwarning.mapper.WeatherWarningDetailDisplayMapper
import nl.elletec.buienradar.ui.announcement.weatherwarning.mapper.WeatherWarningDisplayMapper
import nl.elletec.buienradar.ui.announcement.weatherwarning.mapper.WeatherWarningIconDisplayMapper
import nl.elletec.buienradar.ui.announcement.weatherwarning.model.WeatherWarningDayType
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The weather warnings screen shows today's and tomorrow's warnings per province from the data
 * API, details the user's own province, and opens one province's alerts on a tap.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherWarningTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Set in startServer; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var server: ApiStandInServer

    @Before
    fun startServer() {
        // A single wind alert for Utrecht, whose start and end fall on the day of the response's
        // timestamp.
        val alert = """{"code":"W1","type":"FX","color":"YELLOW","level":2,"starttime":"2024-01-10T12:00:00",""" +
            """"endtime":"2024-01-10T20:00:00","text":"Zware windstoten","typename":"Wind"}"""
        File(folder.newFolder("1.0", "announcements"), "apps").writeText(
            """{"info":null,"warnings":{"timestamp":"2024-01-10T08:00:00","title":"Code geel","summary":"Storm",""" +
                """"color":"YELLOW","teasertext":"Storm","locations":[{"id":"UT","name":"Utrecht","alerts":[$alert]},""" +
                """{"id":"GR","name":"Groningen","alerts":[]}]}}"""
        )
        // The folder's root becomes the server's root.
        server = ApiStandInServer.start(folder.root.toPath(), 0)
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Retrofit rejects a base URL that does not end in "/", hence the slash added to server.url().
     */
    private fun viewModelOnTheDataApi(): WeatherWarningViewModel {
        // RetrofitFactory's Retrofit: the base URL and Gson, here without the app's header interceptors.
        val retrofit = Retrofit.Builder().baseUrl(server.url() + "/").addConverterFactory(GsonConverterFactory.create()).build()
        // The selected-location lookup, on the same Retrofit, decides which province the detail
        // shows.
        val getSelectedLocation = selectedUtrechtOn(context, retrofit)
        // Shared by AnnouncementMapper and WeatherWarningIconMapper.
        val styleMapper = WeatherWarningStyleMapper()
        val announcementMapper = AnnouncementMapper(
            styleMapper, DateMapper(), LocalDateTimeMapper(), WeatherWarningIconMapper(WeatherWarningTypeMapper(), styleMapper),
        )
        // Shared by the province icon mapper and the alert mapper below.
        val iconMapper = WeatherWarningIconDisplayMapper(WarningTypeDisplayMapper(), WarningStyleDisplayMapper())
        // AlertTimeFormatter reads its text from the app's resources.
        val locationDisplayMapper = LocationDisplayMapper(
            LocationIconDisplayMapper(iconMapper), AlertDisplayMapper(iconMapper, AlertTitleDisplayMapper(), AlertTimeFormatter(context.resources)),
        )
        return WeatherWarningViewModel(
            getSelectedLocation,
            GetAnnouncements(AnnouncementDataRepository(retrofit.create(AnnouncementApi::class.java), ResponseMapper(), announcementMapper)),
            WeatherWarningDisplayMapper(WeatherWarningDayDisplayMapper(locationDisplayMapper)),
            WeatherWarningDetailDisplayMapper(),
        )
    }

    @Test
    fun warningsPerProvinceAreShownAndATapOpensOne() {
        val viewModel = viewModelOnTheDataApi()
        // The fetch finishes asynchronously, so nothing is set when this returns.
        viewModel.fetchWeatherWarnings()
        // At most 200 rounds of 25 ms, about five seconds; return@repeat ends only the current
        // round, so once the detail is set the remaining rounds just idle the looper without
        // sleeping.
        repeat(200) {
            // Runs tasks posted to the main thread so that results delivered there become visible
            // to the reads below.
            ShadowLooper.idleMainLooper()
            if (viewModel.weatherWarningDetail.value != null) return@repeat
            Thread.sleep(25)
        }

        val today = viewModel.weatherWarningDayToday.value!!.locations
        // The provinces keep the response's order: Utrecht with its one alert, then Groningen with
        // none.
        assertEquals(listOf("Utrecht" to 1, "Groningen" to 0), today.map { it.name to it.alerts.size })
        // Tomorrow lists the same two provinces, neither with an alert.
        assertEquals(listOf(0, 0), viewModel.weatherWarningDayTomorrow.value!!.locations.map { it.alerts.size })
        val detail = viewModel.weatherWarningDetail.value!!
        // single() also fails the test if the detail holds more than one alert.
        assertEquals("Utrecht" to "Zware windstoten", detail.locationName to detail.locationAlerts!!.single().text)

        // After a tap on each province of today's list, only Utrecht ends up expanded, as the last
        // assertion expects.
        viewModel.onLocationClicked(today[0], WeatherWarningDayType.TODAY)
        viewModel.onLocationClicked(today[1], WeatherWarningDayType.TODAY)
        // Delivers the state updated by the taps before it is read.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(true, false), viewModel.weatherWarningDayToday.value!!.locations.map { it.isExpanded })
    }
}
