/*
 * Navigates to the winter sports screen, passing the displayed item's keys as bundle arguments.
 */
package nl.elletec.buienradar.ui.today.view

import androidx.core.os.bundleOf
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.ui.today.wintersports.WinterSportsDisplay

internal class WinterSportsNavigation(
    private val display: WinterSportsDisplay,
    private val fragment: TodayFragment,
) : () -> Unit {
    override fun invoke() {
        // Any state other than ShowUI makes the click a no-op, because only ShowUI supplies these
        // keys.
        if (display is WinterSportsDisplay.ShowUI) {
            fragment.navigateSafe(
                R.id.winterSportsFragment,
                bundleOf(
                    "skiKey" to display.winterSports.id.toString(),
                    "webCamKey" to display.webCamKey,
                ),
            )
        }
    }
}
