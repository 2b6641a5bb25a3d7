/*
 * Exercises the weather magazine overview and article detail view models against a local server
 * that answers from files in a temporary folder, with their repositories, mappers and
 * AdvertisementProvider wired by hand. The overview view model fills uiObservable with a ShowUi
 * list of blocks. settled pumps the main looper until no block is Loading and a caller's condition
 * holds. The first test checks every block, the energy block's place right after the videos, and
 * an Error for the partners block, which has no served body; it then writes that body and
 * dispatches the retry event. The second test maps a served article's image item into the detail
 * list.
 */
package nl.elletec.buienradar.ui.weerzine.overview

import android.app.Application
import com.google.gson.Gson
import java.io.File
import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.data.components.account.AccountApi
import nl.elletec.buienradar.data.components.data.currentweather.WeatherIconMapper
import nl.elletec.buienradar.data.components.data.currentweather.WindDirectionMapper
import nl.elletec.buienradar.data.components.date.DateMapper
import nl.elletec.buienradar.data.components.date.LocalDateTimeMapper
import nl.elletec.buienradar.data.components.date.OffsetDateTimeMapper
import nl.elletec.buienradar.data.components.date.OffsetTimeMapper
import nl.elletec.buienradar.data.components.date.ZoneOffsetMapper
import nl.elletec.buienradar.data.components.forecast.ForecastApi
import nl.elletec.buienradar.data.components.forecast.ForecastDataRepository
import nl.elletec.buienradar.data.components.forecast.ForecastMapper
import nl.elletec.buienradar.data.components.migration.DatabaseMigration
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.data.components.video.VideoApi
import nl.elletec.buienradar.data.components.video.VideoDataRepository
import nl.elletec.buienradar.data.components.video.VideoMapper
import nl.elletec.buienradar.data.components.weerzine.WeerzineApi
import nl.elletec.buienradar.data.components.weerzine.WeerzineDataRepository
import nl.elletec.buienradar.data.components.weerzine.WeezineDataMapper
import nl.elletec.buienradar.domain.forecast.usecases.GetForecast
import nl.elletec.buienradar.shared.ui.mapping.formatter.NumberFormatter
import nl.elletec.buienradar.shared.ui.mapping.formatter.PrecipitationAmountFormatter
import nl.elletec.buienradar.shared.ui.mapping.formatter.PrecipitationFormatter
import nl.elletec.buienradar.shared.ui.mapping.formatter.TemperatureFormatter
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormatter
import nl.elletec.buienradar.shared.ui.mapping.formatter.WindDirectionFormatter
import nl.elletec.buienradar.shared.ui.mapping.formatter.WindFormatter
import nl.elletec.buienradar.shared.ui.mapping.mapper.WeatherIconModelMapper
import nl.elletec.buienradar.ui.advertisement.AdvertisementProvider
import nl.elletec.buienradar.ui.today.current.mapper.CurrentWeatherFromForecastMapper
import nl.elletec.buienradar.ui.today.weatherbar.mapper.WeatherBarDisplayMapper
import nl.elletec.buienradar.ui.today.weatherbar.model.WeatherBarDisplay
import nl.elletec.buienradar.ui.video.mapper.VideoDisplayMapper
import nl.elletec.buienradar.ui.weerzine.articledetails.provider.WeerzineArticleDetailAdapterProvider
import nl.elletec.buienradar.ui.weerzine.articledetails.provider.binding.WeerzineArticleDetailItem
import nl.elletec.buienradar.ui.weerzine.articledetails.viewmodel.WeerzineArticleDetailViewModel
import nl.elletec.buienradar.ui.weerzine.articledetails.viewmodel.binding.WeerzineArticleDetailUiState
import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem
import nl.elletec.buienradar.ui.weerzine.overview.adapter.WeerzineOverviewListAdapterProvider
import nl.elletec.buienradar.ui.weerzine.overview.adapter.binding.WeerzineOverviewAdapterItem
import nl.elletec.buienradar.ui.weerzine.overview.adapter.binding.WeerzineOverviewAdapterItem.Header
import nl.elletec.buienradar.ui.weerzine.overview.adapter.binding.WeerzineOverviewAdapterItem.WeerAds
import nl.elletec.buienradar.ui.weerzine.overview.adapter.binding.WeerzineOverviewAdapterItem.WeerEnergy
import nl.elletec.buienradar.ui.weerzine.overview.adapter.binding.WeerzineOverviewAdapterItem.WeerNews
import nl.elletec.buienradar.ui.weerzine.overview.adapter.binding.WeerzineOverviewAdapterItem.WeerPhotos
import nl.elletec.buienradar.ui.weerzine.overview.adapter.binding.WeerzineOverviewAdapterItem.WeerTips
import nl.elletec.buienradar.ui.weerzine.overview.adapter.binding.WeerzineOverviewAdapterItem.WeerVideos
import nl.elletec.buienradar.ui.weerzine.overview.viewmodel.WeerzineOverviewViewModel
import nl.elletec.buienradar.ui.weerzine.overview.viewmodel.binding.WeerzineOverviewUiEvent
import nl.elletec.buienradar.ui.weerzine.overview.viewmodel.binding.WeerzineOverviewUiState
import nl.elletec.buienradar.withAdSources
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
 * The news tab's overview loads each block from the magazine, account and data APIs (the
 * stand-in server here) through the repositories that the Hilt modules bind: the header with the
 * chosen location's weather, news, the featured photos, the videos with the energy forecast after
 * them, tips and ads; a block that can't be had is an error, and retrying it loads it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeerzineOverviewTest {
    /**
     * A new folder for each test, removed afterwards, holds every body the server answers with.
     */
    @get:Rule
    val folder = TemporaryFolder()
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiStandInServer

    @Before
    fun startServer() {
        // serve creates the parent directories first, so any request path can be written as a
        // nested file path.
        fun serve(path: String, body: String) = File(folder.root, path).apply { parentFile!!.mkdirs() }.writeText(body)
        // One day with one hour of forecast is served; the header's weather bar is built from it
        // and is expected to reach Success.
        serve(
            "2.0/forecast/1",
            """{"timeOffset":2.0,"days":[{"date":"2024-05-04T00:00:00","mintemperature":8.0,"maxtemperature":17.0,""" +
                """"beaufort":3,"winddirection":"ZW","iconcode":"a","precipitationmm":1.5,"precipitation":40,"hours":[""" +
                """{"datetime":"2024-05-04T13:00:00","temperature":15.0,"feeltemperature":14.0,"beaufort":3,""" +
                """"winddirection":"ZW","iconcode":"a","precipitationmm":0.5,"precipitation":30}]}]}""",
        )
        // The header image is read from this body and checked as header.jpg.
        serve("api/OverviewHeader", """{"images":["header.jpg"]}""")
        serve(
            "api/OverviewWeatherNews",
            """{"articles":[{"id":"n1","title":"Storm op komst","imageUri":"n1.jpg","publisher":{"name":"Weerblad","logoUri":"logo.png"}}]}""",
        )
        // The alt text of the single featured photo is what the photos check reads.
        serve("api/Media/featured-photos", """[{"externalId":3,"thumbnailUrl":"p3.jpg","altText":"Regenboog"}]""")
        // Two videos are served. The first is expected as the videos block and the second as the
        // energy block.
        serve(
            "1.0/content/videos",
            """[{"title":"Het weer","image":"v1.jpg","timestamp":"2024-05-04T10:00:00","uuid":"v1"},""" +
                """{"title":"Het energieweer","image":"v2.jpg","timestamp":"2024-05-04T09:00:00","uuid":"v2"}]""",
        )
        // No partners body is written here, so that request fails and the partners block becomes
        // the only Error.
        serve("api/OverviewWeatherTips", """{"articles":[{"id":"t1","title":"Droog je tuin"}]}""")
        // Started once these files exist. Bodies written later, for partners and for the article
        // detail, are answered by later requests.
        server = ApiStandInServer.start(folder.root.toPath(), 0)
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Makes up to 400 rounds of idling plus a 25 ms sleep, at least ten seconds. It returns once
     * no block is Loading and until accepts the list. toList returns a new list, so later view
     * model changes do not alter what the caller holds.
     */
    private fun WeerzineOverviewViewModel.settled(until: (List<WeerzineOverviewAdapterItem>) -> Boolean): List<WeerzineOverviewAdapterItem> {
        repeat(400) {
            ShadowLooper.idleMainLooper()
            // The cast requires the state to be ShowUi in every round, including while blocks are
            // still loading.
            val list = (uiObservable.value as WeerzineOverviewUiState.ShowUi).weerzineList
            if (list.none { it is WeerzineOverviewAdapterItem.Loading } && until(list)) return list.toList()
            Thread.sleep(25)
        }
        // On timeout the current list is returned as is, and the assertions then show which block
        // is wrong.
        return (uiObservable.value as WeerzineOverviewUiState.ShowUi).weerzineList.toList()
    }

    @Test
    fun theOverviewShowsEachBlockAndRetriesTheOneThatFailed() {
        // RetrofitFactory's Retrofit: the base URL and Gson, here without the app's header interceptors.
        val retrofit = Retrofit.Builder().baseUrl(server.url() + "/").addConverterFactory(GsonConverterFactory.create()).build()
        val zone = ZoneOffsetMapper()
        // ForecastDataRepository reads the served forecast through ForecastApi, with date, time,
        // wind and icon mappers all built around one ZoneOffsetMapper.
        val forecasts = ForecastDataRepository(
            retrofit.create(ForecastApi::class.java),
            ForecastMapper(OffsetTimeMapper(zone), OffsetDateTimeMapper(zone), DateMapper(), WindDirectionMapper(), WeatherIconMapper()),
            ResponseMapper(),
        )
        val precipitation = PrecipitationFormatter(context, PrecipitationAmountFormatter(NumberFormatter()))
        // withAdSources returns the view model built in the lambda. The location source feeds both
        // the view model and AdvertisementProvider.
        val viewModel = withAdSources(context, retrofit) { plus, screen, definition, mapper, consent, breadcrumb, tracking, location ->
            WeerzineOverviewViewModel(
                location, GetForecast(forecasts),
                WeatherBarDisplayMapper(
                    WeatherIconModelMapper(), TemperatureFormatter(context, NumberFormatter()), precipitation,
                    WindFormatter(WindDirectionFormatter(context.resources)),
                ),
                WeerzineOverviewListAdapterProvider(),
                WeerzineDataRepository(
                    retrofit.create(WeerzineApi::class.java), retrofit.create(AccountApi::class.java), ResponseMapper(),
                    WeezineDataMapper(LocalDateTimeMapper()),
                ),
                VideoDataRepository(retrofit.create(VideoApi::class.java), ResponseMapper(), VideoMapper(LocalDateTimeMapper())),
                VideoDisplayMapper(TimeFormatter()),
                AdvertisementProvider(plus, screen, definition, mapper, consent, breadcrumb, tracking, location),
                CurrentWeatherFromForecastMapper(),
                PreferenceService(context, DatabaseMigration(context), Gson()),
            )
        }

        // Besides no Loading block, the condition also requires both the ads block and the header
        // block, so the checks do not read a list that is still being filled.
        val list = viewModel.settled { items -> items.any { it is WeerAds } && items.any { it is Header } }
        // single also asserts that there is exactly one header block.
        val header = list.filterIsInstance<Header>().single()
        // No served body contains this name, so it comes from the location source supplied through
        // withAdSources.
        assertEquals("Utrecht", header.locationName)
        assertEquals("header.jpg", header.headerImage)
        // The header's weather bar is expected to be built from the served forecast.
        assertTrue(header.headerDisplay is WeatherBarDisplay.Success)
        assertEquals("Storm op komst", list.filterIsInstance<WeerNews>().single().articles!!.single().title)
        assertEquals("Regenboog", list.filterIsInstance<WeerPhotos>().single().photos!!.single().altText)
        assertEquals("v1", list.filterIsInstance<WeerVideos>().single().videoDisplay!!.uuid)
        assertEquals("Droog je tuin", list.filterIsInstance<WeerTips>().single().articles!!.single().title)
        // The energy forecast follows the videos; the partners block has no data and is an error.
        assertEquals(list.indexOfFirst { it is WeerVideos } + 1, list.indexOfFirst { it is WeerEnergy })
        // v2 is the second served video.
        assertEquals("v2", list.filterIsInstance<WeerEnergy>().single().videoDisplay!!.uuid)
        // single makes this fail if more than one block errored or if none did.
        val error = list.filterIsInstance<WeerzineOverviewAdapterItem.Error>().single()
        assertEquals(WeerzineMenuItem.PARTNERS, error.menuItem)

        // The partners body is written after the first load, so the retry can succeed where the
        // first request failed.
        File(folder.root, "api/OverviewPartnerContent").writeText("""{"articles":[{"id":"p1","title":"Partnernieuws"}]}""")
        // The retry event is dispatched while the partners block is still shown as Error.
        viewModel.dispatch(WeerzineOverviewUiEvent.OnRefreshErrorItems)
        // The retry counts as done once no Error block remains and nothing is Loading.
        val retried = viewModel.settled { items -> items.none { it is WeerzineOverviewAdapterItem.Error } }
        // The retried partners block must carry the single article from the newly written body.
        assertEquals(
            "Partnernieuws",
            retried.filterIsInstance<WeerzineOverviewAdapterItem.WeerPartners>().single().articles!!.single().title,
        )
    }

    @Test
    fun anArticlesImageIsShownFromItsUrl() {
        // The detail API: a heading, then an image item, which carries its address in url and has no text.
        File(folder.root, "api/Detail").writeText(
            """{"id":"a1","title":"Storm op komst","contentItems":[{"type":"html","text":"<p>Storm op komst</p>"},""" +
                """{"type":"image","url":"https://img.example/storm.jpg"}]}""",
        )
        // The same Retrofit setup as in the first test, against this test's own server.
        val retrofit = Retrofit.Builder().baseUrl(server.url() + "/").addConverterFactory(GsonConverterFactory.create()).build()
        // The detail view model needs only the magazine repository, AdvertisementProvider,
        // TimeFormatter and the adapter provider, and the lambda ignores the other sources except
        // as inputs to the provider.
        val viewModel = withAdSources(context, retrofit) { plus, screen, definition, mapper, consent, breadcrumb, tracking, location ->
            WeerzineArticleDetailViewModel(
                WeerzineDataRepository(
                    retrofit.create(WeerzineApi::class.java), retrofit.create(AccountApi::class.java), ResponseMapper(),
                    WeezineDataMapper(LocalDateTimeMapper()),
                ),
                AdvertisementProvider(plus, screen, definition, mapper, consent, breadcrumb, tracking, location),
                TimeFormatter(),
                WeerzineArticleDetailAdapterProvider(),
            )
        }

        // The id a1 matches the served article's id, and the second argument is null.
        viewModel.initScreen("a1", null)
        // Makes up to 400 rounds; once the state is ShowUi, the remaining rounds only idle the
        // looper without sleeping.
        repeat(400) {
            ShadowLooper.idleMainLooper()
            if (viewModel.uiObservable.value is WeerzineArticleDetailUiState.ShowUi) return@repeat
            Thread.sleep(25)
        }
        // The cast fails the test if ShowUi was never reached.
        val details = (viewModel.uiObservable.value as WeerzineArticleDetailUiState.ShowUi).itemList
        // The image item is expected as the last entry of the list, carrying the served url value
        // unchanged.
        assertEquals(WeerzineArticleDetailItem.Image("https://img.example/storm.jpg"), details.last())
    }
}
