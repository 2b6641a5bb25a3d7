package nl.elletec.buienradar.shared.ui.graph.view

import kotlin.math.max
import nl.elletec.buienradar.shared.ui.graph.view.models.GraphItem

/**
 * Using the start and end items + dimensions, generates an animation for the graph.
 * The items returned by [getItemsForStep] will differ per step depending on the start/end positions of the points.
 */
class GraphAnimation(start: List<GraphItem>, end: List<GraphItem>, private val dimensions: GraphDimensions) {
    /**
     * One point per item of the longer of start and end. The shorter list is resampled to that
     * length so the two lists pair up by index.
     */
    private val animationPoints: List<AnimationPoint>

    /**
     * Animation point for each X and Y for both the start- and end-coordinates.
     * using the delta we can calculate the location of a point at a given step in the animation.
     *
     * [startX] + ([step] * [deltaX]) will result in the right X coordinate for [step]
     * can be used for y the same way.
     */
    data class AnimationPoint(
        val startX: Float,
        val deltaX: Float,
        val startY: Float,
        val deltaY: Float
    )

    init {
        val animationStart = if (end.size > start.size) {
            resample(start, end.size)
        } else {
            start
        }

        val animationEnd = if (start.size > end.size) {
            resample(end, start.size)
        } else {
            end
        }

        // Both lists now have the same size, so indexing animationEnd with animationStart's
        // indices stays in range.
        animationPoints = animationStart.indices.map {
            val animationStartItem = animationStart[it]
            val animationEndItem = animationEnd[it]

            AnimationPoint(
                animationStartItem.x,
                animationEndItem.x - animationStartItem.x,
                animationStartItem.y,
                animationEndItem.y - animationStartItem.y
            )
        }
    }

    /**
     * Given two endpoints, generates [numberOfBetweenPoints] evenly spaced points in between, preceded by [leftPoint].
     * [rightPoint] itself is not included in the result.
     */
    @Suppress("SameParameterValue")
    private fun createIntermediatePoints(
        leftPoint: GraphItem,
        rightPoint: GraphItem,
        numberOfBetweenPoints: Int
    ): List<GraphItem> {
        val localDeltaY = rightPoint.y - leftPoint.y
        // Dividing by n + 1 keeps each generated point strictly between the endpoints. Example: x
        // from 0 to 30 with n = 2 gives a step of 10 and x values 0, 10, 20.
        val localDeltaYStep = localDeltaY / (numberOfBetweenPoints + 1).toFloat()
        val localDeltaX = rightPoint.x - leftPoint.x
        val localDeltaXStep = localDeltaX / (numberOfBetweenPoints + 1).toFloat()

        return (1..numberOfBetweenPoints).map {
            GraphItem(
                leftPoint.x + (it * localDeltaXStep),
                leftPoint.y + (it * localDeltaYStep)
            )
        }.toMutableList().also {
            it.add(0, leftPoint)
        }
    }

    /**
     * Resamples the [old] items to roughly [newSize] items by inserting points between each pair of
     * neighbouring items using [createIntermediatePoints], spreading the remainder over the pairs.
     * If [old] has fewer than two items, [newSize] flat points spread over the draw width are returned instead.
     */
    private fun resample(old: List<GraphItem>, newSize: Int): List<GraphItem> {
        // Example: 4 items to 9 gives 5 extra points over 3 pairs, so 1 each with remainder 2. The
        // pairs get 3, 2 and 3 items, and the final item makes 9. With at least two items the
        // result is exactly newSize.
        val distributionAmount = newSize - old.size
        // max(1, ...) avoids a division by zero when old has 0 or 1 items.
        val distribution = distributionAmount / max(1, old.size - 1)
        val remainder = distributionAmount % max(1, old.size - 1)

        val resampledItems = mutableListOf<GraphItem>()

        val windowedOldItems = old.windowed(size = 2)
        // -1.0 means there is no remainder, so no pair gets an extra point. Otherwise exactly
        // remainder pair indices satisfy index % oddStep < 1, spread evenly over the pairs.
        val oddStep = if (remainder == 0) -1.0 else windowedOldItems.size / remainder.toDouble()
        windowedOldItems.forEachIndexed { index, graphItems ->
            if (oddStep > -1.0 && index % oddStep < 1) {
                resampledItems.addAll(createIntermediatePoints(graphItems[0], graphItems[1], distribution + 1))
            } else {
                resampledItems.addAll(createIntermediatePoints(graphItems[0], graphItems[1], distribution))
            }
        }

        // Fewer than two items give no pairs. Flat points at y 0 span 0 to drawWidth instead;
        // width 300 with 4 points gives x 0, 100, 200, 300.
        if (windowedOldItems.isEmpty()) {
            return (0 until newSize).map { GraphItem(it * (dimensions.drawWidth / (newSize - 1)), 0f) }
        }

        // Each pair leaves out its right point, so the last item is added once here.
        old.lastOrNull()?.let {
            resampledItems.add(it)
        }

        return resampledItems
    }

    /**
     * Returns a list of items based on the [step] (in between 0 and 1) the animation is.
     */
    fun getItemsForStep(step: Float): List<GraphItem> {
        // Step 0 gives the resampled start and step 1 the end. Values outside 0..1 extrapolate
        // beyond them.
        return animationPoints.map { animationPoint ->
            GraphItem(animationPoint.startX + (step * animationPoint.deltaX), animationPoint.startY + (step * animationPoint.deltaY))
        }
    }
}
