/*
 * Builds and shows a long-duration Material snackbar from a SnackbarDisplay. It attaches the
 * optional action button, sets the background colour from the style and gives the message text
 * white styling.
 */
package nl.elletec.buienradar.ui.snackbar

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.snackbar.Snackbar
import nl.elletec.buienradar.R

object SnackbarFactory {

    fun show(rootView: View, snackbarDisplay: SnackbarDisplay) {
        val snackbar = Snackbar.make(rootView, snackbarDisplay.text, Snackbar.LENGTH_LONG).apply {
            snackbarDisplay.action?.let { action ->
                setAction(action.text) { action.callback(it) }
            }
        }

        snackbar.view.setBackgroundColor(
            ContextCompat.getColor(
                rootView.context, when (snackbarDisplay.style) {
                    SnackbarStyle.SUCCESS -> R.color.general_green
                    SnackbarStyle.ERROR -> R.color.road_location_red
                }
            )
        )

        // Finds the Material message view by its id and casts it to TextView.
        TextViewCompat.setTextAppearance(
            snackbar.view.findViewById<View>(R.id.snackbar_text) as TextView,
            R.style.WhiteText
        )

        snackbar.show()
    }

}
