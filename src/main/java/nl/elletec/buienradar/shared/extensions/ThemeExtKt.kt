package nl.elletec.buienradar.shared.extensions

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

/**
 * True when the current configuration is in night mode, whether the system or the app's dark mode
 * setting put it there.
 */
@Composable
fun isDarkMode(): Boolean = isSystemInDarkTheme()
