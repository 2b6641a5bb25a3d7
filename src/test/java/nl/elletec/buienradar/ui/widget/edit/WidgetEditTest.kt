/*
 * Runs the widget location editor's view model under Robolectric against real preference-backed
 * repositories. The plain Application gives no Hilt injection, so editor() builds the chain by
 * hand. Each test first stores a widget place through SetSelectedWidgetLocation, then calls
 * setupWidgetEditor. It reads editableWidget and errorEvent only after idling the main looper,
 * because the test expects those values only once queued main-thread work has run. The shared
 * widgetLocations repository is both where a test seeds the stored place and where it checks that
 * nothing was saved.
 */
package nl.elletec.buienradar.ui.widget.edit

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import nl.elletec.buienradar.R
import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.data.components.language.LanguageServiceImpl
import nl.elletec.buienradar.data.components.location.LocationDataMapper
import nl.elletec.buienradar.data.components.location.LocationDataRepository
import nl.elletec.buienradar.data.components.location.LocationMapper
import nl.elletec.buienradar.data.components.location.LocationModule
import nl.elletec.buienradar.data.components.location.gps.FusedLocationProviderClientFactory
import nl.elletec.buienradar.data.components.location.gps.GpsDataRepository
import nl.elletec.buienradar.data.components.location.gps.GpsMapper
import nl.elletec.buienradar.data.components.location.gps.LocationManagerFactory
import nl.elletec.buienradar.data.components.location.selectedWidgetLocation.SelectedWidgetLocationDataRepository
import nl.elletec.buienradar.data.components.location.selectedlocation.SelectedLocationDataRepository
import nl.elletec.buienradar.data.components.migration.DatabaseMigration
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.data.net.ApiFactory
import nl.elletec.buienradar.data.net.AppStandardInterceptor
import nl.elletec.buienradar.data.net.LanguageInterceptor
import nl.elletec.buienradar.data.net.OkHttpFactory
import nl.elletec.buienradar.data.net.RetrofitFactory
import nl.elletec.buienradar.data.net.SessionTokenInterceptor
import nl.elletec.buienradar.domain.location.gps.usecases.GetSingleLatLong
import nl.elletec.buienradar.domain.location.usecases.GetGpsLocation
import nl.elletec.buienradar.domain.location.usecases.GetLocation
import nl.elletec.buienradar.domain.location.usecases.GetLocationByLatLon
import nl.elletec.buienradar.domain.location.usecases.GetLocationFallback
import nl.elletec.buienradar.domain.location.usecases.GetSelectedWidgetLocation
import nl.elletec.buienradar.domain.location.usecases.SetSelectedWidgetLocation
import nl.elletec.buienradar.domain.version.GetAppVersion
import nl.elletec.buienradar.ui.alerts.edit.models.LocationDisplay
import nl.elletec.buienradar.version.AppVersionAppRepository
import nl.elletec.radargraph.data.net.RadarGraphLanguageInterceptor
import nl.elletec.radargraph.data.preferences.RadarGraphPreferenceService
import nl.elletec.radargraph.data.preferences.TimeSpanPreferenceMapper
import nl.elletec.radargraph.domain.location.Location
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The widget location editor shows the widget's location and saves none without a place (the save of a place picked in search: SettingsScreensStartTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetEditTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One PreferenceService backs every repository in this class, so a place a test stores is
     * visible to the editor built afterwards.
     */
    private val preferences = PreferenceService(context, DatabaseMigration(context), Gson())
    /**
     * The editor receives this same instance in editor(), so the second test's last assertion
     * reads exactly what the editor would have saved.
     */
    private val widgetLocations = SelectedWidgetLocationDataRepository(preferences, LocationMapper(), LocationDataMapper())

    // Built as the Hilt modules build them (LocationModule, GpsModule, SelectedLocationModule).
    private fun editor(): WidgetEditorViewModel {
        val appVersion = GetAppVersion(AppVersionAppRepository())
        val language = LanguageServiceImpl(
            preferences, RadarGraphLanguageInterceptor(), RadarGraphPreferenceService(context, TimeSpanPreferenceMapper(), Gson()),
        )
        // The location API is built on the full OkHttp stack with the app's interceptors; no
        // assertion here depends on a network answer.
        val apiFactory = ApiFactory(RetrofitFactory(OkHttpFactory(
            context, AppStandardInterceptor(appVersion), LanguageInterceptor(language), SessionTokenInterceptor(appVersion),
        )))
        val locations = LocationDataRepository(
            LocationModule().provideLocationApi(apiFactory), preferences, ResponseMapper(), LocationMapper(), LocationDataMapper(),
        )
        val gps = GpsDataRepository(
            context, LocationManagerFactory(context).create(), GpsMapper(), FusedLocationProviderClientFactory(context).create(),
        )
        val byLatLon = GetLocationByLatLon(locations)
        // Setting and getting both go through widgetLocations; the getter is also handed the app's
        // selected-location repository and the GPS and lat/lon use cases.
        return WidgetEditorViewModel(
            SetSelectedWidgetLocation(widgetLocations),
            GetSelectedWidgetLocation(
                widgetLocations, SelectedLocationDataRepository(preferences, LocationMapper(), LocationDataMapper()),
                GetLocation(byLatLon, GetSingleLatLong(gps), GetLocationFallback(locations)), GetGpsLocation(byLatLon, gps),
            ),
        )
    }

    /**
     * Only id and name differ between calls, and the assertions compare only those two, through
     * FixedLocationDisplay.
     */
    private fun place(id: Long, name: String) = Location(id, name, "Nederland", "NL", 52f, 5f, 6260, null, false, false, null)

    /**
     * Drains the paused main looper first and only then evaluates value, so a read sees the effect
     * of every task queued so far; reading first could return what was there before that work ran.
     */
    private fun <T> idle(value: () -> T): T {
        shadowOf(Looper.getMainLooper()).idle()
        return value()
    }

    @Test
    fun aWidgetLocationIsNotSavedWithoutAPlace() {
        // Seeds Amsterdam as the stored widget place before the editor exists, so
        // setupWidgetEditor has a place to show.
        runBlocking { SetSelectedWidgetLocation(widgetLocations)(place(2759794, "Amsterdam"), false) }
        val editor = editor()
        editor.setupWidgetEditor()
        // The !! turns a still-empty editableWidget into a NullPointerException rather than a
        // comparison failure.
        assertEquals(LocationDisplay.FixedLocationDisplay(2759794, "Amsterdam"), idle { editor.editableWidget.value!!.location })

        // A fixed display with neither id nor name stands for a cleared place.
        editor.updateLocation(LocationDisplay.FixedLocationDisplay(null, null))
        // The idle runs before save() is called, so any queued update is applied first; false
        // means the save was refused.
        assertFalse(idle { editor.save() })
        // Read after another idle, the error's text is a string resource id, not a string.
        assertEquals(R.string.alert_save_error_location_missing, idle { editor.errorEvent.value!!.text })
    }

    @Test
    fun aChosenPlaceIsNeitherSavedNorReplacedWhenTheEditorViewIsCreatedAgain() {
        runBlocking { SetSelectedWidgetLocation(widgetLocations)(place(2759794, "Amsterdam"), false) }
        val editor = editor()
        editor.setupWidgetEditor()
        // Lets the first setup finish showing Amsterdam before Utrecht arrives from search.
        shadowOf(Looper.getMainLooper()).idle()
        // Utrecht comes back from search, then the fragment's view is created again (e.g. a rotation) before save is pressed.
        editor.updateWithLocation(place(2745912, "Utrecht"))
        // Utrecht must be applied before the second setupWidgetEditor, which plays the part of the
        // recreated view.
        shadowOf(Looper.getMainLooper()).idle()
        editor.setupWidgetEditor()

        // Setting up again keeps the chosen Utrecht instead of reloading the stored Amsterdam.
        assertEquals(LocationDisplay.FixedLocationDisplay(2745912, "Utrecht"), idle { editor.editableWidget.value!!.location })
        // Choosing is not saving: the repository still holds Amsterdam.
        assertEquals("Amsterdam", runBlocking { widgetLocations.getSelectedLocation()?.name })
    }
}
