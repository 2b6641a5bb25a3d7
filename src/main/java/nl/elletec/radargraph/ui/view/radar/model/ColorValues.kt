/*
 * Holds a colour resource and a drawable resource and applies them to views. applyTo sets the
 * background and optional elevation through applyBackgroundTo, then sets the text colour.
 */
package nl.elletec.radargraph.ui.view.radar.model

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import nl.elletec.radargraph.ui.R

class ColorValues(
    @param:ColorRes
    val imageColor: Int,
    @param:DrawableRes val background: Int,
) {

    /**
     * The drawable is resolved with the view's own context. When applyElevation is false, any
     * elevation already on the view is left unchanged.
     */
    fun applyBackgroundTo(view: View, applyElevation: Boolean) {
        view.background = ContextCompat.getDrawable(view.context, background)
        if (applyElevation) {
            ViewCompat.setElevation(view, view.resources.getDimension(R.dimen.xxx_small))
        }
    }

    fun applyTo(textView: TextView, applyElevation: Boolean = true) {
        applyBackgroundTo(textView, applyElevation)

        // imageColor is used as the text colour.
        textView.setTextColor(ContextCompat.getColor(textView.context, imageColor))
    }
}
