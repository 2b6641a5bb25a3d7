/*
 * Holds a road name with the background drawable and the text and background color resource ids.
 */
package nl.elletec.buienradar.ui.traffic.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable

@Stable
data class RoadLocationDisplay(
    @DrawableRes val backgroundResId: Int,
    val name: String,
    @ColorRes val textColorResId: Int,
    @ColorRes val backgroundColorResId: Int,
)
