/*
 * Feeds the energy item's videoDisplay into WeerzineEnergyCompose and routes its video clicks,
 * keyed by uri, to the adapter through an EnergyVideoClickHandler.
 */
package nl.elletec.buienradar.ui.weerzine.overview.adapter

import androidx.compose.runtime.Composable
import nl.elletec.buienradar.ui.weerzine.overview.adapter.binding.WeerzineOverviewAdapterItem
import nl.elletec.buienradar.ui.weerzine.overview.screen.WeerzineEnergyCompose

internal class EnergyVideoContent(
    private val energy: WeerzineOverviewAdapterItem.WeerEnergy,
    private val adapter: WeerzineOverviewListAdapter,
) {
    @Composable
    operator fun invoke() {
        WeerzineEnergyCompose(
            videoDisplay = energy.videoDisplay,
            onVideoClick = EnergyVideoClickHandler(adapter),
        )
    }
}
