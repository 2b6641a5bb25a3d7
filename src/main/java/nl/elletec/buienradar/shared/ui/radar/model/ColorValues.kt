/*
 * Holds a color resource and a background drawable resource and applies them to views. The colors
 * are resolved through ContextCompat using the view's own context.
 */
package nl.elletec.buienradar.shared.ui.radar.model

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import nl.elletec.buienradar.shared.R

internal class ColorValues(
    @ColorRes val imageColor: Int,
    @DrawableRes val background: Int
) {
    fun applyBackgroundTo(view: View, applyElevation: Boolean) {
        view.background = ContextCompat.getDrawable(view.context, background)
        // Elevation is only ever set here and never reset, so passing false leaves any earlier
        // elevation in place.
        if (applyElevation) { ViewCompat.setElevation(view, view.resources.getDimension(R.dimen.cardview_default_elevation)) }
    }

    /**
     * applyElevation defaults to true here, unlike in applyBackgroundTo, where callers must pass
     * it.
     */
    fun applyTo(textView: TextView, applyElevation: Boolean = true) {
        applyBackgroundTo(textView, applyElevation)
        textView.setTextColor(ContextCompat.getColor(textView.context, imageColor))
    }
}
