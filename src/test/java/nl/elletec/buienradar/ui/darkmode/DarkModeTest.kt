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

/** C31: the settings hub's dark-mode choice is applied, shown as selected and restored on the next start. */
@RunWith(RobolectricTestRunner::class)
class DarkModeTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    // Built as DarkModeModule and the data modules build them.
    private fun repository(): DarkModeDataRepository {
        val isWatch = IsWatch(ScreenDataRepository(context.resources))
        return DarkModeDataRepository(
            DelegateService(context.getSystemService(UiModeManager::class.java)!!, isWatch),
            PreferenceService(context, DatabaseMigration(context), Gson()),
            DarkModeMapper(),
            DelegateNightModeMapper(),
            isWatch
        )
    }

    @Test
    fun choosingDarkModeAppliesItAndKeepsItForTheNextStart() {
        val repository = repository()
        val viewModel = DarkModeViewModel(SetDarkMode(repository), GetCurrentDarkMode(repository), DarkModeDisplayMapper())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            listOf(DarkMode.AUTOMATIC, DarkMode.DARK_MODE, DarkMode.LIGHT_MODE),
            viewModel.availableModes.value?.map { it.mode }
        )

        viewModel.setMode(DarkModeDisplayMapper().map(DarkMode.DARK_MODE))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // The next start applies the stored choice before the screen reads it back.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        repository().applyDefaultMode()
        viewModel.refresh()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DarkMode.DARK_MODE, viewModel.selectedMode.value?.mode)
    }
}
