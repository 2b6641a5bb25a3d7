/*
 * Builds the weather report detail view model from real repositories, formatters and a language
 * service, pointed at a local server that answers from files in a temporary folder.
 * GetWeatherReport fetches through WeatherReportDataRepository with the language service, and
 * videos come through GetVideos. The detail mapper and AdvertisementProvider then shape the result
 * into weatherReportDetail. shown starts a fetch and pumps the main looper until a value appears.
 * The test reads one Success, deletes the report file, and expects a newly built view model to
 * settle on Error.
 */
package nl.elletec.buienradar.ui.weatherreport

import android.app.Application
import com.google.gson.Gson
import java.io.File
import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.data.components.data.weatherreport.WeatherReportApi
import nl.elletec.buienradar.data.components.data.weatherreport.WeatherReportDataRepository
import nl.elletec.buienradar.data.components.data.weatherreport.WeatherReportMapper
import nl.elletec.buienradar.data.components.date.LocalDateTimeMapper
import nl.elletec.buienradar.data.components.date.OffsetDateTimeMapper
import nl.elletec.buienradar.data.components.date.ZoneOffsetMapper
import nl.elletec.buienradar.data.components.forecast.ForecastApi
import nl.elletec.buienradar.data.components.language.LanguageServiceImpl
import nl.elletec.buienradar.data.components.migration.DatabaseMigration
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.data.components.video.VideoApi
import nl.elletec.buienradar.data.components.video.VideoDataRepository
import nl.elletec.buienradar.data.components.video.VideoMapper
import nl.elletec.buienradar.domain.data.weather.weatherreport.usecases.GetWeatherReport
import nl.elletec.buienradar.domain.video.usecases.GetVideos
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormatter
import nl.elletec.buienradar.ui.advertisement.AdvertisementProvider
import nl.elletec.buienradar.ui.video.mapper.VideoDisplayMapper
import nl.elletec.buienradar.ui.weatherreport.formatter.DayOfWeekFormatter
import nl.elletec.buienradar.ui.weatherreport.formatter.MonthFormatter
import nl.elletec.buienradar.ui.weatherreport.formatter.ParagraphFormatter
import nl.elletec.buienradar.ui.weatherreport.formatter.WeatherReportDateFormatter
import nl.elletec.buienradar.ui.weatherreport.formatter.WeatherReportSubtitleFormatter
import nl.elletec.buienradar.ui.weatherreport.formatter.WeatherReportTimeFormatter
import nl.elletec.buienradar.ui.weatherreport.formatter.WeatherReportToolbarTitleFormatter
import nl.elletec.buienradar.ui.weatherreport.mapper.WeatherReportDetailDisplayMapper
import nl.elletec.buienradar.ui.weatherreport.mapper.WeatherReportDetailsDeepLinkMapper
import nl.elletec.buienradar.ui.weatherreport.model.WeatherReportDetailDisplay
import nl.elletec.buienradar.withAdSources
import nl.elletec.radargraph.data.net.RadarGraphLanguageInterceptor
import nl.elletec.radargraph.data.preferences.RadarGraphPreferenceService
import nl.elletec.radargraph.data.preferences.TimeSpanPreferenceMapper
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
 * The weather report screen shows the chosen location's country report, with its writer and
 * ads, from the data API; a report that can't be had is an error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherReportTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiStandInServer

    @Before
    fun startServer() {
        // The report body sits at the path the report request reaches. Its title, creator and
        // single paragraph are the values the test checks.
        File(folder.newFolder("1.1", "content", "weatherreport", "NL", "false", "no"), "en").writeText(
            """{"description":"Zonnig","title":"Weerbericht","pubdate":"2024-03-05T10:00:00","paragraphs":["Zon en wolken."],""" +
                """"creator":"Anna","creatorsummary":"Meteoroloog","creatorimageMedium":"anna.png"}"""
        )
        // An empty video list means the video request still gets an answer, one that adds no
        // videos.
        File(folder.newFolder("1.0", "content"), "videos").writeText("[]")
        // Started after both files exist. The report file is deleted later, while the server is
        // running, and the next request sees that.
        server = ApiStandInServer.start(folder.root.toPath(), 0)
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Starts a fetch for a report that is not for winter sports and has no deep link. It then
     * makes up to 400 rounds of idling plus a 25 ms sleep, at least ten seconds, and returns the
     * first non-null value. No in-progress state is filtered out.
     */
    private fun WeatherReportDetailViewModel.shown(): WeatherReportDetailDisplay? {
        fetchWeatherReport(isWinterSports = false, deepLink = null)
        repeat(400) {
            ShadowLooper.idleMainLooper()
            weatherReportDetail.value?.let { return it }
            Thread.sleep(25)
        }
        // After the last round, the value is returned even when still null, so the caller's cast
        // or comparison fails.
        return weatherReportDetail.value
    }

    @Test
    fun theCountryReportIsShownAndAMissingOneIsAnError() {
        // RetrofitFactory's Retrofit: the base URL and Gson, here without the app's header interceptors.
        val retrofit = Retrofit.Builder().baseUrl(server.url() + "/").addConverterFactory(GsonConverterFactory.create()).build()
        // One Gson instance is shared by both preference services.
        val gson = Gson()
        // The same language service instance goes to GetWeatherReport and to the detail mapper.
        val language = LanguageServiceImpl(
            PreferenceService(context, DatabaseMigration(context), gson), RadarGraphLanguageInterceptor(),
            RadarGraphPreferenceService(context, TimeSpanPreferenceMapper(), gson),
        )
        // The report and forecast APIs come from the same Retrofit, so both point at the local
        // server.
        val reports = WeatherReportDataRepository(
            retrofit.create(WeatherReportApi::class.java), retrofit.create(ForecastApi::class.java), ResponseMapper(),
            WeatherReportMapper(OffsetDateTimeMapper(ZoneOffsetMapper())),
        )
        val detailMapper = WeatherReportDetailDisplayMapper(
            WeatherReportToolbarTitleFormatter(context.resources),
            WeatherReportSubtitleFormatter(WeatherReportDateFormatter(DayOfWeekFormatter(context), MonthFormatter(context)), WeatherReportTimeFormatter()),
            ParagraphFormatter(), language,
        )
        // A local function, so each call builds a new view model with its own state while sharing
        // the repository, detail mapper and Retrofit built above. All eight sources from
        // withAdSources go to AdvertisementProvider, and the location source also goes to the view
        // model itself.
        fun viewModel() = withAdSources(context, retrofit) { plus, screen, definition, mapper, consent, breadcrumb, tracking, location ->
            WeatherReportDetailViewModel(
                location, GetWeatherReport(reports, language),
                GetVideos(VideoDataRepository(retrofit.create(VideoApi::class.java), ResponseMapper(), VideoMapper(LocalDateTimeMapper()))),
                VideoDisplayMapper(TimeFormatter()), detailMapper, WeatherReportDetailsDeepLinkMapper(),
                AdvertisementProvider(plus, screen, definition, mapper, consent, breadcrumb, tracking, location),
            )
        }

        // The cast fails the test when the first value is not Success, including when no value
        // arrived at all.
        val report = viewModel().shown() as WeatherReportDetailDisplay.Success
        // Title, creator name and paragraphs are compared as one list, so the paragraphs' order
        // and count are checked too; here there is one paragraph.
        assertEquals(listOf("Weerbericht", "Anna", "Zon en wolken."), listOf(report.title, report.creatorName) + report.paragraphs)
        // AdvertisementProvider must yield at least one ad for this screen, built from the sources
        // withAdSources supplies.
        assertTrue(report.ads.isNotEmpty())

        // Only the report body is deleted, so the video request still gets its empty list.
        File(folder.root, "1.1/content/weatherreport/NL/false/no/en").delete()
        // A new view model is needed because the first one still holds its Success, which shown
        // would return at once.
        assertEquals(WeatherReportDetailDisplay.Error, viewModel().shown())
    }
}
