/*
 * Draws a horizontal line of evenly spaced points, one per timeline entry, with a time legend
 * along the bottom, and lets the user pick an entry by touch. The selected point is drawn larger
 * in the flag paint, and points after lastLoadedIndex use the loading paint. A release, or a drag
 * onto a point next to the selection, changes the selection and reports that entry's time through
 * touchEventListener. onSizeChanged computes graphDimensions, which drawing and the legend need
 * and touch handling assumes is already set. setTimeLine rebuilds the legend, while
 * setLoadingProgress and updateTimeline change only drawing state.
 */
package nl.elletec.buienradar.ui.today.graph.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import nl.elletec.buienradar.R
import nl.elletec.buienradar.ui.today.graph.model.GraphTouchEvent
import nl.elletec.buienradar.ui.today.graph.model.ScrubberDisplay
import nl.elletec.buienradar.ui.today.graph.view.models.LegendItem
import nl.elletec.buienradar.ui.today.scrubber.LoadingProgress
import org.threeten.bp.OffsetDateTime
import kotlin.math.abs
import kotlin.math.round

class ScrubberView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attributeSet, defStyleAttr) {

    /**
     * Receives Moving with the chosen entry's time whenever the selection changes by touch, and Up
     * on every release or cancel.
     */
    var touchEventListener: ((GraphTouchEvent) -> Unit)? = null

    private val graphPaints = GraphPaints(context)

    /**
     * Null until the first onSizeChanged; while null, onDraw draws nothing and buildLegend returns
     * an empty list.
     */
    private var graphDimensions: GraphDimensions? = null

    private var timeline: List<ScrubberDisplay> = listOf()

    private var legendItems: List<LegendItem> = listOf()

    private var selectedIndex = 0

    /**
     * Points at or below this index count as loaded and use the text paint.
     */
    private var lastLoadedIndex = 0

