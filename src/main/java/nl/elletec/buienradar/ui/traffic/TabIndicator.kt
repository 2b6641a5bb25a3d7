package nl.elletec.buienradar.ui.traffic

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.elletec.buienradar.shared.compose.theme.BRTheme

/**
 * Indicator shown under the selected tab.
 *
 * - Only drawn when the selected index is within [tabs]
 * - Uses TabRowDefaults.SecondaryIndicator, 3dp high, in the theme's tab indicator color
 * - Positioned with TabRowDefaults.tabIndicatorOffset at the selected tab's position
 */
class TabIndicator(
    private val tabs: List<String>,
    private val state: MutableIntState
) : @Composable (List<TabPosition>) -> Unit {
    @Composable
    fun drawIndicator(tabPositions: List<TabPosition>) {
        // The indicator is skipped when the selected index is not below tabs.size. tabPositions is
        // read at that index, so it needs an entry for every tab.
        if (state.intValue < tabs.size) {
            with(TabRowDefaults) {
                SecondaryIndicator(
                    Modifier.tabIndicatorOffset(tabPositions[state.intValue]),
                    3.dp,
                    BRTheme.colors.buttonTabIndicator
                )
            }
        }
    }

    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        drawIndicator(tabPositions)
    }
}
