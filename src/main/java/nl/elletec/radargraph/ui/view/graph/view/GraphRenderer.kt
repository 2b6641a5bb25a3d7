/*
 * Builds Android Path shapes for a radar graph: bars, a filled-line outline, and vertical flag
 * markers with optional rounded label boxes. Item x offsets are added to bounds.left, and y values
 * are subtracted from bounds.bottom, so y grows upward from the bottom edge. renderBarGraph pairs
 * each bar path with its own fill Paint, while the line and flag methods return bare paths for the
 * caller to paint. No state changes between calls; each call builds new paths from graphDimensions
 * and the flag_padding resource.
 */
package nl.elletec.radargraph.ui.view.graph.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import nl.elletec.radargraph.ui.R
import nl.elletec.radargraph.ui.view.graph.model.GraphDisplay
import nl.elletec.radargraph.ui.view.graph.view.models.FlagPosition
import nl.elletec.radargraph.ui.view.graph.view.models.GraphItem

class GraphRenderer(
    val context: Context,
    val graphDimensions: GraphDimensions
) {

    companion object {
        // The spacing between bars as a fraction of the total available width
        const val spacing = 0.0064308682
    }

    /**
     * Returns the horizontal step to the flag of bar index. Example: drawWidth 1000 and 5 items
     * give allSpacing ≈ 6.43 and spacePerBar ≈ 193.57. Index 0 gets 193.57, and any other index
     * gets 193.57 + 6.43 = 200, which is drawWidth / items.
     */
    fun getSpacingForBarChartFlags(items: Int, index: Int): Float {
        val allSpacing = graphDimensions.drawWidth * spacing
        val spacePerBar = (graphDimensions.drawWidth - (items * allSpacing)) / items

        return if (index == 0) spacePerBar.toFloat() else spacePerBar.toFloat() + allSpacing.toFloat()
    }

    fun renderBarGraph(items: List<GraphItem>, graphDisplay: GraphDisplay?): Map<Path, Paint> {
        val paths = mutableMapOf<Path, Paint>()

        // With no display settings, no baseline can be found, so an empty map is returned.
        if (graphDisplay == null) {
            return paths
        }

        val bottomLine = graphDimensions.bounds.bottom
        // baselinePercentValue scales drawHeight, giving a height above the bottom edge that bars
        // grow from, either upward or downward.
        val baseLine = graphDisplay.baselinePercentValue * graphDimensions.drawHeight

        val allSpacing = graphDimensions.drawWidth * spacing
        // Gaps fall only between bars, so there are size - 1 of them. Example: drawWidth 1000 and
        // 5 bars give available = 1000 - 4 × 6.43 ≈ 974.3 and a width of ≈ 194.9.
        val available = graphDimensions.drawWidth - ((items.size - 1) * allSpacing)
        val width = available / items.size

        items.forEach { item ->
            val x = item.x

            var top = bottomLine - item.y
            var bottom = bottomLine - baseLine

            // Items below the baseline swap the edges so that top stays above bottom. Example:
            // with bottom 500 and baseLine 100, y 300 gives 200..400, and y 50 gives 400..450.
            if (item.y - baseLine < 0) {
                top = bottomLine - baseLine
                bottom = bottomLine - item.y
            }

            val rect = RectF(
                graphDimensions.bounds.left + x,
                top,
                graphDimensions.bounds.left + x + width.toFloat(),
                bottom
            )

            val path = Path()
            path.addRect(rect, Path.Direction.CW)

            val paint = Paint()
            paint.style = Paint.Style.FILL
            paint.color = item.color
            paint.isAntiAlias = true

            // mutableMapOf keeps insertion order, so the bars come back in list order.
            paths[path] = paint
        }

        return paths
    }

    fun renderLineFlag(flagPosition: FlagPosition, flagX: Float?): Path {
        val hasPrecip = flagPosition.precipitation != null

        // An explicit flagX wins. Otherwise the item offset is moved into view coordinates.
        val resolvedFlagX = flagX ?: flagPosition.x + graphDimensions.bounds.left
        val flagPadding = context.resources.getDimensionPixelOffset(R.dimen.flag_padding)
        val boxBottom = graphDimensions.bounds.bottom

        // Precipitation adds a second text row and one more padding above the stem top. Example:
        // top 0, textHeight 20, padding 4 gives 52 with precipitation and 28 without.
        val resolvedFlagTop = if (hasPrecip) {
            graphDimensions.bounds.top + (flagPosition.textHeight * 2) + (flagPadding * 3)
        } else {
            graphDimensions.bounds.top + flagPosition.textHeight + (flagPadding * 2)
        }

        val path = Path()
        path.moveTo(resolvedFlagX, boxBottom)
        path.lineTo(resolvedFlagX, resolvedFlagTop)
        return path
    }

    fun renderFlag(flagPosition: FlagPosition, flagX: Float?, flagWidth: Float): Path {
        val hasPrecip = flagPosition.precipitation != null

        val resolvedFlagX = flagX ?: flagPosition.x + graphDimensions.bounds.left
        val flagPadding = context.resources.getDimensionPixelOffset(R.dimen.flag_padding)
        val flagBoxWidthHalf = flagWidth / 2
        val flagBoxTop = graphDimensions.bounds.top
        val boxBottom = graphDimensions.bounds.bottom
        // Clamping keeps the box its full width inside bounds near the edges. Example: bounds
        // 0..1000, width 100, x 20 gives left -30, clamped to 0, and right 70, clamped to 100.
        val flagBoxLeft = (resolvedFlagX - flagBoxWidthHalf).coerceIn(
            graphDimensions.bounds.left,
            graphDimensions.bounds.right - flagBoxWidthHalf * 2
        )
        val flagBoxRight = (resolvedFlagX + flagBoxWidthHalf).coerceIn(
            graphDimensions.bounds.left + flagBoxWidthHalf * 2,
            graphDimensions.bounds.right
        )

        val resolvedFlagTop = if (hasPrecip) {
            graphDimensions.bounds.top + (flagPosition.textHeight * 2) + (flagPadding * 3)
        } else {
            graphDimensions.bounds.top + flagPosition.textHeight + (flagPadding * 2)
        }

        // Eight values give the x and y radii for each of the four corners.
        val cornerRadius = floatArrayOf(15f, 15f, 15f, 15f, 15f, 15f, 15f, 15f)

        val path = Path()
        // The stem and the label box share one path, so they are painted in a single draw.
        path.moveTo(resolvedFlagX, boxBottom)
        path.lineTo(resolvedFlagX, resolvedFlagTop)
        path.addRoundRect(
            flagBoxLeft,
            flagBoxTop,
            flagBoxRight,
            resolvedFlagTop,
            cornerRadius,
            Path.Direction.CW
        )
        path.lineTo(resolvedFlagX, resolvedFlagTop)
        return path
    }

    /**
     * Draws the stem only, ending one text row plus one padding below the top.
     */
    fun renderNowFlag(flagPosition: FlagPosition): Path {
        val flagX = flagPosition.x + graphDimensions.bounds.left
        val flagPadding = context.resources.getDimensionPixelOffset(R.dimen.flag_padding)
        val boxBottom = graphDimensions.bounds.bottom
        val flagTextTop = graphDimensions.bounds.top
        val flagTop = flagTextTop + flagPosition.textHeight + flagPadding

        val path = Path()
        path.moveTo(flagX, boxBottom)
        path.lineTo(flagX, flagTop)
        return path
    }

    fun renderDayFlag(flagPosition: FlagPosition): Path {
        val flagX = flagPosition.x + graphDimensions.bounds.left
        val flagPadding = context.resources.getDimensionPixelOffset(R.dimen.flag_padding)
        val boxBottom = graphDimensions.bounds.bottom
        val flagTextTop = graphDimensions.bounds.top
        val flagTop = flagTextTop + flagPosition.textHeight + flagPadding

        val path = Path()
        path.moveTo(flagX, boxBottom)
        path.lineTo(flagX, flagTop)
        return path
    }

    /**
     * Traces from the bottom-left through each item in list order to the bottom-right, so items
     * should be given in x order.
     */
    fun renderLineGraph(items: List<GraphItem>): Path {
        val bottomLine = graphDimensions.bounds.bottom

        val line = Path()

        line.moveTo(graphDimensions.bounds.left, bottomLine)
        items.forEach { item ->
            val x = graphDimensions.bounds.left + item.x
            val y = bottomLine - item.y

            line.lineTo(x, y)
        }

        line.lineTo(graphDimensions.bounds.right, bottomLine)

        // Draw the bottom edge back to the left side
        line.moveTo(graphDimensions.bounds.right, bottomLine)
        line.lineTo(graphDimensions.bounds.left, bottomLine)

        return line
    }
}
