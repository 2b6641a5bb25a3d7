/*
 * Shows the title of a WeerEnergy item's video display as an H3 heading with small top padding,
 * inside a Column.
 */
package nl.elletec.buienradar.ui.weerzine.overview.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextH3
import nl.elletec.buienradar.ui.weerzine.overview.adapter.binding.WeerzineOverviewAdapterItem

class EnergyTitleSlot(private val energy: WeerzineOverviewAdapterItem.WeerEnergy) {
    @Composable
    fun renderTitle(scope: ColumnScope) {
        // videoDisplay must be set before this composes, because the !! throws a
        // NullPointerException when it is null.
        TextH3(
            modifier = Modifier.padding(top = BRTheme.dimens.small),
            text = energy.videoDisplay!!.title,
        )
    }
}
