/*
 * Draws a filled forecast graph across a timeline, with horizontal separator bands, time labels
 * underneath, a draggable flag showing the selected time and optional precipitation text, and an
 * optional "now" flag. Callers supply data through setGraph, setTimeLine and setBorders.
 * Conversion to pixels waits for onSizeChanged, which builds GraphDimensions and the GraphRenderer
 * and then rebuilds every item and path from the stored graphDisplay and timeLine. Paths are
 * prepared by the update methods, and onDraw only paints them. Touches pick a flag by x position
 * and report its timeline time to timelineListener, while updateTimeline moves the selection from
 * outside.
 */
package nl.elletec.buienradar.ui.today.graph.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.view.ViewCompat

import nl.elletec.buienradar.R
import nl.elletec.buienradar.extensions.getCurrentTime
import nl.elletec.buienradar.ui.today.graph.model.GraphDisplay
import nl.elletec.buienradar.ui.today.graph.model.GraphForecastDisplay
import nl.elletec.buienradar.ui.today.graph.model.GraphTouchEvent
import nl.elletec.buienradar.ui.today.graph.view.models.FlagPosition
import nl.elletec.buienradar.ui.today.graph.view.models.GraphItem
import nl.elletec.buienradar.ui.today.graph.view.models.LegendItem
import nl.elletec.buienradar.ui.today.radar.formatter.TimeFormats
import nl.elletec.buienradar.ui.today.radar.viewmodel.GraphSeparator
import nl.elletec.buienradar.ui.today.scrubber.LoadingProgress

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

import kotlin.math.max
import kotlin.math.min
import kotlin.math.round

class GraphView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attributeSet, defStyleAttr) {

    /**
     * The latest data passed to setGraph, kept so that onSizeChanged and setTimeLine can rebuild
     * items once the size or the timeline is known.
     */
    private var graphDisplay: GraphDisplay? = null
    private var overlayText: OverlayText? = null
    /**
     * Null until the first onSizeChanged. The create methods, onDraw and setGraph check it first;
     * getDimensions and the touch listener dereference it with !!.
     */
    private var dimensions: GraphDimensions? = null
    /**
     * Raw x of an ongoing drag, set only for ACTION_MOVE. While it is set, the flag follows the
     * finger instead of snapping to its flag position.
     */
    private var touchX: Float? = null
    private var renderer: GraphRenderer? = null
    /**
     * Area around the selected flag that is passed to setSystemGestureExclusionRects so system
     * edge gestures leave drags there alone. It stays null until the first updateSelectedFlag.
     */
    private var gestureRect: Rect? = null

    /**
     * Receives Moving with the timeline time of the flag under the finger, then Up when the finger
     * lifts or the gesture is cancelled.
     */
    var timelineListener: ((GraphTouchEvent) -> Unit)? = null

    /**
     * Index into flagPositions; every rebuild of that list resets it to 0 when it would fall out
     * of range.
     */
    private var selectedIndex: Int = 0

    private var separators: List<GraphSeparator> = emptyList()
    private var showText = false

    private var timeLine: List<OffsetDateTime> = emptyList()

    private var graphPath: Path = Path()
    private var borderPath: Path = Path()
    private var flagPath: Path = Path()
    private var nowFlagPath: Path = Path()
    private var loadingPath: Path? = null

    private var graphItems: List<GraphItem> = emptyList()
    private var legendItems: List<LegendItem> = emptyList()
    private var flagPositions: List<FlagPosition> = emptyList()
    private var nowFlag: FlagPosition? = null
    /**
     * Formatted current time, set by setGraph when the display has a now flag. The now flag is
     * drawn and updated only while this is non-null.
     */
    private var nowTime: String? = null

    private val paints = GraphPaints(context)

    private val flagWidth = resources.getDimension(R.dimen.flag_width)
    private val legendHeight = resources.getDimension(R.dimen.legend_height)

