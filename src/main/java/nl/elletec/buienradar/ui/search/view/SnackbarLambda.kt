/*
 * Draws a snackbar for a given SnackbarData; composable callers write SnackbarLambda(data) through
 * the invoke operator.
 */
package nl.elletec.buienradar.ui.search.view

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody

internal object SnackbarLambda {
    @Composable
    operator fun invoke(data: SnackbarData) {
        // Only the message from the data's visuals is rendered, as white body text on the theme's
        // warning colour.
        Snackbar(
            containerColor = BRTheme.colors.textWarning,
            contentColor = Color.White,
            content = {
                TextRegularBody(
                    text = data.visuals.message
                )
            }
        )
    }
}
