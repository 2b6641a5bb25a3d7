package nl.elletec.videoplayer.ui.videocontrols

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Outline covering the full bounds minus a fixed 120 by 48 dp rectangle in the top-right corner.
 */
class AdClickSafeZoneShape : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val path = Path()

        // Clickable area: the full bounds of the ad.
        path.addRect(Rect(0f, 0f, size.width, size.height))

        // Excluded area in the top-right corner.
        val width = with(density) { 120.dp.toPx() }
        // Both sizes go through the given density, so the cut keeps its physical size across
        // screens.
        val height = with(density) { 48.dp.toPx() }
        val top = 0f
        val right = size.width
        // At density 2 the cut spans y 0 to 96 px and x from width minus 240 to width.
        val bottom = top + height
        val left = right - width
        val exclusionZone = Path().apply {
            addRect(Rect(left, top, right, bottom))
        }
        val result = Path()
        // Difference subtracts the corner from the full rectangle and writes the L-shaped outline
        // into result.
        result.op(path, exclusionZone, PathOperation.Difference)

        // Generic is needed because the outline is not a plain rectangle.
        return Outline.Generic(result)
    }
}
