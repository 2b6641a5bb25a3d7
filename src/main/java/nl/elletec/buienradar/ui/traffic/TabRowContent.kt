package nl.elletec.buienradar.ui.traffic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Tab
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextH3

/**
 * Tabs of the tab row.
 *
 * - Each tab sits in its own full-width Row
 * - selected: the tab's index equals the selected index in [state]
 * - onClick: stores the tab's index in [state]
 * - text: the tab label as TextH3
 * - A vertical divider follows every tab except the last
 */
class TabRowContent(
    private val tabs: List<String>,
    private val state: MutableIntState
) : @Composable () -> Unit {
    @Composable
    fun drawTabs() {
        // Each tab's Row fills the width, and weight(1.0f) lets the tab take the space left beside
        // the divider.
        tabs.forEachIndexed { index, tab ->
            Row(Modifier.fillMaxWidth(), Arrangement.Start, Alignment.Top) {
                Tab(
                    state.intValue == index,
                    { onTabSelected(index, state) },
                    Modifier.weight(1.0f),
                    text = { TextH3(text = tab) }
                )
                // No divider is drawn after the last tab.
                if (index + 1 < tabs.size) {
                    VerticalDivider(color = BRTheme.colors.dividerPrimary)
                }
            }
        }
    }

    private fun onTabSelected(index: Int, state: MutableIntState) {
        state.intValue = index
    }

    @Composable
    override fun invoke() {
        drawTabs()
    }
}
