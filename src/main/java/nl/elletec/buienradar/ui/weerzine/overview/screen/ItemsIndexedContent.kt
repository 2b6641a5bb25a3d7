/*
 * Composes one photo thumbnail for a lazy list row by index. It looks up the photo, draws its
 * thumbnail URL as a 200 dp square with large rounded corners, and sends taps to onPhotoClick with
 * the row's index.
 */
package nl.elletec.buienradar.ui.weerzine.overview.screen

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import nl.elletec.buienradar.domain.weerzine.model.WeerzineNewPhoto
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.BRUrlAsyncImage
import nl.elletec.buienradar.shared.extensions.noRippleClickable

class ItemsIndexedContent(
    private val items: List<WeerzineNewPhoto>,
    private val onPhotoClick: (Int) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException.
        val item = items[index]
        val modifier =
            Modifier
                .size(200.dp)
                .clip(BRTheme.shapes.roundedCornerLarge)
        // Keyed on the callback and the index, so the same handler instance survives recomposition
        // until either one changes.
        val onClick = remember(onPhotoClick, index) { PhotoClickHandler(onPhotoClick, index) }

        BRUrlAsyncImage(
            modifier = modifier.noRippleClickable(onClick = onClick),
            url = item.thumbnailUrl,
            null,
        )
    }
}
