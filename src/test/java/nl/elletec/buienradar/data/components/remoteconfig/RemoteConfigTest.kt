/*
 * Builds the toggle configuration on the real provider and mappers. One test checks that fetching
 * remote values is a no-op until consent is applied; the other checks that unreadable radar lists
 * turn into failure results. The remote values come from a temporary JSON file named by a system
 * property, which the tear-down clears.
 */
package nl.elletec.buienradar.data.components.remoteconfig

import android.app.Application
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import java.io.File
import nl.elletec.buienradar.data.components.alerts.mappers.AlertPromotionsMapper
import nl.elletec.buienradar.data.components.device.ScreenDataRepository
import nl.elletec.buienradar.data.components.remoteconfig.availableradars.FireBaseRadarMapper
import nl.elletec.buienradar.data.components.remoteconfig.availableradars.FirebaseRadarIdMapper
import nl.elletec.buienradar.data.components.remoteconfig.iceskating.IceSkateItemMapper
import nl.elletec.buienradar.domain.screen.usecases.IsWatch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/** Remote values are fetched only once consent is given; until then the bundled defaults hold. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigTest {
    @After
    fun clear() {
        System.clearProperty("buienradar.remoteconfig")
    }

    @Test
    fun fetchesRemoteValuesOnlyAfterConsent() {
        val context = RuntimeEnvironment.getApplication()
        // The file holds the two values the test checks after consent: a minimum build of 9999 and
        // winter sports switched on.
        val values = File.createTempFile("remote", ".json").apply {
            writeText("""{"minimum_build_nr": 9999, "winter_sports_enabled": true}""")
        }
        System.setProperty("buienradar.remoteconfig", values.path)
        val toggleConfig = ToggleConfigImpl(
            ToggleConfigModule().providesToggleConfigProvider(IsWatch(ScreenDataRepository(context.resources))),
            FireBaseRadarMapper(FirebaseRadarIdMapper()), AlertPromotionsMapper(), IceSkateItemMapper(), Gson(),
        )
        // The minimum version is recorded before any fetch, so it can be compared after the fetch
        // that has no consent.
        val bundledMinimum = toggleConfig.getAppMinimumVersion

        var done = 0
        // Without consent the callback has already run by the next line, with no looper idling,
        // and the minimum version stays at the value read before.
        toggleConfig.fetchRemotes { done++ }
        assertEquals(1, done)
        assertEquals(bundledMinimum, toggleConfig.getAppMinimumVersion)

        toggleConfig.applyConsent(true)
        toggleConfig.fetchRemotes { done++ }
        // Idling the main looper lets the fetch that runs with consent finish before the count is
        // checked. Without it, done could still be 1.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, done)
        // 9999 is the value from the temporary file, which shows that the remote values replaced
        // the ones read before.
        assertEquals(9999L, toggleConfig.getAppMinimumVersion)
        assertTrue(toggleConfig.isWinterSportsEnabled)
    }

    /** A radar list that is empty (not yet loaded) or not JSON comes back as a failure, not thrown. */
    @Test
    fun unreadableRadarListsComeBackAsFailures() {
        val context = RuntimeEnvironment.getApplication()
        val toggleConfig = ToggleConfigImpl(
            ToggleConfigModule().providesToggleConfigProvider(IsWatch(ScreenDataRepository(context.resources))),
            FireBaseRadarMapper(FirebaseRadarIdMapper()), AlertPromotionsMapper(), IceSkateItemMapper(), Gson(),
        )
        // Sets the raw defaults on the FirebaseRemoteConfig singleton: an empty string for the
        // phone list and non-JSON text for the watch list.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("map_selector_options" to "", "map_selector_options_watch" to "not json")
        )
        // Each list comes back as a failed Result rather than throwing out of the getter.
        assertTrue(toggleConfig.getAvailableRadars.isFailure)
        assertTrue(toggleConfig.getAvailableRadarsWatch.isFailure)
    }
}
