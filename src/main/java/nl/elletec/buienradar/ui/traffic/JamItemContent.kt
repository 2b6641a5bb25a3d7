package nl.elletec.buienradar.ui.traffic

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay
import nl.elletec.buienradar.ui.today.view.AdView
import nl.elletec.buienradar.ui.traffic.model.JamDisplay
import nl.elletec.buienradar.ui.traffic.model.TrafficDetailDisplay
import nl.elletec.buienradar.utils.compose.VerticalSpacer

/**
 * Item content lambda for the jam list.
 *
 * - Shows the advertisement placed at this index, if any, followed by a divider
 * - Renders the jam with JamItemCompose
 * - Adds a divider between jams and a small spacer after the last one
 */
class JamItemContent(
    private val jams: List<JamDisplay>,
    private val advertisements: List<AdvertisementItemDisplay>?,
    private val detail: TrafficDetailDisplay
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must be valid for jams, while the ad and divider checks below use the size of
        // detail's jams.
        val jam: JamDisplay = jams[index]
        // Only the first advertisement resolving to this index is shown, and a null list shows
        // none. detail must be Success or the cast throws.
        val ad: AdvertisementItemDisplay? = advertisements?.firstOrNull {
            it.actualPosition.getActualIndex((detail as TrafficDetailDisplay.Success).jams.size) == index
        }
        if (ad != null) {
            AdView(ad)
            HorizontalDivider(Modifier.padding(vertical = BRTheme.dimens.small), color = BRTheme.colors.dividerPrimary)
        }
        JamItemCompose(jam)
        // Dividers go only between jams, so the last jam gets a spacer instead.
        if (index + 1 < (detail as TrafficDetailDisplay.Success).jams.size) {
            HorizontalDivider(Modifier.padding(vertical = BRTheme.dimens.small), color = BRTheme.colors.dividerPrimary)
        } else {
            VerticalSpacer(BRTheme.dimens.small)
        }
    }
}
