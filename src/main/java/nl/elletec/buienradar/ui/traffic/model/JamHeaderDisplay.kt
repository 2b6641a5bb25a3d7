/*
 * Holds the jam header's ready-made count and length texts, each with its own icon.
 */
package nl.elletec.buienradar.ui.traffic.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable

@Stable
data class JamHeaderDisplay(
    val count: String,
    @DrawableRes val countImageResId: Int,
    val length: String,
    @DrawableRes val lengthImageResId: Int,
)
