/*
 * Applies a night mode to AppCompatDelegate and, on API 31 and later watches, also to
 * UiModeManager; getNightMode reads back only the AppCompatDelegate value.
 */
package nl.elletec.buienradar.data.components.darkmode

import android.annotation.SuppressLint
import android.app.UiModeManager
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.NightMode
import javax.inject.Inject
import nl.elletec.buienradar.domain.screen.usecases.IsWatch

class DelegateService @Inject constructor(
    private val uiModeManager: UiModeManager,
    private val isWatch: IsWatch
) {
    /**
     * Applies the night mode
     *
     * @param mode The requested night mode
     */
    @SuppressLint("SwitchIntDef")
    fun applyNightMode(@NightMode mode: Int) {
        // Both checks must pass, because setApplicationNightMode needs API 31; older watches and
        // non-watch devices get only the AppCompatDelegate call below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && isWatch()) {
            // Only applied on watches
            uiModeManager.setApplicationNightMode(
                when (mode) {
                    // The two classes use their own constants, so each is translated;
                    // MODE_NIGHT_FOLLOW_SYSTEM and any other value fall to MODE_NIGHT_AUTO.
                    AppCompatDelegate.MODE_NIGHT_YES -> UiModeManager.MODE_NIGHT_YES
                    AppCompatDelegate.MODE_NIGHT_NO -> UiModeManager.MODE_NIGHT_NO
                    else -> UiModeManager.MODE_NIGHT_AUTO
                }
            )
        }
        AppCompatDelegate.setDefaultNightMode(mode)
    }

    /**
     * Current [AppCompatDelegate] night mode
     */
    fun getNightMode() = AppCompatDelegate.getDefaultNightMode()
}
