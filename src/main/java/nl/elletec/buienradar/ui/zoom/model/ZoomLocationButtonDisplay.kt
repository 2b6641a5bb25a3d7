/*
 * Pairs the location button type with the drawable resource id of its icon.
 */
package nl.elletec.buienradar.ui.zoom.model

import androidx.annotation.DrawableRes

data class ZoomLocationButtonDisplay(
    val zoomLocationButtonType: ZoomLocationButtonType,
    @DrawableRes val icon: Int,
)
