/*
 * Draws a themed divider line as a lazy list item, with the theme's small spacing above and below
 * it.
 */
package nl.elletec.buienradar.ui.today.radar.picker

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import nl.elletec.buienradar.shared.compose.theme.BRTheme

internal object HorizontalDividerItem {

    /**
     * The LazyItemScope receiver means this can only be called from inside lazy list item content.
     */
    @Composable
    fun LazyItemScope.Content() {
        HorizontalDivider(
            modifier = Modifier
                .padding(vertical = BRTheme.dimens.small),
            color = BRTheme.colors.dividerPrimary,
        )
    }
}
