package nl.elletec.radargraph.ui.view.radar.model

// The radar view model's colour modes; the same enum as nl.elletec.buienradar.shared.ui.radar.model.ColorMode, over this module's ColorValues.

import androidx.annotation.ColorRes
import nl.elletec.radargraph.ui.R

/**
 * normal and inverted hold the same values in every mode, so the modes differ only in textColor
 * and textShadow.
 */
enum class ColorMode(
    @ColorRes val textColor: Int,
    val textShadow: Boolean,
    val normal: ColorValues,
    val inverted: ColorValues
) {
    /**
     * This is the only mode with white, shadowed text.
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
