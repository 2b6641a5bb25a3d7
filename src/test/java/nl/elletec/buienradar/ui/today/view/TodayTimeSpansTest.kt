/*
 * Builds the Today screen's time-span chain from real mappers, use cases and preference storage
 * under Robolectric, then drives it through the selected-radar view model. SelectedRadarViewModel
 * publishes time spans, and an observer forwards each list, together with the radar selected at
 * that moment, into TimeSpanDisplayViewModel, whose button list the test reads. Selecting the rain
 * radar has to come first. Changing the span afterwards must move the default button. Between
 * steps idleUntil pumps the main looper, because results arrive only after queued work has run.
 */
package nl.elletec.buienradar.ui.today.view

import android.os.Looper
import com.google.gson.Gson
import nl.elletec.buienradar.ui.today.timespans.TimeSpanDisplayMapper
import nl.elletec.buienradar.ui.today.timespans.TimeSpanDisplayViewModel
import nl.elletec.buienradar.withAdSources
import nl.elletec.radargraph.data.device.ScreenDataRepository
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
import nl.elletec.radargraph.domain.analytics.AnalyticsTimeSpanMapper
import nl.elletec.radargraph.domain.location.IsInBounds
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.domain.radar.usecases.GetAvailableTimeSpans
import nl.elletec.radargraph.domain.radar.usecases.GetBoundsForRadar
import nl.elletec.radargraph.domain.radar.usecases.GetLastSelectedRainTimeSpan
import nl.elletec.radargraph.domain.radar.usecases.HasGraph
import nl.elletec.radargraph.domain.screen.usecases.IsWatch
import nl.elletec.radargraph.ui.view.radar.selected.SelectedRadarViewModel
import nl.elletec.radargraph.ui.view.radar.selected.mappers.TimeSpanModelMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Today screen's time-span buttons. The selected radar's spans reach the time-span display
 * as NewTodayFragment hands them on (handleAvailableTimeSpans with the selected radar); without Plus
 * the rain radar's twelve hours are blocked (a tap goes to the paywall), and a picked span is the
 * selected radar's.
 */
@RunWith(RobolectricTestRunner::class)
class TodayTimeSpansTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun rainSpansReachTheButtonsWithTwelveHoursBehindThePaywall() {
        val gson = Gson()
        // The same preference service instance goes to the radar definition repository and to the
        // selected-radar view model, so both work against one object.
        val preferences = RadarGraphPreferenceService(context, TimeSpanPreferenceMapper(), gson)
        val zoneOffsetMapper = ZoneOffsetMapper()
        // Only GetLastSelectedRainTimeSpan uses this repository here. Its API is built through the
        // app's OkHttp, Retrofit and API factories, not through the local Retrofit further down.
        val repository = RadarDefinitionDataRepository(
            context, RadarModule().createRadarLiteApi(ApiFactory(RetrofitFactory(OkHttpFactory(context, RadarGraphLanguageInterceptor())))),
            RadarRequestMapper(), preferences,
            RadarDefinitionMapper(OffsetDateTimeMapper(zoneOffsetMapper), RadarBackgroundMapper(), zoneOffsetMapper)
        )
        // Every use case and mapper is constructed directly, so the view model runs real code end
        // to end with nothing replaced.
        val selectedRadar = SelectedRadarViewModel(
            GetAvailableTimeSpans(IsWatch(ScreenDataRepository(context.resources))), TimeSpanModelMapper(),
            GetLastSelectedRainTimeSpan(repository), HasGraph(), IsInBounds(GetBoundsForRadar()), AnalyticsTimeSpanMapper(), preferences
        )
        // No request is made: the subscription answer comes from the store and the account, both empty.
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(GsonConverterFactory.create()).build()
        // withAdSources hands the lambda eight sources and returns whatever the lambda builds.
        // Only the Plus source is used, and it is passed to TimeSpanDisplayMapper.
        val timeSpanDisplay = withAdSources(context, retrofit) { plus, _, _, _, _, _, _, _ ->
            TimeSpanDisplayViewModel(TimeSpanDisplayMapper(plus))
        }
        // Every emitted span list is forwarded along with selectedRadar.value?.radar. That radar
        // is null until a radar has been selected, so the order of emissions matters for what the
        // display receives.
        selectedRadar.timeSpans.observeForever { timeSpanDisplay.handleTimeSpans(it, selectedRadar.selectedRadar.value?.radar) }

        selectedRadar.selectRadar(Radar.RAIN)
        // Waits for the first non-empty button list. idleUntil gives up silently at its deadline,
        // so a timeout shows up as a failure of the assertions below.
        idleUntil { timeSpanDisplay.timeSpans.value.isNotEmpty() }

        val buttons = timeSpanDisplay.timeSpans.value
        // single throws unless exactly one button is the default, so this also checks that there
        // is only one default; for rain it must be three hours.
        assertEquals(TimeSpan.NEXT_THREE_HOURS, buttons.single { it.isDefault }.timeSpan)
        // Comparing the whole filtered list means the test also fails if any other span becomes
        // blocked, not only if twelve hours stops being blocked.
        assertEquals(listOf(TimeSpan.NEXT_TWELVE_HOURS), buttons.filter { it.isBlocked }.map { it.timeSpan })

        selectedRadar.changeTimeSpan(TimeSpan.NEXT_EIGHT_HOURS)
        // The wait is on the display rather than on the view model, so passing it proves the
        // change travelled through the observer into a new button list.
        idleUntil { timeSpanDisplay.timeSpans.value.single { it.isDefault }.timeSpan == TimeSpan.NEXT_EIGHT_HOURS }
        // The picked span must also be stored as the selected radar's own span, not only shown as
        // the default button.
        assertEquals(TimeSpan.NEXT_EIGHT_HOURS, selectedRadar.selectedRadar.value!!.timeSpan)
    }

    /**
     * Before each round it rechecks done, then runs the main looper's queued tasks and sleeps so
     * work on other threads can post results. With a 10 000 ms limit and 20 ms sleeps, that is at
     * most about 500 rounds, and fewer when idling takes time.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
