/*
 * Draws a line or bar graph with a selectable time flag, optional "now" and day flags, border
 * lines, an overlay text and a time legend. setGraph and setTimeLine turn the display's percentage
 * values and timeline times into pixel positions (graph items, flag positions, legend items),
 * using the GraphDimensions computed in onSizeChanged. Until the view has a size, setGraph only
 * stores its input, and onSizeChanged builds everything later. GraphRenderer turns those positions
 * into Paths that onDraw paints in layers. Touches and updateTimeline both change
 * selectedFlagIndex and re-render the flag, and touches also report the selected time to
 * timelineListener.
 */
package nl.elletec.buienradar.shared.ui.graph.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import nl.elletec.buienradar.domain.graph.model.GraphType
import nl.elletec.buienradar.shared.R
import nl.elletec.buienradar.shared.extensions.getCurrentTime
import nl.elletec.buienradar.shared.extensions.isSDKBiggerOrEqualTo
import nl.elletec.buienradar.shared.ui.graph.model.GraphDisplay
import nl.elletec.buienradar.shared.ui.graph.model.GraphForecastDisplay
import nl.elletec.buienradar.shared.ui.graph.model.GraphTouchEvent
import nl.elletec.buienradar.shared.ui.graph.view.models.FlagPosition
import nl.elletec.buienradar.shared.ui.graph.view.models.GraphItem
import nl.elletec.buienradar.shared.ui.graph.view.models.LegendItem
import nl.elletec.buienradar.shared.ui.radar.formatter.TimeFormats
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

/**
 * The GraphView is a View that is responsible for drawing bar- and lineplot graphs.
 *
 * The graph has an optional "now" flag that can be utilised to mark the current time. In order to so, send a GraphDisplay with
 * hasNowFlag set to true.
 *
 * Also, this View supports flag on the plot that can be added by setting the [timeLine]. After it is set,
 * you plot will have "tappable" timeline flags that will show an additional timeline flag at each possible point in the time series that
 * is passed.
 *
 */
class GraphView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {
    /**
     * Width of the selected-flag bubble: the measured width of a sample value text plus horizontal
     * padding, so values of that length fit inside the bubble.
     */
    private val flagWidth: Float
    /**
     * Space reserved below the draw bounds, where onDraw places the legend labels at bounds.bottom
     * + legendHeight.
     */
    private val legendHeight: Float

    // Lines
    private var lineGraphPath = Path()

    // Shapes
    private var flagPath = Path()

    // Paths
    private var flagLinePath = Path()
    private var nowFlagPath = Path()
    private var dayFlagPath = Path()
    private var loadingPath: Path? = null

    // Data
    private var graphDisplay: GraphDisplay? = null
    /**
     * Graph points in pixels relative to the draw bounds; y is a height above the bottom edge,
     * derived from each item's percentage value.
     */
    private var graphItems: List<GraphItem> = listOf()
    private var overlayText: OverlayText? = null
    private var legendItems: List<LegendItem> = listOf()
    /**
     * One entry per timeline time that matched a display item; each x is relative to bounds.left
     * and clamped to 0..drawWidth.
     */
    private var flagPositions: List<FlagPosition> = listOf()

    // Others
    private var dimensions: GraphDimensions? = null
    /**
     * Raw canvas x of the finger while dragging; it is null otherwise, and the flag then snaps to
     * its flag position.
     */
    private var touchX: Float? = null
    private var renderer: GraphRenderer? = null
    /**
     * Area around the selected flag where system back gestures are excluded; it is rebuilt in
     * updateFlagRendering and applied in onDraw and onLayout.
     */
    private var gestureExclusionRect: Rect? = null
    /**
     * Index into flagPositions; setGraph and setTimeLine reset it to 0 when the list shrinks below
     * it.
     */
    private var selectedFlagIndex = 0

    private var timeLine: List<OffsetDateTime> = listOf()
    /**
     * Each bar path is paired with its own paint, so drawGraph can draw bars in different colours.
     */
    private var barGraphPaths: Map<Path, Paint> = mutableMapOf()

