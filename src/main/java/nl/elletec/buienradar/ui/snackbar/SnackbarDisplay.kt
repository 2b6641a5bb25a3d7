/*
 * Describes one snackbar: its string resource text, colour style and optional action button.
 */
package nl.elletec.buienradar.ui.snackbar

import androidx.annotation.StringRes

data class SnackbarDisplay(
    @StringRes val text: Int,
    val style: SnackbarStyle,
    val action: SnackbarAction? = null
)
