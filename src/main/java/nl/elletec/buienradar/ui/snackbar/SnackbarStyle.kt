/*
 * Chooses a snackbar's background colour, mapped to a colour by SnackbarFactory.
 */
package nl.elletec.buienradar.ui.snackbar

enum class SnackbarStyle {
    SUCCESS,
    ERROR
}
