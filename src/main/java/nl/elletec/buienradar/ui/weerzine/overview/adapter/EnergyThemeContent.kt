/*
 * Wraps the energy video item in BRTheme so its composable content draws inside that theme.
 */
package nl.elletec.buienradar.ui.weerzine.overview.adapter

import androidx.compose.runtime.Composable
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.ui.weerzine.overview.adapter.binding.WeerzineOverviewAdapterItem

internal class EnergyThemeContent(
    private val energy: WeerzineOverviewAdapterItem.WeerEnergy,
    private val adapter: WeerzineOverviewListAdapter,
) {
    @Composable
    operator fun invoke() {
        BRTheme {
            // The trailing () runs the new object's invoke; without it the content is only
            // constructed and nothing is drawn.
            EnergyVideoContent(
                energy = energy,
                adapter = adapter,
            )()
        }
    }
}
