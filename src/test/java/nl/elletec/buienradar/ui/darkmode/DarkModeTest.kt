/*
 * Stores a night-mode choice through PreferenceService, applies it through a newly built
 * DarkModeDataRepository as a start would, and checks both AppCompatDelegate's process-wide
 * default and the mode the dark-mode view model reports as selected. Both repositories come from
 * the same private builder, so the side that applies the mode and the side that displays it read
 * the same stored preference.
 */
package nl.elletec.buienradar.ui.darkmode

import android.app.UiModeManager
import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import nl.elletec.buienradar.data.components.darkmode.DarkModeDataRepository
import nl.elletec.buienradar.data.components.darkmode.DelegateService
import nl.elletec.buienradar.data.components.darkmode.mapper.DarkModeMapper
import nl.elletec.buienradar.data.components.darkmode.mapper.DelegateNightModeMapper
import nl.elletec.buienradar.data.components.device.ScreenDataRepository
import nl.elletec.buienradar.data.components.migration.DatabaseMigration
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.domain.darkmode.model.DarkMode
import nl.elletec.buienradar.domain.darkmode.usecases.GetCurrentDarkMode
import nl.elletec.buienradar.domain.darkmode.usecases.SetDarkMode
import nl.elletec.buienradar.domain.screen.usecases.IsWatch
import nl.elletec.buienradar.ui.darkmode.mappers.DarkModeDisplayMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings hub's stored dark-mode choice is restored on the next start and shown as selected. */
@RunWith(RobolectricTestRunner::class)
class DarkModeTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    // Built as DarkModeModule and the data modules build them.
    private fun repository(): DarkModeDataRepository {
        // One IsWatch instance goes to both the DelegateService and the repository, so both use
        // the same screen check.
        val isWatch = IsWatch(ScreenDataRepository(context.resources))
        // The !! on the UiModeManager lookup fails the test at once if the platform offers no such
        // service.
        return DarkModeDataRepository(
            DelegateService(context.getSystemService(UiModeManager::class.java)!!, isWatch),
            PreferenceService(context, DatabaseMigration(context), Gson()),
            DarkModeMapper(),
            DelegateNightModeMapper(),
            isWatch
        )
    }

    @Test
    fun theStoredChoiceIsAppliedOnTheNextStartAndShownAsSelected() {
        // What the settings screen stored (SettingsScreensStartTest); App.onCreate applies it.
        PreferenceService(context, DatabaseMigration(context), Gson()).setNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        repository().applyDefaultMode()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // A second, new repository, so the selection the view model reports comes from the stored
        // preference and not from anything the first instance holds.
        val repository = repository()
        val viewModel = DarkModeViewModel(SetDarkMode(repository), GetCurrentDarkMode(repository), DarkModeDisplayMapper())
        viewModel.refresh()
        // Work that refresh posts to the main looper only reaches selectedMode once the looper's
        // pending tasks are run here.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DarkMode.DARK_MODE, viewModel.selectedMode.value?.mode)
        // The default night mode is static AppCompatDelegate state, so it is set back to
        // follow-system to keep later tests from starting in night mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }
}
