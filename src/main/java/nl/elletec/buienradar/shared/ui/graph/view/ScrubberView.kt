/*
 * Draws a horizontal timeline scrubber: a line with one dot per timeline entry, time labels
 * beneath it, and touch input reported as GraphTouchEvents. setTimeLine supplies the entries and
 * rebuilds the labels, and onSizeChanged derives GraphDimensions from the padding resources, which
 * drawing and the legend both need. Dragging selects an index and passes that entry's timelineTime
 * to touchEventListener, while updateTimeline moves the selection from outside. The touch handler
 * reads the dimensions through a non-null assertion, so touches are expected only after a size has
 * been set.
 */
package nl.elletec.buienradar.shared.ui.graph.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import nl.elletec.buienradar.shared.R
import nl.elletec.buienradar.shared.ui.graph.model.GraphTouchEvent
import nl.elletec.buienradar.shared.ui.graph.model.ScrubberDisplay
import nl.elletec.buienradar.shared.ui.graph.view.models.LegendItem
import nl.elletec.buienradar.shared.ui.scrubber.LoadingProgress
import org.threeten.bp.OffsetDateTime
import kotlin.math.abs
import kotlin.math.round

class ScrubberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Dots at or before this index use textPaint, and later dots use scrubberLoading.
     */
    private var lastLoadedIndex: Int = 0
    /**
     * The dot at this index is drawn with the flag radius and flagScrubberPaint.
     */
    private var selectedIndex: Int = 0
    /**
     * Stays null until onSizeChanged runs; onDraw and buildLegend do nothing while it is null.
     */
    private var graphDimensions: GraphDimensions? = null
    private val graphPaints: GraphPaints = GraphPaints(context)
    var touchEventListener: ((GraphTouchEvent) -> Unit)? = null
    private var legendItems = listOf<LegendItem>()

    private var timeLine = listOf<ScrubberDisplay>()

    init {
        // Maps touch x to a slot of width drawWidth / size: with drawWidth 600, 12 entries and
        // bounds.left 20, x 130 gives 110 / 50 = index 2. A slot is accepted only on ACTION_UP or
        // within one step of the current selection, so a drag moves the selection one entry at a
        // time.
        setOnTouchListener { v, event ->
            val bounds = getGraphDimensions().bounds
            val currentIndex = ((event.x - bounds.left) / (getGraphDimensions().drawWidth / timeLine.size)).toInt()
            if (event.x > bounds.left && event.x < bounds.right && currentIndex < timeLine.size) {
                if (event.action == MotionEvent.ACTION_UP || abs(selectedIndex - currentIndex) <= 1) {
                    // Keeps parent views from taking over the gesture once the scrubber accepts a
                    // move.
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    touchEventListener?.invoke(GraphTouchEvent.Moving(timeLine[currentIndex].timelineTime))
                    selectedIndex = currentIndex
                    invalidate()
                }
            }
            // Up is sent on every up or cancel, even outside the bounds, so the listener sees each
            // gesture end.
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                touchEventListener?.invoke(GraphTouchEvent.Up)
            }
            // Consuming every event keeps the later MOVE and UP events of the gesture coming to
            // this view.
            return@setOnTouchListener true
        }
    }

    /**
     * Draws the dot at spacing × index from bounds.left, centred vertically. The selected dot
     * ignores loading state and uses the flag radius and paint.
     */
    private fun drawScrubberPoint(canvas: Canvas, graphDimensions: GraphDimensions, spacing: Float, index: Int) {
        val x = graphDimensions.bounds.left + (spacing * index)
        val y = graphDimensions.bounds.bottom - graphDimensions.drawHeight / 2

        val radius = if (selectedIndex == index) {
            resources.getDimension(R.dimen.scrubber_flag_radius)
        } else {
            resources.getDimension(R.dimen.scrubber_point_radius)
        }

        val paint = if (index <= lastLoadedIndex) {
            graphPaints.textPaint
        } else {
            graphPaints.scrubberLoading
        }

        canvas.drawCircle(
            x,
            y,
            radius,
            if (selectedIndex == index) graphPaints.flagScrubberPaint else paint
        )
    }

    /**
     * The line runs from the first dot to the last dot at the same mid height.
     */
    private fun drawTimelineBorder(canvas: Canvas, graphDimensions: GraphDimensions, spacing: Float) {
        val x = graphDimensions.bounds.left
        val x1 = graphDimensions.bounds.left + (spacing * (timeLine.size - 1))
        val y = graphDimensions.bounds.bottom - graphDimensions.drawHeight / 2
        val y1 = y
        canvas.drawLine(x, y, x1, y1, graphPaints.borderPaint)
    }

    /**
     * timePadding is twice the width of a sample time string. The dot spacing is grown in whole
     * steps until it covers that width, and a label goes on every step-th entry. With drawWidth
     * 600 and 13 entries, spacing is 50; a timePadding of 120 accumulates to 150, so maxLabels is
     * 4 and step is round(3.25) = 3, putting labels on entries 0, 3, 6, 9 and 12 at x 0, 150, 300
     * and so on, less half the text width.
     */
    private fun buildLegend(timeLine: List<ScrubberDisplay>): List<LegendItem> {
        if (graphDimensions == null || timeLine.isEmpty()) return emptyList()

        val timePadding = graphPaints.textPaint.measureText("11:00") * 2

        // Distance between two consecutive timeline points
        val spacing = graphDimensions!!.drawWidth / (this.timeLine.size - 1)
        // Without this guard, a zero or negative spacing would keep accumulateStepUntil looping
        // forever.
        if (spacing <= 0f) return emptyList()

        val accumulatedSpacingForoldLook = accumulateStepUntil(spacing, timePadding)

        val maxLabels = getGraphDimensions().drawWidth / accumulatedSpacingForoldLook
        val step = round(timeLine.size / maxLabels).toInt()
        return timeLine
            .filterIndexed { index, _ ->
                index % step == 0
            }.mapIndexed { index, scrubberDisplay ->
                val textWidth = graphPaints.textPaint.measureText(scrubberDisplay.time)
                // Centres the text on the point it names. x is relative to bounds.left.
                LegendItem((index * step * spacing) - (textWidth / 2), scrubberDisplay.time)
            }
    }

    /**
     * Returns the smallest multiple of step that reaches goal: step 50 and goal 120 give 150. It
     * returns 0 when goal ≤ 0 and ends only for a positive step.
     */
    private fun accumulateStepUntil(step: Float, goal: Float): Float {
        var accumulator = 0f
        while (accumulator < goal) {
            accumulator += step
        }
        return accumulator
    }

    /**
     * Throws NullPointerException if called before onSizeChanged has set the dimensions.
     */
    private fun getGraphDimensions(): GraphDimensions = graphDimensions!!

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val graphDimensions = graphDimensions ?: return

        // Because drawWidth equals bounds.right − bounds.left, the first dot sits at bounds.left
        // and the last at bounds.right.
        val spacing = graphDimensions.drawWidth / (timeLine.size - 1)
        drawTimelineBorder(canvas, graphDimensions, spacing)

        for (index in timeLine.indices) {
            drawScrubberPoint(canvas, graphDimensions, spacing, index)
        }

        // Each label's x is relative to bounds.left, and its text baseline sits on bounds.bottom.
        legendItems.forEach {
            canvas.drawText(
                it.text,
                graphDimensions.bounds.left + it.x,
                getGraphDimensions().bounds.bottom,
                graphPaints.textPaint
            )
        }
    }

    /**
     * Insets the bounds horizontally by horizontal_scrubber_padding and vertically by
     * graph_padding, then rebuilds the legend because its spacing depends on the width.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val graphPadding = resources.getDimension(R.dimen.graph_padding)
        val scrubberPadding = resources.getDimension(R.dimen.horizontal_scrubber_padding)
        val graphBounds = GraphDimensions.Bounds(scrubberPadding, graphPadding, w - scrubberPadding, h - graphPadding)
        graphDimensions = GraphDimensions(
            graphBounds.right - graphBounds.left,
            graphBounds.bottom - graphBounds.top,
            graphBounds
        )
        legendItems = buildLegend(timeLine)
        invalidate()
    }

    fun setLoadingProgress(loadingProgress: LoadingProgress) {
        lastLoadedIndex = loadingProgress.lastLoadedIndex
        invalidate()
    }

    /**
     * Replaces the entries and rebuilds the labels; selectedIndex keeps its old value.
     */
    fun setTimeLine(timeLine: List<ScrubberDisplay>) {
        this.timeLine = timeLine
        legendItems = buildLegend(timeLine)
        invalidate()
    }

    /**
     * Selects the first entry whose timelineTime equals indexTime and ignores times that are not
     * in the timeline.
     */
    fun updateTimeline(indexTime: OffsetDateTime) {
        val index = timeLine.indexOfFirst { it.timelineTime == indexTime }
        if (index == -1) return
        selectedIndex = index
        postInvalidateOnAnimation()
    }
}
