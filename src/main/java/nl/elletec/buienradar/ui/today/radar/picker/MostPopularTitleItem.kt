/*
 * Lazy list item that shows the radar selector's most-popular heading through SectionTitle.
 */
package nl.elletec.buienradar.ui.today.radar.picker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import nl.elletec.buienradar.R

internal object MostPopularTitleItem {

    @Composable
    fun LazyItemScope.Content() {
        SectionTitle(R.string.radar_selector_most_popular_title)
    }
}
