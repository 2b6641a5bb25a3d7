/*
 * Shows the third advertisement of the given list as one lazy list entry.
 */
package nl.elletec.buienradar.ui.today.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay

internal class ThirdAdItem(
    private val ads: List<AdvertisementItemDisplay>
) {

    @Composable
    fun LazyItemScope.renderItem() {
        // The list needs at least three entries; with fewer, this throws
        // IndexOutOfBoundsException.
        AdView(
            ads[2],
        )
    }
}
