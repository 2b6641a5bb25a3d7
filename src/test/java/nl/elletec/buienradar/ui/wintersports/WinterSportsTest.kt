package nl.elletec.buienradar.ui.wintersports

import android.app.Application
import com.google.gson.Gson
import java.io.File
import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.data.components.data.weatherreport.WeatherReportApi
import nl.elletec.buienradar.data.components.data.weatherreport.WeatherReportDataRepository
import nl.elletec.buienradar.data.components.data.weatherreport.WeatherReportMapper
import nl.elletec.buienradar.data.components.data.wintersports.WinterSportsApi
import nl.elletec.buienradar.data.components.data.wintersports.WinterSportsDataRepository
import nl.elletec.buienradar.data.components.data.wintersports.WinterSportsMapper
import nl.elletec.buienradar.data.components.date.LocalDateTimeMapper
import nl.elletec.buienradar.data.components.date.OffsetDateTimeMapper
import nl.elletec.buienradar.data.components.date.ZoneOffsetMapper
import nl.elletec.buienradar.data.components.forecast.ForecastApi
import nl.elletec.buienradar.data.components.language.LanguageServiceImpl
import nl.elletec.buienradar.data.components.migration.DatabaseMigration
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.domain.data.weather.weatherreport.usecases.GetWeatherReport
import nl.elletec.buienradar.domain.data.weather.wintersports.usecase.GetWinterSports
import nl.elletec.buienradar.domain.data.weather.wintersports.usecase.GetWinterSportsWebCam
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormatter
import nl.elletec.buienradar.ui.advertisement.AdvertisementProvider
import nl.elletec.buienradar.ui.today.report.mapper.WeatherReportDisplayMapper
import nl.elletec.buienradar.ui.today.report.model.WeatherReportDisplay
import nl.elletec.buienradar.ui.wintersports.viewmodel.WinterSportsViewModel
import nl.elletec.buienradar.ui.wintersports.viewmodel.binding.WinterSportsDetailsDisplay
import nl.elletec.buienradar.ui.wintersports.viewmodel.binding.WinterSportsWebCamDisplay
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
 * C24: winter sports shows the Alps report, the ski resort of the location (the fixed resort when the
 * location names none) and an ad, from the data API; a resort without webcam hides the webcam.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WinterSportsTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiStandInServer

    @Before
    fun startServer() {
        File(folder.newFolder("1.1", "content", "weatherreport", "alpen"), "false").writeText("""{"description":"Verse sneeuw"}""")
        File(folder.newFolder("1.0", "winter", "skiresort"), "283").writeText(
            """{"id":283,"resortName":"Ischgl","resortSlopesNrBeginner":10,"resortSlopesNrIntermediate":20,""" +
                """"snowHeights":[{"snowReportSnowDepthBaseCm":80,"snowReportLastSnowDate":"2024-03-05T10:00:00"}]}"""
        )
        server = ApiStandInServer.start(folder.root.toPath(), 0)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun reportResortAndAdAreShown() {
        // RetrofitFactory's Retrofit: the base URL and Gson, here without the app's header interceptors.
        val retrofit = Retrofit.Builder().baseUrl(server.url() + "/").addConverterFactory(GsonConverterFactory.create()).build()
        val gson = Gson()
        val language = LanguageServiceImpl(
            PreferenceService(context, DatabaseMigration(context), gson), RadarGraphLanguageInterceptor(),
            RadarGraphPreferenceService(context, TimeSpanPreferenceMapper(), gson),
        )
        val reports = WeatherReportDataRepository(
            retrofit.create(WeatherReportApi::class.java), retrofit.create(ForecastApi::class.java), ResponseMapper(),
            WeatherReportMapper(OffsetDateTimeMapper(ZoneOffsetMapper())),
        )
        val resorts = WinterSportsDataRepository(retrofit.create(WinterSportsApi::class.java), ResponseMapper(), WinterSportsMapper(LocalDateTimeMapper()))
        val viewModel = withAdSources(context, retrofit) { plus, screen, definition, mapper, consent, breadcrumb, tracking, location ->
            WinterSportsViewModel(
                GetWeatherReport(reports, language), GetWinterSports(resorts), GetWinterSportsWebCam(resorts), WeatherReportDisplayMapper(),
                AdvertisementProvider(plus, screen, definition, mapper, consent, breadcrumb, tracking, location), location, TimeFormatter(),
            )
        }
        viewModel.fetchWinterSportsData(skiKey = null, webCamId = null)
        repeat(400) {
            ShadowLooper.idleMainLooper()
            val ui = viewModel.uiObservable.value
            if (ui != null && ui.winterSportsDetailsDisplay != WinterSportsDetailsDisplay.Loading &&
                ui.weatherReportDisplay != WeatherReportDisplay.Loading && ui.advertisementItemDisplay != null
            ) return@repeat
            Thread.sleep(25)
        }

        val ui = viewModel.uiObservable.value!!
        assertEquals("Verse sneeuw", (ui.weatherReportDisplay as WeatherReportDisplay.Success).description)
        val resort = ui.winterSportsDetailsDisplay as WinterSportsDetailsDisplay.ShowUI
        assertEquals("Ischgl" to 30L, resort.winterSports.resortName to resort.winterSports.resortSlopesTotal)
        assertTrue(resort.lastSnowDate, resort.lastSnowDate.startsWith("05 "))
        assertEquals(WinterSportsWebCamDisplay.Hide, ui.winterSportsWebCamDisplay)
        assertEquals("NL", ui.advertisementItemDisplay!!.countryCode)
    }
}
