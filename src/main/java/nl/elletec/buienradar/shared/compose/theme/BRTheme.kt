/*
 * Exposes the current theme values held in composition locals, so each getter must be read inside
 * a composable and returns what the nearest provider supplies.
 */
package nl.elletec.buienradar.shared.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * Singleton access to the theme settings.
 */
object BRTheme {

    val colors: BRColors
        @Composable
        get() = localBRColors.current

    val dimens: BRDimens
        @Composable
        get() = localDimens.current

    val shapes: Shapes
        @Composable
        get() = LocalShapes.current

    val typography: BRTypography
        @Composable
        get() = LocalTypography.current

    val isRound: Boolean
        @Composable
        get() {
            // Comes from the context's resource configuration, not a composition local, so it
            // follows the device screen rather than any provided theme.
            val configuration = LocalContext.current.resources.configuration
            return configuration.isScreenRound
        }
}
