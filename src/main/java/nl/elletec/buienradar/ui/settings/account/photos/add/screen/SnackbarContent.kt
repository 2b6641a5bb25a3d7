/*
 * Draws a snackbar with the theme's warning colour as background and white content, showing the
 * message text from the given snackbar data.
 */
package nl.elletec.buienradar.ui.settings.account.photos.add.screen

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody

object SnackbarContent {
    @Composable
    fun renderSnackbar(
        it: SnackbarData,
    ) {
        Snackbar(
            containerColor = BRTheme.colors.textWarning,
            contentColor = Color.White,
        ) {
            // Only the message is rendered; an action label in the visuals is not shown.
            TextRegularBody(text = it.visuals.message)
        }
    }
}
