package nl.elletec.buienradar.ui.forecast.list

import android.os.Looper
import com.google.gson.Gson
import java.io.File
import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.data.components.data.currentweather.WeatherIconMapper
import nl.elletec.buienradar.data.components.data.currentweather.WindDirectionMapper
import nl.elletec.buienradar.data.components.date.DateMapper
import nl.elletec.buienradar.data.components.date.OffsetDateTimeMapper
import nl.elletec.buienradar.data.components.date.OffsetTimeMapper
import nl.elletec.buienradar.data.components.date.ZoneOffsetMapper
import nl.elletec.buienradar.data.components.device.ScreenDataRepository
import nl.elletec.buienradar.data.components.forecast.ForecastDataRepository
import nl.elletec.buienradar.data.components.forecast.ForecastMapper
import nl.elletec.buienradar.data.components.forecast.ForecastModule
import nl.elletec.buienradar.data.components.language.LanguageServiceImpl
import nl.elletec.buienradar.data.components.migration.DatabaseMigration
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.data.net.ApiFactory
import nl.elletec.buienradar.data.net.AppStandardInterceptor
import nl.elletec.buienradar.data.net.LanguageInterceptor
import nl.elletec.buienradar.data.net.OkHttpFactory
import nl.elletec.buienradar.data.net.RetrofitFactory
import nl.elletec.buienradar.data.net.SessionTokenInterceptor
import nl.elletec.buienradar.domain.forecast.usecases.GetForecast
import nl.elletec.buienradar.domain.screen.usecases.IsTablet
import nl.elletec.buienradar.domain.version.GetAppVersion
import nl.elletec.buienradar.shared.ui.mapping.formatter.NumberFormatter
import nl.elletec.buienradar.shared.ui.mapping.formatter.PrecipitationAmountFormatter
import nl.elletec.buienradar.shared.ui.mapping.formatter.PrecipitationFormatter
import nl.elletec.buienradar.shared.ui.mapping.formatter.TemperatureFormatter
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormatter
import nl.elletec.buienradar.shared.ui.mapping.formatter.WindDirectionFormatter
import nl.elletec.buienradar.shared.ui.mapping.formatter.WindFormatter
import nl.elletec.buienradar.shared.ui.mapping.mapper.WeatherIconModelMapper
import nl.elletec.buienradar.shared.ui.mapping.mapper.WindDirectionModelMapper
import nl.elletec.buienradar.ui.forecast.list.formatters.ForecastHeaderDateFormatter
import nl.elletec.buienradar.ui.forecast.list.formatters.ForecastHeaderDayFormatter
import nl.elletec.buienradar.ui.forecast.list.formatters.ForecastHeaderExpandedTitleFormatter
import nl.elletec.buienradar.ui.forecast.list.formatters.ForecastHeaderPrecipitationFormatter
import nl.elletec.buienradar.ui.forecast.list.formatters.ForecastHourFormatter
import nl.elletec.buienradar.ui.forecast.list.formatters.MinMaxTemperatureFormatter
import nl.elletec.buienradar.ui.forecast.list.mappers.ForecastListChildMapper
import nl.elletec.buienradar.ui.forecast.list.mappers.ForecastListHeaderMapper
import nl.elletec.buienradar.version.AppVersionAppRepository
import nl.elletec.radargraph.data.net.RadarGraphLanguageInterceptor
import nl.elletec.radargraph.data.preferences.RadarGraphPreferenceService
import nl.elletec.radargraph.data.preferences.TimeSpanPreferenceMapper
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.ui.view.refresh.RefreshInterval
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
import org.robolectric.Shadows.shadowOf
import standin.ApiStandInServer

/**
 * C19: the forecast list asks the forecast API for the chosen location's days (through
 * ForecastModule's API, as Hilt joins it) and shows a header per day with its hours under it.
 */
@RunWith(RobolectricTestRunner::class)
class ForecastListViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiStandInServer

    @Before
    fun startServer() {
        File(folder.newFolder("2.0", "forecast"), "7").writeText(
            """{"timeOffset":2.0,"days":[{"date":"2024-05-04T00:00:00","mintemperature":8.0,"maxtemperature":17.0,""" +
                """"beaufort":3,"winddirection":"ZW","iconcode":"a","precipitationmm":1.5,"precipitation":40,"hours":[""" +
                """{"datetime":"2024-05-04T13:00:00","temperature":15.0,"feeltemperature":14.0,"beaufort":3,""" +
                """"winddirection":"ZW","iconcode":"a","precipitationmm":0.5,"precipitation":30}]}]}"""
        )
        server = ApiStandInServer.start(folder.root.toPath(), 0)
        System.setProperty(ApiStandInServer.URL_PROPERTY, server.url())
    }

    @After
    fun stopServer() {
        System.clearProperty(ApiStandInServer.URL_PROPERTY)
        server.stop()
    }

    @Test
    fun daysOfTheLocationComeFromTheForecastApi() {
        val gson = Gson()
        val appVersion = GetAppVersion(AppVersionAppRepository())
        val languageService = LanguageServiceImpl(
            PreferenceService(context, DatabaseMigration(context), gson),
            RadarGraphLanguageInterceptor(),
            RadarGraphPreferenceService(context, TimeSpanPreferenceMapper(), gson)
        )
        val okHttp = OkHttpFactory(context, AppStandardInterceptor(appVersion), LanguageInterceptor(languageService), SessionTokenInterceptor(appVersion))
        val api = ForecastModule().provideForecastApi(ApiFactory(RetrofitFactory(okHttp)))
        val zoneOffsetMapper = ZoneOffsetMapper()
        val forecastMapper = ForecastMapper(
            OffsetTimeMapper(zoneOffsetMapper), OffsetDateTimeMapper(zoneOffsetMapper), DateMapper(), WindDirectionMapper(), WeatherIconMapper()
        )
        val resources = context.resources
        val isTablet = IsTablet(ScreenDataRepository(resources))
        val timeFormatter = TimeFormatter()
        val precipitation = PrecipitationFormatter(context, PrecipitationAmountFormatter(NumberFormatter()))
        val headerPrecipitation = ForecastHeaderPrecipitationFormatter(resources, precipitation)
        val windFormatter = WindFormatter(WindDirectionFormatter(resources))
        val temperature = TemperatureFormatter(context, NumberFormatter())
        val headerMapper = ForecastListHeaderMapper(
            ForecastListChildMapper(
                WeatherIconModelMapper(), WindDirectionModelMapper(), ForecastHourFormatter(resources, timeFormatter, isTablet),
                temperature, headerPrecipitation, windFormatter, precipitation
            ),
            WeatherIconModelMapper(), WindDirectionModelMapper(), ForecastHeaderDayFormatter(timeFormatter),
            ForecastHeaderDateFormatter(timeFormatter), MinMaxTemperatureFormatter(temperature), headerPrecipitation,
            ForecastHeaderExpandedTitleFormatter(timeFormatter), windFormatter, isTablet, precipitation
        )
        val viewModel = ForecastListViewModel(
            RefreshInterval(), GetForecast(ForecastDataRepository(api, forecastMapper, ResponseMapper())), headerMapper
        )

        viewModel.setLocation(Location(7, "Utrecht", "Nederland", "NL", 52.09f, 5.12f, null, null, false, false, null), context)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.forecastList.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val day = viewModel.forecastList.value!!.single()
        assertEquals("04-05", day.date)
        // 4 May 2024 is a Saturday.
        assertTrue(day.isWeekend)
        assertTrue(day.temperature.toString().contains("17"))
        assertEquals(1, day.children.size)
    }
}
