/*
 * Pairs a text color and a text-shadow flag with normal and inverted ColorValues for three display
 * modes. All three modes use the same inverted values. WEATHER_MAP and GRAPH hold identical
 * values, so a change to one mode's colors does not carry over to the others.
 */
package nl.elletec.buienradar.shared.ui.radar.model

import androidx.annotation.ColorRes
import nl.elletec.buienradar.shared.R

internal enum class ColorMode(
    @ColorRes val textColor: Int,
    val textShadow: Boolean,
    val normal: ColorValues,
    val inverted: ColorValues
) {
    /**
     * RADAR is the only mode with white text and textShadow set to true.
     */
    RADAR(
        R.color.white,
        true,
        ColorValues(
            R.color.regular_text,
            R.drawable.background_circle_white
        ),
        ColorValues(
            R.color.inverted_regular_text,
            R.drawable.background_circle_blue
        )
    ),

    WEATHER_MAP(
        R.color.regular_text,
        false,
        ColorValues(
            R.color.regular_text,
            R.drawable.background_circle_white
        ),
        ColorValues(
            R.color.inverted_regular_text,
            R.drawable.background_circle_blue
        )
    ),

    GRAPH(
        R.color.regular_text,
        false,
        ColorValues(
            R.color.regular_text,
            R.drawable.background_circle_white
        ),
        ColorValues(
            R.color.inverted_regular_text,
            R.drawable.background_circle_blue
        )
    )
}
