/*
 * Turns graph data, already scaled to pixel offsets, into android.graphics Path objects for
 * drawing: filled bar rectangles each paired with its own Paint, a line outline, and vertical flag
 * stems, one of them topped by a rounded label box. All geometry is offset by the bounds in the
 * injected GraphDimensions, with item x measured right from bounds.left and item y measured up
 * from bounds.bottom. Flag heights come from the flag_padding dimension resource plus the text
 * height carried by FlagPosition, so callers must measure their text before asking for a flag. The
 * renderer keeps no state between calls, and each call builds new paths.
 */
package nl.elletec.buienradar.shared.ui.graph.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import nl.elletec.buienradar.shared.R
import nl.elletec.buienradar.shared.ui.graph.model.GraphDisplay
import nl.elletec.buienradar.shared.ui.graph.view.models.FlagPosition
import nl.elletec.buienradar.shared.ui.graph.view.models.GraphItem

class GraphRenderer(
    private val context: Context,
    private val graphDimensions: GraphDimensions
) {
    companion object {
        /**
         * Fraction of drawWidth used as the gap between adjacent bars and flag slots, so the gap
         * scales with the width of the view.
         */
        const val spacing = 0.0064308682
    }

    /**
     * Returns the horizontal step for a bar-chart flag: the slot width left after reserving one
     * gap per item, plus one gap for any index past the first. With drawWidth 1000 and 10 items,
     * the gap is about 6.43 and the slot is (1000 − 64.3) / 10 ≈ 93.57, so index 0 gets ≈93.57 and
     * every later index ≈100.0.
     */
    fun getSpacingForBarChartFlags(items: Int, index: Int): Float {
        fun calcSpacing(): Double {
            // Inside this initializer, spacing still names the companion fraction; from the next
            // line on, it names the pixel gap.
            val spacing = graphDimensions.drawWidth * spacing
            val totalSpaceToDivide = graphDimensions.drawWidth - (items * spacing)
            return totalSpaceToDivide / items.toDouble()
        }

        return if (index == 0)
            calcSpacing().toFloat()
        else
            calcSpacing().toFloat() + (graphDimensions.drawWidth * spacing).toFloat()
    }

    /**
     * Returns an empty map when graphDisplay is null; otherwise each item gets a new Path and a
     * new anti-aliased fill Paint in its colour. Bars share the width left after items − 1 gaps:
     * drawWidth 1000 and 10 items give a gap of ≈6.43 and barWidth (1000 − 57.9) / 10 ≈ 94.2.
     */
    fun renderBarGraph(items: List<GraphItem>, graphDisplay: GraphDisplay?): Map<Path, Paint> {
        return mutableMapOf<Path, Paint>().apply {
            if (graphDisplay == null) return@apply
            val bounds = graphDimensions.bounds
            // Scales the baseline fraction to pixels above bounds.bottom: 0.25 of a 400 px draw
            // height puts it 100 px up.
            val baseLineY = graphDisplay.baselinePercentValue * graphDimensions.drawHeight
            val spacing = graphDimensions.drawWidth * spacing
            val totalSpaceBetweenBars = spacing * (items.size - 1).toDouble()
            val barWidth = (graphDimensions.drawWidth - totalSpaceBetweenBars) / items.size

            items.forEach { graphItem ->
                val positionX = graphItem.x

                val startY = (bounds.bottom - graphItem.y)
                val endY = (bounds.bottom - baseLineY)

                // Bars below the baseline run from the baseline down to their y, and the others
                // from their y down to the baseline, so the RectF top is always the smaller screen
                // coordinate.
                val rectF =
                    if (graphItem.y - baseLineY < 0) {
                        RectF(
                            bounds.left + positionX,
                            endY,
                            bounds.left + positionX + barWidth.toFloat(),
                            startY
                        )
                    } else {
                        RectF(
                            bounds.left + positionX,
                            startY,
                            bounds.left + positionX + barWidth.toFloat(),
                            endY
                        )
                    }

                Path().apply {
                    addRect(rectF, Path.Direction.CW)
                }.let { path ->
                    put(path, Paint().apply {
                        style = Paint.Style.FILL
                        color = graphItem.color
                        isAntiAlias = true
                    })
                }
            }
        }
    }

    /**
     * Vertical stem at flagPosition.x from bounds.bottom up to one text height plus two paddings
     * below bounds.top.
     */
    fun renderDayFlag(flagPosition: FlagPosition): Path {
        val dayFlagOffsetX = flagPosition.x + graphDimensions.bounds.left
        val datePadding = context.resources.getDimensionPixelOffset(R.dimen.flag_padding)
        val dayY = graphDimensions.bounds.top + flagPosition.textHeight
        val flagHeightBasedOnHour = dayY + (datePadding * 2)

        return Path().apply {
            moveTo(dayFlagOffsetX, graphDimensions.bounds.bottom)
            lineTo(dayFlagOffsetX, flagHeightBasedOnHour)
        }
    }

    /**
     * A non-null flagX is an absolute x that replaces flagPosition.x + bounds.left. The box holds
     * two text lines and three paddings when precipitation is present, or one line and two
     * paddings otherwise.
     */
    fun renderFlag(flagPosition: FlagPosition, flagX: Float?, flagWidth: Float): Path {
        val hasPrecipitation = flagPosition.precipitation != null
        val flagOffsetX = flagX ?: (flagPosition.x + graphDimensions.bounds.left)
        val datePadding = context.resources.getDimensionPixelOffset(R.dimen.flag_padding)

        val halfWidth = flagWidth / 2f
        // Clamping keeps the flagWidth-wide box inside the bounds: with bounds.left 0, flagWidth
        // 100 and flagOffsetX 20, left becomes 0 and right 100 instead of −30 and 70. coerceIn
        // throws if the bounds are narrower than flagWidth.
        val left = (flagOffsetX - halfWidth).coerceIn(
            graphDimensions.bounds.left,
            graphDimensions.bounds.right - flagWidth
        )
        val right = (flagOffsetX + halfWidth).coerceIn(
            graphDimensions.bounds.left + flagWidth,
            graphDimensions.bounds.right
        )

        val flagHeight =
            if (hasPrecipitation) {
                (graphDimensions.bounds.top + flagPosition.textHeight * 2) + (datePadding * 3)
            } else {
                (graphDimensions.bounds.top + flagPosition.textHeight) + (datePadding * 2)
            }

        val cornerRadii = floatArrayOf(15f, 15f, 15f, 15f, 15f, 15f, 15f, 15f)

        // The stem ends at flagHeight, which is also the bottom edge of the box, so the stem joins
        // the box.
        return Path().apply {
            moveTo(flagOffsetX, graphDimensions.bounds.bottom)
            lineTo(flagOffsetX, flagHeight)
            addRoundRect(left, graphDimensions.bounds.top, right, flagHeight, cornerRadii, Path.Direction.CW)
            lineTo(flagOffsetX, flagHeight)
        }
    }

    /**
     * Uses the same flag-height rule as renderFlag but draws only the stem, with no box.
     */
    fun renderLineFlag(flagPosition: FlagPosition, flagX: Float?): Path {
        val hasPrecipitation = flagPosition.precipitation != null
        val flagOffsetX = flagX ?: (flagPosition.x + graphDimensions.bounds.left)
        val datePadding = context.resources.getDimensionPixelOffset(R.dimen.flag_padding)

        val flagHeight =
            if (hasPrecipitation) {
                (graphDimensions.bounds.top + flagPosition.textHeight * 2) + (datePadding * 3)
            } else {
                (graphDimensions.bounds.top + flagPosition.textHeight) + (datePadding * 2)
            }

        return Path().apply {
            moveTo(flagOffsetX, graphDimensions.bounds.bottom)
            lineTo(flagOffsetX, flagHeight)
        }
    }

    /**
     * Starts at bottom-left, visits each item at bounds.left + x and bounds.bottom − y, drops to
     * bottom-right, and then adds a separate contour along the bottom edge back to bottom-left.
     */
    fun renderLineGraph(items: List<GraphItem>): Path {
        val bounds = graphDimensions.bounds
        val path = Path()

        path.moveTo(bounds.left.toFloat(), bounds.bottom.toFloat())
        items.forEach { graphItem ->
            val positionX = bounds.left + graphItem.x
            val positionY = bounds.bottom - graphItem.y

            path.lineTo(
                positionX.toFloat(),
                positionY
            )
        }

        path.lineTo(bounds.right.toFloat(), bounds.bottom.toFloat())
        path.moveTo(bounds.right.toFloat(), bounds.bottom.toFloat())
        path.lineTo(bounds.left.toFloat(), bounds.bottom.toFloat())

        return path
    }

    /**
     * Builds the same single stem as renderDayFlag, ending one text height plus two paddings below
     * bounds.top.
     */
    fun renderNowFlag(flagPosition: FlagPosition): Path {
        val nowFlagOffsetX = flagPosition.x + graphDimensions.bounds.left
        val datePadding = context.resources.getDimensionPixelOffset(R.dimen.flag_padding)
        val nowY = graphDimensions.bounds.top + flagPosition.textHeight
        val flagHeight = nowY + (datePadding * 2)

        return Path().apply {
            moveTo(nowFlagOffsetX, graphDimensions.bounds.bottom)
            lineTo(nowFlagOffsetX, flagHeight)
        }
    }
}
