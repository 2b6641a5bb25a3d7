/*
 * Draws a forecast graph with a maximum-temperature line and a minimum-temperature line, each made
 * of segments, circles and text labels, placed over a row of forecast item columns. setForecast
 * stores the items, keeps the current lines as the previous ones and runs a 500 ms animator from 0
 * to 1. Each animator update calls recalculateLines, which maps temperatures to y positions with
 * TemperatureScale, moves each node from its previous y toward its target y and builds both lines
 * with ForecastGraphLineBuilder. onDraw paints whichever lines were built last, and refresh
 * rebuilds them at the final position only while no animation runs.
 */
package nl.elletec.buienradar.ui.forecast.graph.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.extensions.lerp
import nl.elletec.buienradar.ui.forecast.graph.models.ForecastGraphModelItem

class ForecastGraphView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {
    /**
     * Serves as a vertical margin in the layout offsets and as the label offset: the max line gets
     * it negated so labels sit above nodes, and the min line gets it plus the text height so
     * labels sit below nodes.
     */
    private val textPadding = resources.getDimension(R.dimen.forecast_graph_text_padding)

    private val typeface =
        ResourcesCompat.getFont(context, R.font.rtlunitedtextbold)
    private val maxLinePaint =
        Paint().apply {
            color = ContextCompat.getColor(context, R.color.max_temperature_line)
            strokeWidth = resources.getDimension(R.dimen.forecast_graph_line_width)
            isAntiAlias = true
        }
    private val maxTextPaint =
        Paint().apply {
            color = ContextCompat.getColor(context, R.color.max_temperature_line)
            typeface = this@ForecastGraphView.typeface
            isAntiAlias = true
            textSize = context.resources.getDimension(R.dimen.br_normal_font_size_tiny)
        }
    private val minLinePaint =
        Paint().apply {
            color = ContextCompat.getColor(context, R.color.min_temperature_line)
            strokeWidth = resources.getDimension(R.dimen.forecast_graph_line_width)
            isAntiAlias = true
        }
    private val minTextPaint =
        Paint().apply {
            color = ContextCompat.getColor(context, R.color.min_temperature_line)
            typeface = this@ForecastGraphView.typeface
            isAntiAlias = true
            textSize = context.resources.getDimension(R.dimen.br_normal_font_size_tiny)
        }
    /**
     * These stay null until recalculateLines first runs, and onDraw skips a null line.
     */
    private var maxLine: ForecastGraphLine? = null
    private var minLine: ForecastGraphLine? = null
    /**
     * These are captured at the start of setForecast and give the y positions that nodes animate
     * from, looked up by item index.
     */
    private var previousMaxLine: ForecastGraphLine? = null
    private var previousMinLine: ForecastGraphLine? = null

    /**
     * Set true by setForecast and cleared only in onAnimationEnd, so that refresh cannot overwrite
     * animated frames with final positions.
     */
    private var animating = false

    private var items: List<ForecastGraphModelItem> = emptyList()

    /**
     * Segments are drawn before each node's circle and label, so circles cover the segment ends.
     * The radius is read from resources for every node.
     */
    private fun drawLineWithNodes(
        canvas: Canvas,
        line: ForecastGraphLine,
        linePaint: Paint,
        textPaint: Paint
    ) {
        canvas.apply {
            drawLines(line.linePoints, linePaint)
            line.nodes.forEach { node ->
                drawCircle(
                    node.x,
                    node.y,
                    resources.getDimension(R.dimen.forecast_graph_circle_radius),
                    linePaint
                )
                drawText(
                    node.textNode.text,
                    node.x + node.textNode.xOffset,
                    node.y + node.textNode.yOffset,
                    textPaint
                )
            }
        }
    }

    private fun onAnimationUpdate(
        view: ForecastGraphView,
        items: List<ForecastGraphModelItem>,
        valueAnimator: ValueAnimator
    ) {
        // animatedValue holds a Float because the animator is created with ofFloat.
        view.recalculateLines(items, valueAnimator.animatedValue as Float)
        view.postInvalidateOnAnimation()
    }

