/*
 * Wraps content in the app theme. It picks dark or light colors and watch or phone dimensions and
 * typography, then provides them along with the shared shapes through composition locals.
 */
package nl.elletec.buienradar.shared.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.res.booleanResource

import nl.elletec.buienradar.shared.R
import nl.elletec.buienradar.shared.extensions.isDarkMode

@Composable
fun BRTheme(
    darkTheme: Boolean = booleanResource(R.bool.is_watch) || isDarkMode(),
    isWatch: Boolean = booleanResource(R.bool.is_watch),
    content: @Composable() () -> Unit
) {
    val colors = if (darkTheme) darkModeColors else lightModeColors
    val dimens = if (isWatch) watchDimens else phoneDimens
    val typography = if (isWatch) BRWatchTypography else BRPhoneTypography

    CompositionLocalProvider(
            localBRColors provides colors,
            localDimens provides dimens,
            LocalTypography provides typography,
            LocalShapes provides BRShapes,
            content = content
    )
}
