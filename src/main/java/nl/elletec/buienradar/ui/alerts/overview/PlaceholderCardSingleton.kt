/*
 * Wraps the block from NoItemsContentSingleton in a full-width Surface with rounded corners, the
 * backgroundTintPrimary colour and a small shadow elevation, forming a card in a lazy list item.
 */
package nl.elletec.buienradar.ui.alerts.overview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nl.elletec.buienradar.shared.compose.theme.BRTheme

object PlaceholderCardSingleton {
    @Composable
    fun LazyItemScope.drawPlaceholderCard() {
        Surface(
            modifier = Modifier
                .fillMaxWidth(),
            shape = BRTheme.shapes.roundedCornerMedium,
            color = BRTheme.colors.backgroundTintPrimary,
            shadowElevation = BRTheme.dimens.xxxSmall
        ) {
            // The Surface sets no padding, so the inner spacing of the card comes only from the
            // padding inside this Column.
            NoItemsContentSingleton.drawNoItemsContent()
        }
    }
}
