/*
 * Shows the first advertisement of the given list as one lazy list entry.
 */
package nl.elletec.buienradar.ui.today.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay

internal class FirstAdItem(
    private val ads: List<AdvertisementItemDisplay>
) {

    @Composable
    fun LazyItemScope.renderItem() {
        // The list must not be empty; an empty list throws IndexOutOfBoundsException here.
        AdView(
            ads[0],
        )
    }
}