    init {
        // Each flag owns an equal slice of drawWidth. For example, with drawWidth 600 and 12 flags
        // each slice is 50, so a touch at x 175 with bounds.left 25 gives (150 / 50) = index 3.
        setOnTouchListener { v, event ->
            val bounds = dimensions!!.bounds
            val index = ((event.x - bounds.left) / (dimensions!!.drawWidth / flagPositions.size)).toInt()

            // A move counts only within 100 px either side of the currently selected flag, so a
            // drag has to start on the flag. An up event anywhere inside the bounds jumps straight
            // to the touched flag.
            if (event.x > bounds.left && event.x < bounds.right && index < flagPositions.size) {
                // check if user is dragging
                if (event.action == MotionEvent.ACTION_UP || (event.x > flagPositions[selectedIndex].x - 100 + bounds.left && event.x < flagPositions[selectedIndex].x + 100 + bounds.left)) {
                    v.parent.requestDisallowInterceptTouchEvent(true) // make parent rv do not intercept touch
                    timelineListener?.invoke(GraphTouchEvent.Moving(flagPositions[index].timelineTime))
                    // DOWN and UP clear touchX, so the flag snaps to flagPositions[index] instead
                    // of sitting at the finger.
                    touchX = if (event.action == MotionEvent.ACTION_MOVE) {
                        event.x
                    } else {
                        null
                    }
                    // This renders the flag path for the touched index but leaves selectedIndex
                    // unchanged; selectedIndex itself only changes in updateTimeline.
                    updateSelectedFlag(index)
                    invalidate()
                }
            }

            // Runs for every up or cancel, even outside the bounds, so the drag state is cleared
            // and Up is reported whenever a gesture ends.
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                performClick()
                touchX = null
                timelineListener?.invoke(GraphTouchEvent.Up)
            }

            // Return true so Android won't delegate the touch to other views
            true
        }
    }

    /**
     * Runs from 0 to 1 over 750 ms. At value 0.25, half is 0.5, so the color is halfway to the
     * target; from value 0.5 onward the color is fully the target while the path keeps morphing
     * through getItemsForStep until 1.
     */
    private fun animateGraph(animation: GraphAnimation, targetColor: Int) {
        // Captured once before start so every frame interpolates from the same starting color.
        val startColor = paints.graphPaint.color
        val anim = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { listener ->
                // color reaches its target at half of the animation, the path at the end
                val value = listener.animatedValue as Float

                val half = (value * 2).coerceAtMost(1f)

                val newColor = ArgbEvaluator().evaluate(half, startColor, targetColor) as Int
                paints.graphPaint.color = newColor

                graphPath = renderer?.renderGraph(animation.getItemsForStep(value)) ?: Path()

                postInvalidateOnAnimation()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    // setGraph has already replaced graphItems with the target items by now, so
                    // the final frame is drawn from them.
                    graphPath = renderer?.renderGraph(graphItems) ?: Path()
                    postInvalidateOnAnimation()
                }
            })
            duration = 750
        }
        anim.start()
    }

    /**
     * Later calls paint over earlier ones: separator lines, graph fill, legend, now flag, border,
     * flag background, flag text, loading path, overlay text, then separator titles.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // view has not laid out yet
        if (dimensions == null) {
            return
        }

        val bounds = dimensions!!.bounds
        val splitCount = separators.size
        // drawHeight is split into one equal band per separator, with lines only between bands.
        // For example, drawHeight 300 and 3 separators give bands of 100 and lines at bottom - 100
        // and bottom - 200.
        val splitSize = dimensions!!.drawHeight / splitCount
        for (splitIndex in 0 until splitCount - 1) {
            val borderOffset = splitIndex * splitSize + splitSize
            canvas.drawLine(
                bounds.left,
                bounds.bottom - borderOffset,
                bounds.right,
                bounds.bottom - borderOffset,
                paints.separationPaint
            )
        }

        // draw graph items
        canvas.drawPath(graphPath, paints.graphPaint)

        // draw graph legend texts
        legendItems.forEach { item ->
            canvas.drawText(item.text, bounds.left + item.x, bounds.bottom + legendHeight, paints.textPaint)
        }

        if (nowTime != null) {
            canvas.drawPath(nowFlagPath, paints.nowFlagPaint)
            drawNowText(canvas)
        }

        // draw graph border
        canvas.drawPath(borderPath, paints.borderPaint)

        // draw flag background
        canvas.drawPath(flagPath, paints.flagPaint)

        // draw flag
        drawFlag(canvas)

        // Loading path
        loadingPath?.let { path ->
            canvas.drawPath(path, paints.loadingPaint)
        }

        overlayText?.let { text ->
            canvas.drawText(text.text, text.x, text.y, paints.textPaint)
        }

        // separator texts
        if (showText) {
            // Each title sits at the vertical middle of its band, counted from the bottom; with
            // bands of 100, title 0 is at bottom - 50.
            separators.forEachIndexed { index, separator ->
                val borderOffset = index * splitSize + splitSize / 2f
                canvas.drawText(
                    separator.title,
                    bounds.left + resources.getDimensionPixelOffset(R.dimen.xx_small),
                    bounds.bottom - borderOffset,
                    paints.textPaint
                )
            }
        }

        // Reapplied every frame because gestureRect moves whenever the selection changes.
        ViewCompat.setSystemGestureExclusionRects(this, listOf(gestureRect))
    }

    /**
     * Draws the now label at the now flag's x, with its baseline one text height plus flag_padding
     * below bounds.top.
     */
    private fun drawNowText(canvas: Canvas) {
        if (flagPositions.isNotEmpty() && nowFlag != null) {
            val flagPadding = resources.getDimensionPixelOffset(R.dimen.flag_padding)
            // Calculate text start point
            val xText = nowFlag!!.x + dimensions!!.bounds.left / 2
            val xTextEnd = dimensions!!.bounds.top + nowFlag!!.textHeight + flagPadding

            canvas.drawText(resources.getString(R.string.graph_now), xText, xTextEnd, paints.nowTextPaint)
        }
    }

    private fun drawFlag(canvas: Canvas) {
        // requested drawing flag but it has not sized yet
        if (flagPositions.isEmpty()) {
            return
        }

        // flag is null
        val flagPosition = flagPositions.getOrNull(selectedIndex) ?: return

        val flagPadding = resources.getDimensionPixelOffset(R.dimen.flag_padding)
        // A dragging finger is already in view coordinates, while flag x is relative to the
        // drawing area and needs bounds.left added. The start is then clamped so the whole
        // flagWidth stays between bounds.left and bounds.right.
        val position = touchX ?: flagPosition.x + (dimensions?.bounds?.left ?: 0f)

        // calculate text starting points
        val xTextStart = (position - flagWidth / 2f).coerceIn(
            dimensions!!.bounds.left.toFloat(),
            dimensions!!.bounds.right.toFloat() - flagWidth
        )
        // Leftover width, half of which centers the time inside the flag. For example, flagWidth
        // 120 and time width 80 start the text 20 in.
        val xTextDiff = flagWidth - flagPosition.timeWidth
        val xTextEnd = dimensions!!.bounds.top + flagPosition.textHeight
        // The time baseline is textHeight plus padding below the top, and the precipitation line
        // sits another padding plus textHeight lower; both use the height measured on the time
        // string.
        val xTextEndSub = xTextEnd + flagPadding

        // calculate text sub starting points
        val xTextStartSub = xTextStart + (flagWidth - flagPosition.precipitationWidth) / 2f
        val xTextEndSub2 = xTextEndSub + flagPadding + flagPosition.textHeight

        canvas.drawText(flagPosition.time, xTextDiff / 2f + xTextStart, xTextEndSub, paints.flagTextPaint)

        flagPosition.precipitation?.let { text ->
            canvas.drawText(text, xTextStartSub, xTextEndSub2, paints.flagSubTextPaint)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Layout may run after the last draw, so the exclusion rect is reapplied here too.
        ViewCompat.setSystemGestureExclusionRects(this, listOf(gestureRect))
    }

    /**
     * The only place where dimensions and the renderer are created, so every item list and path is
     * rebuilt from the stored data here.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // determine graph bounds
        val margin = resources.getDimension(R.dimen.graph_padding)
        // graph_padding on all sides, plus legendHeight reserved below, because legend text is
        // drawn at bounds.bottom + legendHeight.
        val bounds = GraphDimensions.Bounds(
            left = margin,
            top = margin,
            right = w - margin,
            bottom = h - margin - legendHeight
        )
        val drawWidth = bounds.right - bounds.left
        val drawHeight = bounds.bottom - bounds.top

        dimensions = GraphDimensions(drawWidth, drawHeight, bounds)
        graphDisplay?.color?.let {
            paints.graphPaint.color = it
        }

        // init renderer
        renderer = GraphRenderer(context, getDimensions())

        // update graph components
        graphItems = createGraphItems(graphDisplay?.items ?: emptyList())
        legendItems = createLegendItems(graphDisplay?.items ?: emptyList())

        flagPositions = createFlagPositions(graphDisplay?.items ?: emptyList(), timeLine)
        // An open outline covering the left, bottom and right sides, with no top edge.
        borderPath = Path().apply {
            moveTo(bounds.left, bounds.top)
            lineTo(bounds.left, bounds.bottom)
            lineTo(bounds.right, bounds.bottom)
            lineTo(bounds.right, bounds.top)
        }

        updatePaths()
        invalidate()
    }

    /**
     * Flag and now-flag paths are only rebuilt when flags exist; the graph path is always rebuilt,
     * and it is empty without a renderer.
     */
    private fun updatePaths() {
        if (flagPositions.isNotEmpty()) {
            flagPath = renderer?.renderFlag(
                flagPositions[selectedIndex],
                touchX = touchX,
                flagWidth = flagWidth
            ) ?: Path()
            nowFlagPath = nowFlag?.let { renderer?.renderNowFlag(it) } ?: Path()
        }

        graphPath = renderer?.renderGraph(graphItems) ?: Path()
    }

    /**
     * Items are spread evenly so the first sits at x 0 and the last at drawWidth, with y as
     * percentage times drawHeight. For example, 5 items over 400 are 100 apart.
     */
    private fun createGraphItems(graphForecastItems: List<GraphForecastDisplay>): List<GraphItem> {
        if (dimensions != null) {
            // determine intervals between most left point and most right point
            val sizePer = getDimensions().drawWidth / (graphForecastItems.size - 1)

            // create list of xy points for path rendering
            return graphForecastItems.mapIndexed { index, graphForecastItem ->
                GraphItem(
                    x = index * sizePer,
                    y = graphForecastItem.percentage * getDimensions().drawHeight
                )
            }
        }

        return emptyList()
    }

    /**
     * Creates one slot per timeline entry, not per forecast item. Entries with no forecast item of
     * equal timelineTime are skipped, so indices in the result need not match timeline indices.
     * For example, 7 entries over 600 put entry 3 at x 300.
     */
    private fun createFlagPositions(
        graphForecastItems: List<GraphForecastDisplay>,
        timeLine: List<OffsetDateTime>
    ): List<FlagPosition> {
        if (dimensions != null && graphForecastItems.isNotEmpty() && timeLine.isNotEmpty()) {
            // determine intervals between most left point and most right point
            val sizePer = getDimensions().drawWidth / (timeLine.size - 1)

            // map forecast items to flag positions
            val flags = mutableListOf<FlagPosition>()

            for (i in timeLine.indices) {
                // Linear search that takes the first forecast item with an equal timelineTime.
                val forecastItem = graphForecastItems.find { it.timelineTime == timeLine[i] }

                val x = i * sizePer
                val flag = forecastItem?.let {
                    val bounds = Rect()

                    // Measures the time string; its height is reused for both text lines of the
                    // flag.
                    paints.flagTextPaint.getTextBounds(
                        it.time,
                        0,
                        it.time.length,
                        bounds
                    )

                    val textWidth = bounds.width()
                    val textHeight = bounds.height()

                    // Keeps x inside 0..drawWidth.
                    val newX = max(
                        0f,
                        min(x, (getDimensions().drawWidth))
                    )

                    val precipitationWidth = it.precipitation?.let { precipitation ->
                        paints.flagSubTextPaint.measureText(precipitation)
                    } ?: 0f

                    FlagPosition(
                        x = newX,
                        time = it.time,
                        precipitation = it.precipitation,
                        timelineTime = it.timelineTime,
                        precipitationWidth = precipitationWidth,
                        timeWidth = textWidth,
                        textHeight = textHeight
                    )
                }

                flag?.let {
                    flags.add(it)
                }
            }

            if (flags.isNotEmpty()) {
                return flags
            }
        }

        return emptyList()
    }

    /**
     * Label spacing is the smallest multiple of the item spacing that is at least twice the width
     * of "11:00". For example, drawWidth 600, 25 items (spacing 25) and text width 40 give
     * newValue 100; i = 6, 25 / 6 rounds to 4, so items 0, 4, …, 24 become 7 labels at 100 px
     * steps.
     */
    private fun createLegendItems(graphForecastItems: List<GraphForecastDisplay>): List<LegendItem> {
        if (dimensions != null && graphForecastItems.isNotEmpty()) {
            val textWidth = paints.textPaint.measureText("11:00")
            val normalSize = getDimensions().drawWidth / (graphForecastItems.size - 1)

            // get multiplied value
            var newValue = 0f

            while (newValue < textWidth * 2f)
                newValue += normalSize

            val i = getDimensions().drawWidth / newValue

            val size = graphForecastItems.size
            val dest = size / i
            val number = round(dest).toInt()

            // This local list shadows the parameter from here on.
            val graphForecastItems = buildList {
                graphForecastItems.forEachIndexed { index, item ->
                    if (index % number == 0) {
                        this.add(item)
                    }
                }
            }

            // Each label is centered on its step, then clamped so it stays within the drawing
            // width.
            return graphForecastItems.mapIndexed { index, graphForecastItem ->
                LegendItem(
                    x = (index * newValue - textWidth / 2f).coerceIn(
                        0f,
                        getDimensions().drawWidth - textWidth
                    ),
                    text = graphForecastItem.time
                )
            }
        }

        return emptyList()
    }

    /**
     * Walks backwards, so for a list ordered by time it returns the latest flag at or before time.
     * It returns null when the list is empty or every flag is later.
     */
    private fun findLastFlagAtOrBefore(list: List<FlagPosition>, time: OffsetDateTime): FlagPosition? {
        val iterator = list.listIterator(list.size)
        while (iterator.hasPrevious()) {
            val previous = iterator.previous()
            if (previous.timelineTime.isAfter(time))
                continue

            return previous
        }

        return null
    }

    /**
     * The gesture rect spans flagWidth either side of the flag's x over the full view height.
     */
    private fun updateSelectedFlag(index: Int) {
        renderer?.let {
            val flagPosition = flagPositions[index]

            flagPath = it.renderFlag(flagPosition, touchX, flagWidth)
            gestureRect = Rect(
                flagPosition.x.toInt() - flagWidth.toInt(),
                0,
                flagPosition.x.toInt() + flagWidth.toInt(),
                height
            )
        }
    }

    private fun updateNowFlag() {
        if (flagPositions.isNotEmpty() && nowTime != null) {
            renderer?.let {
                // isAfter compares instants, so the zone only sets the offset carried by this
                // value.
                val now = OffsetDateTime.now(ZoneId.of("Europe/Amsterdam"))

                val nowFlagPosition = findLastFlagAtOrBefore(flagPositions, now)
                // When no flag is at or before now, the previous nowFlag and its path are kept.
                if (nowFlagPosition != null) {
                    nowFlag = nowFlagPosition
                    nowFlagPath = it.renderNowFlag(nowFlagPosition)
                }
            }
        }
    }

    /**
     * Only stores the data and invalidates, since onDraw draws separators directly without a
     * prepared path.
     */
    fun setBorders(graphSeparators: List<GraphSeparator>, showText: Boolean) {
        this.separators = graphSeparators
        this.showText = showText

        invalidate()
    }

    /**
     * The now state is updated before the dimensions check so it is correct even before layout.
     * The rest is deferred to onSizeChanged, which reads the stored graphDisplay.
     */
    fun setGraph(graphDisplay: GraphDisplay) {
        this.graphDisplay = graphDisplay

        if (graphDisplay.hasNowFlag) {
            nowTime = getCurrentTime(TimeFormats.SHORT_TIME_FORMAT)
        } else {
            nowTime = null
            nowFlag = null
        }

        if (dimensions == null) {
            return
        }

        val graphItems = createGraphItems(graphDisplay.items)

        if (graphDisplay.animate) {
            // Finish animation
            graphDisplay.animate = false

            // Animate
            val animation = GraphAnimation(this.graphItems, graphItems, getDimensions())
            animateGraph(animation, graphDisplay.color)
        } else {
            // No animation
            paints.graphPaint.color = graphDisplay.color
            this.graphItems = graphItems
            graphPath = renderer?.renderGraph(graphItems) ?: Path()
        }

        // Must hold the new items by the time the animation ends, because its end listener renders
        // from this field.
        this.graphItems = graphItems
        this.legendItems = createLegendItems(graphDisplay.items)

        val dimens = getDimensions()
        // The overlay number is used as a string resource id, and the text is centered in the
        // drawing area both ways.
        overlayText = graphDisplay.textOverlay?.let { number ->
            val resId = number.toInt()
            val intervalSize = dimens.drawWidth / 2f

            val overlayTextXStart =
                dimens.bounds.left + intervalSize - paints.textPaint.measureText(resources.getString(resId)) / 2f
            val overlayTextYStart = dimens.bounds.bottom - dimens.drawHeight / 2f

            OverlayText(overlayTextXStart, overlayTextYStart, resources.getString(resId))
        }

        // Flags are rebuilt; selectedIndex falls back to the first flag when the new list is shorter.
        flagPositions = createFlagPositions(graphDisplay.items, timeLine)
        if (selectedIndex >= flagPositions.size) {
            selectedIndex = 0
        }
    }

    fun setLoadingPercentage(loadingProgress: LoadingProgress) {
    }

    /**
     * Rebuilds flags only once a display is set, and neither re-renders paths nor invalidates.
     */
    fun setTimeLine(timeLine: List<OffsetDateTime>) {
        this.timeLine = timeLine

        graphDisplay?.let { display ->
            flagPositions = createFlagPositions(display.items, this.timeLine)

            if (selectedIndex >= flagPositions.size) {
                selectedIndex = 0
            }
        }
    }

    /**
     * Matches with equals, which for OffsetDateTime requires both the local date-time and the
     * offset to be equal.
     */
    fun updateTimeline(indexTime: OffsetDateTime) {
        val flagIndex = flagPositions.indexOfFirst {
            it.timelineTime == indexTime
        }

        // no flag for this time
        if (flagIndex == -1) {
            return
        }

        selectedIndex = flagIndex
        updateSelectedFlag(selectedIndex)
        // The now flag is recomputed on each selection change, so it follows the current clock.
        updateNowFlag()

        postInvalidateOnAnimation()
    }

    /**
     * Only valid once onSizeChanged has set dimensions; the callers above check for that first.
     */
    private fun getDimensions(): GraphDimensions {
        return dimensions!!
    }

    companion object {
        const val SHARED_ELEMENT_NAME = "graphView"
    }
}
