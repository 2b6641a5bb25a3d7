/*
 * One radar picker entry: string and drawable resource ids, plus whether it is selected.
 */
package nl.elletec.buienradar.ui.today.radar.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class RadarPickerItemDisplay(
    @StringRes val name: Int,
    @DrawableRes val icon: Int,
    val isSelected: Boolean
)
