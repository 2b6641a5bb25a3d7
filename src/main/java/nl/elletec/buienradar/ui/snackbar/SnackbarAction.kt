/*
 * Pairs a snackbar action button label with the handler it runs on click.
 */
package nl.elletec.buienradar.ui.snackbar

import android.view.View

data class SnackbarAction(val text: String, val callback: (view: View) -> Unit)