    private fun recalculateLines(items: List<ForecastGraphModelItem>, animationOffset: Float) {
        // The bounds of a single digit give the label height used for all vertical spacing below.
        val bounds = Rect().apply {
            minTextPaint.getTextBounds("9", 0, 1, this)
        }
        val textHeight = bounds.height()

        // The top margin leaves room for a circle radius plus a label above the highest max node.
        // The bottom margin leaves two label heights, a radius and the padding below the lowest
        // min node.
        val circleTopOffset = resources.getDimensionPixelOffset(R.dimen.forecast_graph_circle_radius) + textHeight + textPadding
        val bottomOffset = textHeight * 2 + resources.getDimensionPixelOffset(R.dimen.forecast_graph_circle_radius) + textPadding
        val itemWidth = resources.getDimension(R.dimen.forecast_item_width)
        val separatorWidth = resources.getDimension(R.dimen.forecast_separator_width)

        // With no temperatures at all, both extremes fall back to 0, so the scale has zero span.
        val max = items.mapNotNull(ForecastGraphModelItem::maxTemperature).maxOrNull() ?: 0
        val min = items.mapNotNull(ForecastGraphModelItem::minTemperature).minOrNull() ?: 0
        // This maps min..max onto the band from height - bottomOffset up to circleTopOffset. For
        // example, with min 2, max 12, a band of 200 px and a bottom of 300, there are 20 px per
        // degree, so 12 maps to 300 - 10 * 20 = 100.
        val temperatureScale = TemperatureScale(min..max, height - bottomOffset - circleTopOffset, height - bottomOffset)
        val maxLineBuilder =
            ForecastGraphLineBuilder(
                -textPadding,
                maxTextPaint
            )
        val minLineBuilder =
            ForecastGraphLineBuilder(
                textPadding + textHeight,
                minTextPaint
            )
        // A null temperature adds no node, but x still advances by index, so the line joins across
        // the gap.
        items.forEachIndexed { index, forecastItem ->
            val previousMinLineY = previousMinLine?.nodes?.getOrNull(index)?.y ?: height - bottomOffset
            val previousMaxLineY = previousMaxLine?.nodes?.getOrNull(index)?.y ?: circleTopOffset
            // The node is centred in its column. For example, index 2 with width 60 and separator
            // 4 gives 2 * 64 + 30 = 158.
            val xPosition = index * (itemWidth + separatorWidth) + itemWidth / 2f
            forecastItem.minTemperature?.let {
                minLineBuilder.lineTo(
                    xPosition,
                    lerp(previousMinLineY, temperatureScale.getYForTemperature(it), animationOffset),
                    forecastItem.minTemperatureFormatted
                )
            }
            forecastItem.maxTemperature?.let {
                maxLineBuilder.lineTo(
                    xPosition,
                    lerp(previousMaxLineY, temperatureScale.getYForTemperature(it), animationOffset),
                    forecastItem.maxTemperatureFormatted
                )
            }
        }
        // Each call builds completely new lines, so no points carry over between animation frames.
        minLine = minLineBuilder.build()
        maxLine = maxLineBuilder.build()
        postInvalidateOnAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        maxLine?.apply { drawLineWithNodes(canvas, this, maxLinePaint, maxTextPaint) }
        minLine?.apply { drawLineWithNodes(canvas, this, minLinePaint, minTextPaint) }
    }

    /**
     * This recomputes the current items at their final positions without animating.
     */
    fun refresh() {
        if (!animating) {
            recalculateLines(this.items, 1f)
            postInvalidate()
        }
    }

    /**
     * A new animator starts on every call, and the previous lines are taken from whatever was last
     * built. A call made mid-animation therefore starts from partly moved nodes.
     */
    fun setForecast(items: List<ForecastGraphModelItem>) {
        this.items = items
        animating = true

        ValueAnimator.ofFloat(0f, 1f)
            .apply {
                previousMaxLine = maxLine
                previousMinLine = minLine

                addUpdateListener { onAnimationUpdate(this@ForecastGraphView, items, it) }
                duration = 500
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                        // Nothing to be done for repetition
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        animating = false
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        // Nothing to be done for cancelation
                    }

                    override fun onAnimationStart(animation: Animator) {
                        // Nothing to be done for starting
                    }
                })
            }.start()
    }

    companion object

    data class ForecastGraphLine(
        val linePoints: FloatArray,
        val nodes: List<GraphNode>
    )

    data class GraphNode(val x: Float, val y: Float, val textNode: TextNode)

    /**
     * An equal first and last value gives 0 px per degree, which avoids dividing by zero and
     * places every temperature at the bottom.
     */
    class TemperatureScale(private val temperatureRange: IntRange, height: Float, private val bottom: Float) {
        private val pixelsPerDegree: Float =
            if (temperatureRange.last == temperatureRange.first) 0f
            else height / (temperatureRange.last - temperatureRange.first).toFloat()

        fun getYForTemperature(temperature: Int) = bottom - (temperature - temperatureRange.first) * pixelsPerDegree
    }

    /**
     * textPadding here is the label's y offset from its node, and textPaint is used only to
     * measure label width.
     */
    class ForecastGraphLineBuilder(
        private val textPadding: Float,
        private val textPaint: Paint
    ) {
        private val nodes = mutableListOf<GraphNode>()
        private val points = mutableListOf<Float>()
        fun build() = ForecastGraphLine(
            points.toFloatArray(),
            nodes
        )

        fun lineTo(
            x: Float,
            y: Float,
            temperature: String
        ) {
            // The width is measured without the degree sign, so the digits rather than the whole
            // string are centred on the node.
            val textWidth = textPaint.measureText(temperature.replace("°", ""))
            nodes.add(GraphNode(x, y, TextNode(-textWidth / 2, textPadding, temperature)))

            // drawLines takes separate segments, so each later point also closes the previous segment
            if (points.size > 0) {
                // For three nodes the array becomes x1,y1,x2,y2,x2,y2,x3,y3, which is two
                // segments.
                points.add(x)
                points.add(y)
            }
            points.add(x)
            points.add(y)
        }
    }

    /**
     * The offsets are relative to the node centre, and yOffset moves the text baseline passed to
     * drawText.
     */
    data class TextNode(
        val xOffset: Float,
        val yOffset: Float,
        val text: String
    )
}
