/*
 * Defines three colour schemes, each pairing a text colour resource and a shadow flag with two
 * ColorValues, normal and inverted. All three entries share the same normal pair (white circle)
 * and inverted pair (blue circle). They differ only in textColor and textShadow.
 */
package nl.elletec.buienradar.ui.today.radar.viewmodel

import androidx.annotation.ColorRes
import nl.elletec.buienradar.R

/**
 * textColor is a colour resource id, not a resolved colour, so it must be resolved through a
 * Context before it can be drawn.
 */
enum class ColorMode(@ColorRes
                     val textColor: Int,
                     val textShadow: Boolean,
                     val normal: ColorValues,
                     val inverted: ColorValues) {

    RADAR(textColor = R.color.white,
            textShadow = true,
            normal = ColorValues(imageColor = R.color.regular_text,
                    background = R.drawable.background_circle_white),
            inverted = ColorValues(imageColor = R.color.inverted_regular_text,
                    background = R.drawable.background_circle_blue)),

    WEATHER_MAP(textColor = R.color.buienradar_blue,
            textShadow = false,
            normal = ColorValues(imageColor = R.color.regular_text,
                    background = R.drawable.background_circle_white),
            inverted = ColorValues(imageColor = R.color.inverted_regular_text,
                    background = R.drawable.background_circle_blue)),

    GRAPH(textColor = R.color.regular_text,
            textShadow = false,
            normal = ColorValues(imageColor = R.color.regular_text,
                    background = R.drawable.background_circle_white),
            inverted = ColorValues(imageColor = R.color.inverted_regular_text,
                    background = R.drawable.background_circle_blue))
}
