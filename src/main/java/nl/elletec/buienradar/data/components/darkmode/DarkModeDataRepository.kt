/*
 * Chooses, stores and reads back the app's night mode. applyDefaultMode uses the stored preference
 * when isWatch() is false, or else the default from getSystemNightMode, and hands it to
 * DelegateService. setMode converts a DarkMode with DelegateNightModeMapper, stores it, then
 * applies it. getCurrentMode maps the applied value back through DarkModeMapper, so one of the
 * other two calls must run first.
 */
package nl.elletec.buienradar.data.components.darkmode

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.NightMode
import javax.inject.Inject
import nl.elletec.buienradar.data.components.darkmode.mapper.DarkModeMapper
import nl.elletec.buienradar.data.components.darkmode.mapper.DelegateNightModeMapper
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.domain.darkmode.DarkModeRepository
import nl.elletec.buienradar.domain.darkmode.model.DarkMode
import nl.elletec.buienradar.domain.screen.usecases.IsWatch

class DarkModeDataRepository @Inject constructor(
    private val delegateService: DelegateService,
    private val preferenceService: PreferenceService,
    private val darkModeMapper: DarkModeMapper,
    private val delegateNightModeMapper: DelegateNightModeMapper,
    private val isWatch: IsWatch,
) : DarkModeRepository {

    /**
     * Returns the default night mode:
     * - SDK <= 28 - {@link AppCompatDelegate#MODE_NIGHT_NO}, light mode
     * - SDK > 28 - {@link AppCompatDelegate#MODE_NIGHT_YES} on a watch,
     * otherwise {@link AppCompatDelegate#MODE_NIGHT_FOLLOW_SYSTEM}
     */
    @NightMode
    private fun getSystemNightMode(): Int {
        // VERSION_CODES.P is API 28, so API 29 and later take this branch.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            val mode = if (isWatch()) {
                AppCompatDelegate.MODE_NIGHT_YES
            } else {
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
            mode

        } else {
            AppCompatDelegate.MODE_NIGHT_NO
        }
    }

    override fun applyDefaultMode() {
        // On a watch any stored preference is ignored, so a setMode choice there lasts only until
        // the next applyDefaultMode.
        val nightMode = if (!isWatch()) {
            // stored preference, or else the system default night mode
            preferenceService.nightMode ?: getSystemNightMode()
        } else {
            // on a watch always the system default night mode
            getSystemNightMode()
        }
        delegateService.applyNightMode(nightMode)
    }

    /**
     * Throws IllegalStateException when the delegate holds a value outside the three mapped modes.
     */
    override fun getCurrentMode(): DarkMode = darkModeMapper.map(delegateService.getNightMode())

    override fun setMode(darkMode: DarkMode) {
        // Stored in AppCompatDelegate form, e.g. DARK_MODE becomes MODE_NIGHT_YES, which is what
        // applyDefaultMode later reads from preferenceService.nightMode.
        val currentNightMode = delegateNightModeMapper.map(darkMode)
        preferenceService.setNightMode(currentNightMode)
        delegateService.applyNightMode(currentNightMode)
    }
}
