/*
 * Draws the widget's rain forecast graph into an offscreen ARGB_8888 bitmap of the requested pixel
 * size. createGraph works out the drawing area with createDimensions and turns the forecast items
 * into points with createGraphItems. GraphRenderer then builds the path from those points.
 * createGraph draws that path, a baseline under the graph area and the time labels from
 * createLegendItems below it. The paints belong to the instance and are recoloured on every
 * createGraph call.
 */
package nl.elletec.buienradar.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

import androidx.core.content.ContextCompat

import nl.elletec.buienradar.R
import nl.elletec.buienradar.ui.today.graph.model.GraphForecastDisplay
import nl.elletec.buienradar.ui.today.graph.view.GraphDimensions
import nl.elletec.buienradar.ui.today.graph.view.GraphPaints
import nl.elletec.buienradar.ui.today.graph.view.GraphRenderer
import nl.elletec.buienradar.ui.today.graph.view.models.GraphItem
import nl.elletec.buienradar.ui.today.graph.view.models.LegendItem
import nl.elletec.buienradar.ui.widget.model.WidgetSuccessDisplay

import timber.log.Timber

class WidgetGraphBitmapProvider(private val context: Context) {

    private var graphPath = Path()
    private val paints = GraphPaints(context)

    private val legendHeight = context.resources.getDimension(R.dimen.legend_height)

    private fun createGraphItems(dimensions: GraphDimensions, items: List<GraphForecastDisplay>): List<GraphItem> {
        // Points are spread evenly from x 0 to x drawWidth. For example, 300 px and 13 items give
        // a step of 25 px, and each y is the item's percentage times drawHeight.
        val step = dimensions.drawWidth / (items.size - 1)

        return items.mapIndexed { index, item ->
            Timber.d("Drawing percentage: ${item.percentage}, pixel: ${item.percentage * dimensions.drawHeight}")
            GraphItem(index * step, item.percentage * dimensions.drawHeight)
        }
    }

    private fun createLegendItems(dimensions: GraphDimensions, items: List<GraphForecastDisplay>): List<LegendItem> {
        if (items.isEmpty()) return emptyList()

        val textWidth = paints.textPaint.measureText("00:00")
        val size = dimensions.drawWidth / (items.size - 1)

        // Smallest multiple of the item step that leaves room for two labels
        var width = 0f
        while (width < 2f * textWidth) {
            width += size
        }

        // Example: 13 items, drawWidth 300, step 25 and a 40 px label make width grow to 100. Then
        // 13 / (300 / 100) is 4.33, which rounds to 4, so items 0, 4, 8 and 12 get labels.
        val itemsPerLabel = Math.rint((items.size / (dimensions.drawWidth / width)).toDouble()).toFloat().toInt()

        // Each label is centred on a multiple of width and clamped so the text stays inside the
        // draw width. In the example, -20, 80, 180 and 280 become 0, 80, 180 and 260.
        return items.filterIndexed { index, _ -> index % itemsPerLabel == 0 }
            .mapIndexed { index, item ->
                LegendItem(((width * index) - (textWidth / 2f)).coerceIn(0f, dimensions.drawWidth - textWidth), item.time)
            }
    }

    /**
     * The graph area is inset by padding on the left, top and right, and ends legendHeight above
     * the bottom. So drawWidth and drawHeight equal the width and height of the bounds.
     */
    private fun createDimensions(width: Int, height: Int): GraphDimensions {
        val padding = context.resources.getDimension(R.dimen.widget_graph_padding)
        val bounds = GraphDimensions.Bounds(
            left = padding,
            top = padding,
            right = width - padding,
            bottom = height - legendHeight
        )

        return GraphDimensions(
            drawWidth = width - 2 * padding,
            drawHeight = height - legendHeight - padding,
            bounds = bounds
        )
    }

    fun createGraph(display: WidgetSuccessDisplay, width: Int, height: Int): Bitmap {
        val dimension = createDimensions(width, height)
        val graphItems = createGraphItems(dimension, display.items)
        // The colours are set on the shared paints before anything is drawn with them.
        paints.graphPaint.color = ContextCompat.getColor(context, R.color.buienradar_primary_light_blue)
        paints.textPaint.color = ContextCompat.getColor(context, R.color.widget_text_color)

        val renderer = GraphRenderer(
            context = context,
            graphDimensions = dimension
        )
        graphPath = renderer.renderGraph(graphItems)

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawPath(graphPath, paints.graphPaint)

        val bottomLinePaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.widget_line_color)
            strokeWidth = context.resources.getDimension(R.dimen.xxx_small)
        }

        canvas.drawLine(
            dimension.bounds.left,
            dimension.bounds.bottom,
            dimension.bounds.right,
            dimension.bounds.bottom,
            bottomLinePaint
        )

        // Label x values are relative to the draw area, so the left bound is added. The text
        // baseline lands at bounds.bottom plus legendHeight, which is the bitmap's full height.
        createLegendItems(dimension, display.items).forEach {
            canvas.drawText(
                it.text,
                dimension.bounds.left + it.x,
                dimension.bounds.bottom + legendHeight,
                paints.textPaint
            )
        }

        return bitmap
    }
}
