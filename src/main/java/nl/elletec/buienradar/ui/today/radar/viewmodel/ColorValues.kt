/*
 * Holds a colour resource and a drawable resource and applies them to a view. The drawable becomes
 * the background, the colour becomes the text colour, and elevation is raised when asked.
 */
package nl.elletec.buienradar.ui.today.radar.viewmodel

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import nl.elletec.buienradar.R

class ColorValues(@ColorRes
                  val imageColor: Int,
                  @DrawableRes
                  val background: Int) {
    /**
     * Elevation is only ever raised here, never cleared; with applyElevation false the view keeps
     * whatever elevation it already had.
     */
    fun applyBackgroundTo(view: View, applyElevation: Boolean) {
        view.background = ContextCompat.getDrawable(view.context, background)
        if (applyElevation) {
            ViewCompat.setElevation(view, view.resources.getDimension(R.dimen.cardview_default_elevation))
        }
    }

    fun applyTo(textView: TextView, applyElevation: Boolean = true) {
        applyBackgroundTo(textView, applyElevation)
        textView.setTextColor(ContextCompat.getColor(textView.context, imageColor))
    }
}
