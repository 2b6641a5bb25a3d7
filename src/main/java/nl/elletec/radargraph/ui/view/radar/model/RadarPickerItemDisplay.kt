/*
 * Display data for one entry in a radar picker: its radar, text and icon resources, selection,
 * optional state icon, and blocked flag.
 */
package nl.elletec.radargraph.ui.view.radar.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import nl.elletec.radargraph.domain.radar.enums.Radar

data class RadarPickerItemDisplay(
    val radar: Radar,
    @StringRes val name: Int,
    @DrawableRes val icon: Int,
    val isSelected: Boolean,
    @DrawableRes val stateIcon: Int?,
    val isBlocked: Boolean = false,
)
