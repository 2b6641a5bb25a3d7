/*
 * Renders the winter sports section from a prepared display, passing on the retry callback and a
 * select callback that takes a WinterSportsDisplay.
 */
package nl.elletec.buienradar.ui.today.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import nl.elletec.buienradar.ui.today.wintersports.WinterSportsDisplay
import nl.elletec.buienradar.ui.today.wintersports.WinterSportsViewCompose

internal class WinterSportsItem(
    private val display: WinterSportsDisplay,
    private val onRetry: () -> Unit,
    private val onSelect: (WinterSportsDisplay) -> Unit
) {

    @Composable
    fun LazyItemScope.renderItem() {
        WinterSportsViewCompose(display, onRetry, onSelect)
    }
}