    init {
        setOnTouchListener { view, event ->
            with(graphDimensions!!.bounds) {
                // Splits drawWidth into timeline.size equal slots. For example, drawWidth 300 with
                // 10 entries gives 30 px slots, so x = left + 75 maps to index 2.
                val index = ((event.x - left) / (graphDimensions!!.drawWidth / timeline.size)).toInt()
                if (event.x > left && event.x < right && index < timeline.size) {
                    // While dragging, only a move of at most one index is accepted, so the
                    // selection steps point by point; a release accepts any index, so a tap can
                    // jump.
                    if (event.action == MotionEvent.ACTION_UP || abs(selectedIndex - index) <= 1) {
                        // Keeps the parent from taking over the gesture once the scrubber is
                        // tracking it.
                        view.parent.requestDisallowInterceptTouchEvent(true)
                        touchEventListener?.invoke(GraphTouchEvent.Moving(timeline[index].timelineTime))
                        selectedIndex = index
                        invalidate()
                    }
                }
            }
            // Up is reported even when the touch lands outside the bounds.
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                touchEventListener?.invoke(GraphTouchEvent.Up)
            }
            // Consuming every event keeps the move and release events coming to this view.
            true
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Points are spaced drawWidth / (size - 1), so the first point sits on the left bound and
        // the last on the right bound.
        graphDimensions?.let { dimensions ->
            val pointDistance = dimensions.drawWidth / (timeline.size - 1)
            // The baseline is drawn first so the points paint over it.
            drawBaseline(canvas, dimensions, pointDistance)
            timeline.indices.forEach {
                drawScrubberPoint(canvas, dimensions, pointDistance, it)
            }
            legendItems.forEach {
                canvas.drawText(it.text, dimensions.bounds.left + it.x, graphDimensions!!.bounds.bottom, graphPaints.textPaint)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val padding = resources.getDimension(R.dimen.graph_padding)
        val horizontalPadding = resources.getDimension(R.dimen.horizontal_scrubber_padding)
        // For example, w = 400 with 20 px horizontal padding gives left 20, right 380 and
        // drawWidth 360.
        val bounds = GraphDimensions.Bounds(horizontalPadding, padding, w - horizontalPadding, h - padding)
        graphDimensions = GraphDimensions(
            bounds.right - bounds.left,
            bounds.bottom - bounds.top,
            bounds
        )
        // Legend spacing depends on drawWidth, so the legend is rebuilt on every size change.
        legendItems = buildLegend(timeline)
        invalidate()
    }

    fun setLoadingProgress(loadingProgress: LoadingProgress) {
        lastLoadedIndex = loadingProgress.lastLoadedIndex
        invalidate()
    }

    fun setTimeLine(timeLine: List<ScrubberDisplay>) {
        timeline = timeLine
        legendItems = buildLegend(timeline)
        invalidate()
    }

    fun updateTimeline(indexTime: OffsetDateTime) {
        val index = timeline.indexOfFirst { it.timelineTime == indexTime }
        // A time that is not in the timeline leaves the selection unchanged.
        if (index == -1) return
        selectedIndex = index
        postInvalidateOnAnimation()
    }

    private fun drawScrubberPoint(canvas: Canvas, dimensions: GraphDimensions, pointDistance: Float, index: Int) {
        val x = dimensions.bounds.left + pointDistance * index
        // Vertically centred within the draw area, matching the baseline.
        val y = dimensions.bounds.bottom - dimensions.drawHeight / 2
        val size = if (selectedIndex == index) {
            resources.getDimension(R.dimen.scrubber_flag_radius)
        } else {
            resources.getDimension(R.dimen.scrubber_point_radius)
        }
        val paint = if (index <= lastLoadedIndex) graphPaints.textPaint else graphPaints.scrubberLoading
        // The selected point uses the flag paint whether or not it is loaded.
        canvas.drawCircle(x, y, size, if (selectedIndex == index) graphPaints.flagScrubberPaint else paint)
    }

    private fun drawBaseline(canvas: Canvas, dimensions: GraphDimensions, pointDistance: Float) {
        canvas.drawLine(
            dimensions.bounds.left,
            dimensions.bounds.bottom - dimensions.drawHeight / 2,
            dimensions.bounds.left + (pointDistance * (timeline.size - 1)),
            dimensions.bounds.bottom - dimensions.drawHeight / 2,
            graphPaints.borderPaint
        )
    }

    /**
     * Picks every legendStep-th entry so labels are spaced at least two label widths apart, and
     * centres each label under its point.
     */
    private fun buildLegend(list: List<ScrubberDisplay>): List<LegendItem> {
        if (graphDimensions == null || list.isEmpty()) return emptyList()
        // The width of a typical time label is the spacing reference.
        val timePadding = graphPaints.textPaint.measureText("11:00")
        val pointDistance = graphDimensions!!.drawWidth / (timeline.size - 1)
        if (pointDistance <= 0f) return emptyList()
        // Finds the smallest multiple of the point spacing that is at least two label widths. For
        // example, spacing 12 and label width 25 give 60.
        val roundedTextStep = roundUpToStep(pointDistance, timePadding * 2)
        val legendChunks = graphDimensions!!.drawWidth / roundedTextStep
        // Continuing the example, drawWidth 360 / 60 gives 6 chunks, and 31 entries / 6 = 5.17,
        // which rounds to a step of 5, so entries 0, 5, 10 and so on get labels.
        val legendStep = round(list.size / legendChunks).toInt()
        // mapIndexed counts positions in the filtered list, so its index is multiplied back by
        // legendStep to find the point's x.
        return list.filterIndexed { index, _ -> index % legendStep == 0 }.mapIndexed { index, scrubberDisplay ->
            val measureText = graphPaints.textPaint.measureText(scrubberDisplay.time)
            LegendItem(pointDistance * legendStep * index - measureText / 2, scrubberDisplay.time)
        }
    }

    /**
     * Adds step until the total reaches limit; returns 0 when limit ≤ 0, and needs a positive step
     * to end.
     */
    private fun roundUpToStep(step: Float, limit: Float): Float {
        var end = 0f
        while (end < limit) {
            end += step
        }
        return end
    }
}