    private var nowFlag: FlagPosition? = null
    /**
     * Only its presence matters when drawing: drawNowFlag checks it, but the label it draws is the
     * graph_now string.
     */
    private var nowFlagText: String? = null

    private var dayFlag: FlagPosition? = null
    private var dayFlagText: String? = null
    private var dayFlagTime: OffsetDateTime? = null

    private var vibrationEffect: VibrationEffect? = null
    /**
     * Starts at 0, so a first selection of flag 0 gives no haptic tick.
     */
    private var lastVibratedFlagIndex = 0

    private val paints = GraphPaints(context)
    private val vibrator = context.getSystemService(Vibrator::class.java)

    /**
     * Receives Moving with the selected flag's timeline time on each accepted touch, and Up when
     * the finger lifts or the gesture is cancelled.
     */
    var timelineListener: ((GraphTouchEvent) -> Unit)? = null

    private var hapticEnabled = true

    companion object {
        const val SHARED_ELEMENT_NAME = "graphView"
    }

    init {
        flagWidth = paints.flagSubTextPaint.measureText("10.0 mm/h") +
            resources.getDimension(R.dimen.flag_horizontal_padding)
        legendHeight = resources.getDimension(R.dimen.legend_height)

        // The handler consumes every event and needs dimensions, which are set in onSizeChanged.
        setOnTouchListener { v, event ->
            val bounds = dimensions.requireNotNull().bounds
            // Maps the touch to a slot of equal width. For example, with drawWidth 600 and 12
            // flags each slot is 50 px, so a touch 130 px right of bounds.left gives index 2. With
            // no flags the divisor is infinite and the index is 0, which the next check rejects.
            val flagIndex =
                ((event.x - bounds.left) / (dimensions.requireNotNull().drawWidth / flagPositions.size)).toInt()

            // Requiring x to be inside the bounds keeps flagIndex non-negative, and the size check
            // keeps it a valid index.
            if (event.x > bounds.left && event.x < bounds.right && flagIndex < flagPositions.size) {
                // A lift anywhere inside the bounds selects a flag. A press or move is only
                // accepted within 100 px on either side of the currently selected flag, so a drag
                // has to start on the flag.
                if (
                    event.action == MotionEvent.ACTION_UP ||
                    event.x > flagPositions[selectedFlagIndex].x - 100f + bounds.left &&
                    event.x < flagPositions[selectedFlagIndex].x + 100f + bounds.left
                ) {
                    if (hapticEnabled) {
                        vibrateOnFlagChange(flagIndex)
                    }

                    // Stops a scrolling parent from taking over the gesture while the flag is
                    // being dragged.
                    v.parent.requestDisallowInterceptTouchEvent(true)

                    val selectedFlagPosition = flagPositions[flagIndex]

                    timelineListener?.invoke(
                        GraphTouchEvent.Moving(
                            time = selectedFlagPosition.timelineTime
                        )
                    )

                    // Set before updateFlagRendering, because the flag paths are built from
                    // touchX.
                    touchX = if (event.action == MotionEvent.ACTION_MOVE) {
                        event.x
                    } else {
                        // Touched but not moving,
                        // so we want the Flag to snap to the point for now.
                        null
                    }

                    updateFlagRendering(flagIndex)

                    invalidate()
                }
            }

            // Handled even outside the bounds, so the drag state is always cleared and listeners
            // always get Up.
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                v.performClick()
                touchX = null
                timelineListener?.invoke(GraphTouchEvent.Up)
            }

            true
        }
    }

    private fun animateGraph(
        graphAnimation: GraphAnimation,
        newColor: Int
    ) {
        // The colour is interpolated over double the animation fraction, capped at 1, so it
        // reaches the new colour halfway through. For example, a value of 0.3 gives colour
        // fraction 0.6.
        val fromColor = paints.graphPaint.color
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener {
            val evaluator: ArgbEvaluator = ArgbEvaluator()
            val animatedFractionLinear = animator.animatedValue as Float
            paints.graphPaint.color =
                evaluator.evaluate((animatedFractionLinear * 2).coerceAtMost(1f), fromColor, newColor) as Int
            // Both line and bar paths are rebuilt every frame from the intermediate items,
            // whatever the graph type.
            lineGraphPath = renderer?.renderLineGraph(
                graphAnimation.getItemsForStep(animator.animatedValue as Float)
            ) ?: Path()
            barGraphPaths = renderer?.renderBarGraph(
                graphAnimation.getItemsForStep(animator.animatedValue as Float),
                graphDisplay
            ) ?: mutableMapOf()
            postInvalidateOnAnimation()
        }

        animator.addListener(object : AnimatorListenerAdapter() {
            // At the end the final paths are rendered from graphItems, which setGraph has already
            // set to the new items after starting the animation.
            override fun onAnimationEnd(animation: Animator) = Unit.also {
                lineGraphPath = renderer?.renderLineGraph(graphItems) ?: Path()
                barGraphPaths = renderer?.renderBarGraph(graphItems, graphDisplay) ?: mutableMapOf()
                postInvalidateOnAnimation()
            }
        })
        // Duration in milliseconds.
        animator.duration = 750
        animator.start()
    }

    private fun drawDayFlag(canvas: Canvas) {
        val flag = dayFlag
        val flagText = dayFlagText
        if (flagPositions.isNotEmpty() && flag != null && flagText != null) {
            canvas.drawPath(dayFlagPath, paints.dayFlagPaint)

            val padding = resources.getDimensionPixelOffset(R.dimen.flag_padding)
            // Centres the label on the flag by converting its bounds-relative x to canvas x and
            // subtracting half the label width, which updateDayFlag measured.
            val xTime = flag.x + dimensions.requireNotNull().bounds.left - flag.timeWidth / 2
            val yTime = dimensions.requireNotNull().bounds.top + flag.textHeight + padding

            canvas.drawText(flagText, xTime, yTime, paints.dayTextPaint)
        }
    }

    private fun drawGraph(canvas: Canvas) = graphDisplay?.let {
        when (it.graphType) {
            GraphType.LINE -> canvas.drawPath(lineGraphPath, paints.graphPaint)
            GraphType.BAR -> barGraphPaths.forEach { (path, paint) -> canvas.drawPath(path, paint) }
        }
    }

    private fun drawNowFlag(canvas: Canvas) {
        val flag = nowFlag
        // The text is placed the same way as the day flag's; timeWidth comes from the "now" label
        // that updateNowFlag measured.
        if (flagPositions.isNotEmpty() && flag != null && nowFlagText != null) {
            canvas.drawPath(nowFlagPath, paints.nowFlagPaint)

            val padding = resources.getDimensionPixelOffset(R.dimen.flag_padding)
            val yTime = dimensions.requireNotNull().bounds.top + flag.textHeight + padding
            val xTime = flag.x + dimensions.requireNotNull().bounds.left - flag.timeWidth / 2

            canvas.drawText(resources.getString(R.string.graph_now), xTime, yTime, paints.nowTextPaint)
        }
    }

    private fun drawBorders(canvas: Canvas, bounds: GraphDimensions.Bounds) {
        val borders = graphDisplay?.borders ?: return
        borders.forEach { border ->
            val height = dimensions.requireNotNull().drawHeight
            val y: Float = height * border.percentageValue
            canvas.drawLine(bounds.left, bounds.bottom - y, bounds.right, bounds.bottom - y, paints.separationPaint)

            // Titles sit to the left of the bounds, in the space that onSizeChanged reserves with
            // the separator padding, and are left out on watch displays.
            if (graphDisplay?.isWatch == false) {
                canvas.drawText(
                    border.title,
                    bounds.left - context.resources.getDimension(R.dimen.large),
                    bounds.bottom - y + resources.getDimensionPixelOffset(R.dimen.xxx_small),
                    paints.separatorTextPaint
                )
            }
        }

        // Line graphs also get a baseline along the bottom edge; bar graphs get none.
        if (graphDisplay?.graphType == GraphType.LINE) {
            canvas.drawLine(bounds.left, bounds.bottom, bounds.right, bounds.bottom, paints.separationPaint)
        }
    }

    private fun drawOverlayText(canvas: Canvas) {
        val overlayText = overlayText ?: return
        canvas.drawText(overlayText.text, overlayText.x, overlayText.y, paints.textPaint)
    }

    private fun drawFlag(canvas: Canvas) {
        if (flagPositions.isEmpty()) return

        val currentFlag = flagPositions.getOrNull(selectedFlagIndex) ?: return

        canvas.drawPath(flagPath, paints.flagPaint)
        canvas.drawPath(flagLinePath, paints.flagLinePaint)

        val padding = resources.getDimensionPixelOffset(R.dimen.flag_padding)
        // While dragging, the bubble follows the raw finger position; otherwise it sits on the
        // flag converted to canvas coordinates.
        val xFlagInCanvas = touchX ?: (currentFlag.x + (dimensions?.bounds?.left ?: 0f))
        // Keeps the whole bubble inside the bounds. For example, with left 40, flagWidth 120 and a
        // flag at canvas x 60, the start is 0 and is clamped to 40.
        val xStartFlagBubble = (xFlagInCanvas - flagWidth / 2f).coerceIn(
            dimensions.requireNotNull().bounds.left,
            dimensions.requireNotNull().bounds.right - flagWidth
        )

        // An offset inside the bubble that centres the time text; it is added to the bubble start
        // when drawing.
        val xTextCenter = (flagWidth - currentFlag.timeWidth) / 2
        val yTextTop =
            dimensions.requireNotNull().bounds.top + currentFlag.textHeight + padding
        // The value line sits one text height plus padding below the time line.
        val yTextSubTop = yTextTop + padding + currentFlag.textHeight

        val xSubTextStartCenter = xStartFlagBubble + (flagWidth - currentFlag.precipitationWidth) / 2

        canvas.drawText(
            currentFlag.time,
            xStartFlagBubble + xTextCenter,
            yTextTop,
            paints.flagTextPaint
        )

        currentFlag.precipitation?.let { flagSubText ->
            canvas.drawText(
                flagSubText,
                xSubTextStartCenter,
                yTextSubTop,
                paints.flagSubTextPaint
            )
        }
    }

    private fun createGraphItems(
        items: List<GraphForecastDisplay>,
        graphType: GraphType?
    ): List<GraphItem> = when {
        dimensions == null || graphType == null -> emptyList()
        else -> {
            // A line needs size - 1 intervals so that its last point lands on drawWidth. Bars take
            // size equal slots, so each item's x is the left edge of its slot. For example,
            // drawWidth 600 and 7 items give spacing 100 for a line and about 85.7 for bars.
            val chartPointAmount = when (graphType) {
                GraphType.LINE -> items.size - 1
                GraphType.BAR -> items.size
            }
            val spacingBetweenChartPoints = dimensions.requireNotNull().drawWidth / chartPointAmount

            items.mapIndexed { index, point ->
                GraphItem(
                    x = index * spacingBetweenChartPoints,
                    y = dimensions.requireNotNull().drawHeight * point.percentageValue,
                    color = point.color
                )
            }
        }
    }

    private fun createBarFlagPositions(
        items: List<GraphForecastDisplay>,
        timeLine: List<OffsetDateTime>
    ): List<FlagPosition> = timeLine.mapIndexed { index, point ->
        val item = items.find { it.timelineTime == point }
        // The renderer supplies the bar slot width; without a renderer every flag gets x = -1.5
        // before clamping.
        val spacing = renderer?.getSpacingForBarChartFlags(timeLine.size, index) ?: 0f

        // Center position in the bar
        val x = spacing * index + spacing / 2 - 1.5f
        // Timeline times without a display item with an equal timelineTime give null and are
        // dropped, so a flag's list index can differ from its timeline index while its x still
        // follows the timeline index.
        item?.let {
            val textBounds = Rect()

            paints.flagTextPaint.getTextBounds(item.time, 0, item.time.length, textBounds)

            // The text bounds from flagTextPaint give the width and height that drawFlag and the
            // day and now flags use to centre labels.
            FlagPosition(
                x = max(0f, min(x, dimensions.requireNotNull().drawWidth)),
                time = item.time,
                precipitation = item.dataValue,
                timelineTime = item.timelineTime,
                precipitationWidth = item.dataValue?.let {
                    paints.flagSubTextPaint.measureText(it)
                } ?: 0f,
                timeWidth = textBounds.width(),
                textHeight = textBounds.height()
            )
        }
    }.filterNotNull()

    private fun createLineFlagPositions(
        items: List<GraphForecastDisplay>,
        timeLine: List<OffsetDateTime>
    ): List<FlagPosition> {
        // Flags sit on the line's points: n timeline entries span drawWidth with n - 1 intervals.
        // For example, 13 entries over 600 px place flags every 50 px.
        val spacingBetweenChartPoints = dimensions.requireNotNull().drawWidth / (timeLine.size - 1)

        return timeLine.mapIndexed { index, point ->
            val item = items.find { it.timelineTime == point }
            val x = index * spacingBetweenChartPoints

            // As with bars, times without a matching item are dropped by filterNotNull.
            item?.let {
                val textBounds = Rect()

                paints.flagTextPaint.getTextBounds(item.time, 0, item.time.length, textBounds)

                FlagPosition(
                    x = max(0f, min(x, dimensions.requireNotNull().drawWidth)),
                    time = item.time,
                    precipitation = item.dataValue,
                    timelineTime = item.timelineTime,
                    precipitationWidth = item.dataValue?.let {
                        paints.flagSubTextPaint.measureText(it)
                    } ?: 0f,
                    timeWidth = textBounds.width(),
                    textHeight = textBounds.height()
                )
            }
        }.filterNotNull()
    }

    private fun createFlagPositions(
        items: List<GraphForecastDisplay>,
        timeLine: List<OffsetDateTime>,
        graphType: GraphType?
    ): List<FlagPosition> = when {
        // Without a size, items, timeline or graph type there is nothing to place, so the result
        // is empty.
        dimensions == null || items.isEmpty() || timeLine.isEmpty() || graphType == null -> emptyList()
        graphType == GraphType.LINE -> createLineFlagPositions(items, timeLine)
        graphType == GraphType.BAR -> createBarFlagPositions(items, timeLine)
        else -> emptyList()
    }

    /**
     * Assumes flags are in ascending time order and returns the last one not after the given time.
     * For example, flags at 10:00, 10:05 and 10:10 and a time of 10:07 give 10:05; a time before
     * every flag gives null.
     */
    private fun findFlagAtOrBefore(items: List<FlagPosition>, currentDate: OffsetDateTime): FlagPosition? =
        items.lastOrNull { !it.timelineTime.isAfter(currentDate) }

    private fun createLegendItems(items: List<GraphForecastDisplay>): List<LegendItem> = when {
        dimensions == null || items.isEmpty() -> emptyList()
        else -> {
            // The width of a sample time label, used as label width and as the minimum gap unit.
            val padding = paints.textPaint.measureText("11:00")
            val spacingBetweenChartPoints = dimensions.requireNotNull().drawWidth / (items.size - 1)
            // Grows in whole point spacings until at least two label widths fit. For example, with
            // point spacing 50 and label width 40, it stops at 100.
            var spacingBetweenLabels = 0f
            while (spacingBetweenLabels < 2 * padding) {
                spacingBetweenLabels += spacingBetweenChartPoints
            }

            // This is the number of label gaps that fit across the width; with the example above
            // it is 600 / 100 = 6.
            val distanceBetweenLabels = dimensions.requireNotNull().drawWidth / spacingBetweenLabels
            // Every interest-th item gets a label. For example, 13 items and 6 gaps give
            // round(2.17) = 2, so items 0, 2, …, 12 are labelled.
            val interest = round(items.size / distanceBetweenLabels).toInt()
            // Labels are spaced by spacingBetweenLabels, centred by shifting half a label width
            // left, and clamped so the last one ends inside the draw width.
            items.filterIndexed { index, _ -> index % interest == 0 }
                .mapIndexed { index, point ->
                    val alignedPosition = (spacingBetweenLabels * index - padding / 2)
                        .coerceIn(0f, dimensions.requireNotNull().drawWidth - padding)
                    LegendItem(
                        x = alignedPosition,
                        text = point.time
                    )
                }
        }
    }

    private fun updateFlagPaths() {
        if (flagPositions.isNotEmpty()) {
            // The selected flag is only rendered when its index is valid; the now and day paths
            // depend only on there being flags.
            if (flagPositions.size > selectedFlagIndex) {
                flagPath = renderer?.renderFlag(
                    flagPosition = flagPositions[selectedFlagIndex],
                    touchX = touchX,
                    width = flagWidth
                ) ?: Path()
                flagLinePath = renderer?.renderLineFlag(
                    flagPosition = flagPositions[selectedFlagIndex],
                    touchX = touchX
                ) ?: Path()
            }

            nowFlagPath = nowFlag?.let { renderer?.renderNowFlag(it) } ?: Path()
            dayFlagPath = dayFlag?.let { renderer?.renderDayFlag(it) } ?: Path()
        }
        // Graph paths are rebuilt even without flags, so a resize always re-renders the graph.
        lineGraphPath = renderer?.renderLineGraph(graphItems) ?: Path()
        barGraphPaths = renderer?.renderBarGraph(graphItems, graphDisplay) ?: mutableMapOf()
    }

    /**
     * Throws NullPointerException when the view has not been sized yet.
     */
    private fun GraphDimensions?.requireNotNull(): GraphDimensions = this!!

    fun setGraph(graphDisplay: GraphDisplay) {
        this.graphDisplay = graphDisplay
        // The now flag's position is not set here; updateNowFlag computes it on the next
        // updateTimeline.
        if (graphDisplay.hasNowFlag) {
            nowFlagText = getCurrentTime(TimeFormats.SHORT_TIME_FORMAT)
        } else {
            nowFlagText = null
            nowFlag = null
        }

        // The pair holds the day flag's label first and its time second; updateDayFlag turns them
        // into a flag.
        graphDisplay.dayFlag?.let {
            dayFlagText = it.first
            dayFlagTime = it.second
        } ?: run {
            dayFlagText = null
            dayFlagTime = null
        }

        // Before the first size change only the display is kept, and onSizeChanged builds items,
        // legend and flags from it later.
        if (dimensions == null) return
        val newGraphItems = createGraphItems(graphDisplay.items, graphDisplay.graphType)

        if (graphDisplay.animate) {
            // Clearing the flag on the display object keeps a repeated setGraph with the same
            // object from playing the animation again.
            graphDisplay.animate = false
            animateGraph(
                GraphAnimation(graphItems, newGraphItems, dimensions.requireNotNull()),
                graphDisplay.color
            )
        } else {
            paints.graphPaint.color = graphDisplay.color
            graphItems = newGraphItems
            lineGraphPath = renderer?.renderLineGraph(newGraphItems) ?: Path()
            barGraphPaths = renderer?.renderBarGraph(graphItems, graphDisplay) ?: mutableMapOf()
        }

        // Assigned after both branches, so the animation's end listener renders these new items.
        graphItems = newGraphItems
        legendItems = createLegendItems(graphDisplay.items)
        val currentDimensions = dimensions.requireNotNull()
        overlayText = graphDisplay.textOverlay?.let {
            // Centres the overlay string horizontally in the draw area and places it slightly
            // below the vertical middle.
            val xPosition = currentDimensions.bounds.left +
                currentDimensions.drawWidth / 2f -
                paints.textPaint.measureText(resources.getString(it)) / 2f
            val yPosition = currentDimensions.bounds.bottom -
                currentDimensions.drawHeight / 2f +
                resources.getDimension(R.dimen.x_small_2)
            OverlayText(
                x = xPosition,
                y = yPosition,
                text = resources.getString(it)
            )
        }

        // Flags are rebuilt with the current timeline, because the items they match may have
        // changed.
        flagPositions = createFlagPositions(
            items = graphDisplay.items,
            timeLine = timeLine,
            graphType = graphDisplay.graphType
        )
        if (selectedFlagIndex >= flagPositions.size) {
            selectedFlagIndex = 0
        }
    }

    fun setGraphHapticEffectEnabled(enabled: Boolean) {
        hapticEnabled = enabled
    }

    /**
     * Only stores the timeline when no graph has been set; setGraph uses it later. Neither path
     * redraws the view.
     */
    fun setTimeLine(timeLine: List<OffsetDateTime>) {
        this.timeLine = timeLine
        graphDisplay?.let {
            flagPositions = createFlagPositions(
                items = it.items,
                graphType = it.graphType,
                timeLine = timeLine
            )
            if (selectedFlagIndex >= flagPositions.size) {
                selectedFlagIndex = 0
                // Reset the flag index if the flag positions have been reset
            }
        }
    }

    fun updateTimeline(indexTime: OffsetDateTime) {
        // Only an exact timeline time match selects a flag; unknown times are ignored.
        val newIndex = flagPositions.indexOfFirst { it.timelineTime == indexTime }

        if (newIndex == -1) {
            return
        }

        selectedFlagIndex = newIndex

        // The now and day flags are refreshed here too, so the now flag follows the current clock
        // on each timeline step.
        updateFlagRendering(newIndex)
        updateNowFlag()
        updateDayFlag()
        postInvalidateOnAnimation()
    }

    private fun updateNowFlag() {
        // A null nowFlagText means the display has no now flag, and nowFlag then stays cleared.
        if (flagPositions.isNotEmpty() && nowFlagText != null) {
            renderer?.let { graphRenderer ->
                val currentTime = OffsetDateTime.now(ZoneId.of("Europe/Amsterdam"))
                // OffsetDateTime comparisons use the instant, so the fixed zone here only sets the
                // offset, not the ordering against flag times.
                val nowPosition = findFlagAtOrBefore(flagPositions, currentTime) ?: return@let
                val text = resources.getString(R.string.graph_now)
                val textBounds = Rect()

                paints.nowTextPaint.getTextBounds(text, 0, text.length, textBounds)

                // The copy keeps the flag position but stores the measured width of the "now"
                // label, so drawNowFlag centres that label.
                nowFlag = nowPosition.copy(
                    timeWidth = textBounds.width()
                )
                nowFlagPath = graphRenderer.renderNowFlag(nowPosition)
            }
        }
    }

    private fun updateDayFlag() {
        // Both the day flag's time and its text must be present; they come from setGraph.
        if (flagPositions.isNotEmpty() && dayFlagTime != null && dayFlagText != null) {
            renderer?.let { graphRenderer ->
                val currentTime = dayFlagTime ?: return@let
                val dayPosition = findFlagAtOrBefore(flagPositions, currentTime) ?: return@let
                val flagText = dayFlagText ?: return@let
                val textBounds = Rect()

                paints.dayTextPaint.getTextBounds(flagText, 0, flagText.length, textBounds)

                // As with the now flag, the copy carries the measured label width and the path is
                // rendered from the uncopied position.
                dayFlag = dayPosition.copy(timeWidth = textBounds.width())
                dayFlagPath = graphRenderer.renderDayFlag(dayPosition)
            }
        }
    }

    private fun vibrateOnFlagChange(newFlagIndex: Int) {
        // Predefined vibration effects need API level 29 or higher; on older devices no haptic
        // feedback is given.
        if (isSDKBiggerOrEqualTo(Build.VERSION_CODES.Q)) {
            if (vibrationEffect == null) {
                vibrationEffect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK)
            }

            // Ticks only when the flag changes, so holding or dragging within one slot vibrates
            // once.
            if (lastVibratedFlagIndex != newFlagIndex) {
                vibrator.vibrate(vibrationEffect)
                lastVibratedFlagIndex = newFlagIndex
            }
        }
    }

    private fun updateFlagRendering(flagIndex: Int) {
        // The caller must pass a valid index into flagPositions; nothing happens before a renderer
        // exists.
        renderer?.let { graphRenderer ->
            val flagPosition = flagPositions[flagIndex]
            flagPath = graphRenderer.renderFlag(
                flagPosition = flagPosition,
                touchX = touchX,
                width = flagWidth
            )
            flagLinePath = graphRenderer.renderLineFlag(
                flagPosition = flagPosition,
                touchX = touchX
            )

            val x = flagPosition.x
            // Covers flagWidth on each side of the flag's x (relative to the draw bounds) over the
            // full view height.
            gestureExclusionRect = Rect(
                /* left = */ x.toInt() - flagWidth.toInt(),
                /* top = */ 0,
                /* right = */ x.toInt() + flagWidth.toInt(),
                /* bottom = */ height
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing is drawn until onSizeChanged has set the dimensions.
        if (dimensions == null) return

        val currentDimensions = dimensions.requireNotNull()
        val bounds = currentDimensions.bounds

        // The drawing order sets the layers: borders and graph first, then overlay text and
        // legend.
        drawBorders(canvas, bounds)
        drawGraph(canvas)
        drawOverlayText(canvas)

        legendItems.forEach { item ->
            canvas.drawText(
                item.text,
                bounds.left + item.x,
                bounds.bottom + legendHeight,
                paints.textPaint
            )
        }

        // Flags are drawn after the graph so they sit on top, and the selected flag is drawn last
        // so it covers the now and day flags.
        drawNowFlag(canvas)
        drawDayFlag(canvas)
        drawFlag(canvas)

        loadingPath?.let {
            canvas.drawPath(it, paints.loadingPaint)
        }

        // Applies gesture exclusion to prevent pushing Android from going to the previous page
        // from within the GraphView
        ViewCompat.setSystemGestureExclusionRects(this, listOf(gestureExclusionRect))
    }

    /**
     * The exclusion area is reapplied here as well as in onDraw, so it is also set after layout
     * passes.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        ViewCompat.setSystemGestureExclusionRects(this, listOf(gestureExclusionRect))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // All positions are in pixels, so every derived value is rebuilt when the size changes.
        val padding = resources.getDimension(R.dimen.graph_padding)
        val separatorPadding = context.resources.getDimension(R.dimen.graph_separator_padding)
        // The extra separator padding on the left leaves room for the border titles drawn left of
        // the bounds.
        val left = padding + separatorPadding
        val top = padding
        val right = w - padding
        // For example, with h 600, padding 16 and legendHeight 30, bottom is 554, which leaves the
        // legend row below the graph.
        val bottom = h - padding - legendHeight
        val bounds = GraphDimensions.Bounds(left, top, right, bottom)
        val drawWidth = bounds.right - bounds.left
        val drawHeight = bounds.bottom - bounds.top
        dimensions = GraphDimensions(drawWidth, drawHeight, bounds)
        graphDisplay?.color?.let {
            paints.graphPaint.color = it
        }
        // The renderer is bound to these dimensions, so it is recreated on each resize before any
        // paths are rendered.
        renderer = GraphRenderer(context, dimensions.requireNotNull())
        // These use graphDisplay when setGraph ran before the view was sized; otherwise they
        // produce empty lists.
        graphItems = createGraphItems(graphDisplay?.items ?: listOf(), graphDisplay?.graphType)
        legendItems = createLegendItems(graphDisplay?.items ?: listOf())
        flagPositions = createFlagPositions(
            graphDisplay?.items ?: listOf(),
            timeLine,
            graphDisplay?.graphType
        )

        // Renders the paths for the new positions, then invalidate triggers onDraw.
        updateFlagPaths()

        invalidate()
    }
}
