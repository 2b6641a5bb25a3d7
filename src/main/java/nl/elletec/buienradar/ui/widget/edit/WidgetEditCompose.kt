/*
 * Defines how snackbars on the widget edit screen look, as a composable lambda that fits any slot
 * expecting a SnackbarData renderer, such as a SnackbarHost.
 */
package nl.elletec.buienradar.ui.widget.edit

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody

// Snackbar shown on the widget edit screen, rendered in the warning colour.
internal val widgetEditSnackbar: @Composable (SnackbarData) -> Unit = { data ->
    Snackbar(
        containerColor = BRTheme.colors.textWarning,
        contentColor = Color.White,
    ) {
        // Only the message text is rendered, so any action label or dismiss action carried in the
        // visuals never appears.
        TextRegularBody(text = data.visuals.message)
    }
}
