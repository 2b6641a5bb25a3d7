/*
 * Builds the radar API through RadarModule on the library's OkHttp and Retrofit factories and
 * points it at a local server through a system property. It feeds that API to
 * RadarDefinitionDataRepository with real mappers and preferences. One GetRadarDefinition call for
 * Amsterdam must return both frames from the metadata file, with times shifted by the response's
 * offset and a map background for NL. The same call must leave NEXT_EIGHT_HOURS as the stored rain
 * span.
 */
package nl.elletec.radargraph.domain.radar.usecases

import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.runBlocking
import nl.elletec.radargraph.data.net.ApiFactory
import nl.elletec.radargraph.data.net.OkHttpFactory
import nl.elletec.radargraph.data.net.RadarGraphLanguageInterceptor
import nl.elletec.radargraph.data.net.RetrofitFactory
import nl.elletec.radargraph.data.preferences.RadarGraphPreferenceService
import nl.elletec.radargraph.data.preferences.TimeSpanPreferenceMapper
import nl.elletec.radargraph.data.radar.RadarModule
import nl.elletec.radargraph.data.radar.RadarRequestMapper
import nl.elletec.radargraph.data.radardefinition.RadarDefinitionDataRepository
import nl.elletec.radargraph.data.radardefinition.mappers.RadarBackgroundMapper
import nl.elletec.radargraph.data.radardefinition.mappers.RadarDefinitionMapper
import nl.elletec.radargraph.data.utils.OffsetDateTimeMapper
import nl.elletec.radargraph.data.utils.ZoneOffsetMapper
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.domain.radar.model.BackgroundDefinition
import nl.elletec.radargraph.domain.utils.common.TResult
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
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import standin.ApiStandInServer

/**
 * The rain radar asks the image API (through RadarModule's API, as Hilt joins it) for the
 * frames of the chosen time span, and maps them to a radar definition on the country's map.
 */
@RunWith(RobolectricTestRunner::class)
class GetRadarDefinitionTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiStandInServer

    @Before
    fun startServer() {
        // Two frames 15 minutes apart, with a timeOffset of 2.0 that the test expects to show as
        // +02:00.
        File(folder.newFolder("3.0", "metadata"), "RadarMapRain15mNL").writeText(
            """{"times":[{"timestamp":"2024-05-01T12:00:00","url":"https://frames/1.png"},""" +
                """{"timestamp":"2024-05-01T12:15:00","url":"https://frames/2.png"}],"timeOffset":2.0}"""
        )
        server = ApiStandInServer.start(folder.root.toPath(), 0)
        // The API built by RadarModule is given no address, so this JVM-wide property is how it
        // finds the server. It is set in @Before, before the test builds the API.
        System.setProperty(ApiStandInServer.URL_PROPERTY, server.url())
    }

    @After
    fun stopServer() {
        // Cleared before the server stops, so later tests in the same JVM do not inherit a dead
        // address.
        System.clearProperty(ApiStandInServer.URL_PROPERTY)
        server.stop()
    }

    @Test
    fun rainFramesOfTheChosenSpanComeFromTheImageApi() = runBlocking {
        val api = RadarModule().createRadarLiteApi(ApiFactory(RetrofitFactory(OkHttpFactory(context, RadarGraphLanguageInterceptor()))))
        // One ZoneOffsetMapper serves both the date mapper and the definition mapper.
        val zoneOffsetMapper = ZoneOffsetMapper()
        val repository = RadarDefinitionDataRepository(
            context, api, RadarRequestMapper(),
            RadarGraphPreferenceService(context, TimeSpanPreferenceMapper(), Gson()),
            RadarDefinitionMapper(OffsetDateTimeMapper(zoneOffsetMapper), RadarBackgroundMapper(), zoneOffsetMapper)
        )
        val amsterdam = Location(1, "Amsterdam", "Nederland", "NL", 52.37f, 4.89f, null, null, false, false, null)

        // If the result is anything but TResult.Success, the cast throws a ClassCastException
        // before any assertion runs.
        val definition = (GetRadarDefinition(repository)(Radar.RAIN, TimeSpan.NEXT_EIGHT_HOURS, "NL", amsterdam) as TResult.Success).value

        // The frames keep the order of the file's times array.
        assertEquals(listOf("https://frames/1.png", "https://frames/2.png"), definition.items.map { it.imageUrl })
        // The times are the server's UTC; the frame shows them at the response's offset.
        assertEquals(OffsetDateTime.of(2024, 5, 1, 14, 0, 0, 0, ZoneOffset.ofHours(2)), definition.items[0].dateValue)
        // The UTC value keeps the server's 12:15 unchanged, where the displayed value would read
        // 14:15+02:00.
        assertEquals(OffsetDateTime.of(2024, 5, 1, 12, 15, 0, 0, ZoneOffset.UTC), definition.items[1].utcDateValue)
        // The background must be the map variant, with a URL containing the NL map's name.
        assertTrue((definition.background as BackgroundDefinition.WithMap).url.contains("MapWebmercatorNL"))
        // A rain radar that loaded is remembered for the next start.
        assertEquals(TimeSpan.NEXT_EIGHT_HOURS, GetLastSelectedRainTimeSpan(repository)())
    }
}
