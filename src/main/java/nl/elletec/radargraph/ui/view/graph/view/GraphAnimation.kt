package nl.elletec.radargraph.ui.view.graph.view

import kotlin.math.max

import nl.elletec.radargraph.ui.view.graph.view.models.GraphItem

/**
 * Handles animation calculations for the weather graph
 *
 * This class manages the interpolation between different datasets
 * to create smooth animations between weather graph states.
 * It prepares and processes animation points for smooth transitions.
 *
 * @param start The initial set of graph items
 * @param end The target set of graph items
 * @property dimensions Dimensions of the graph drawing area
 */
internal class GraphAnimation(
    start: List<GraphItem>,
    end: List<GraphItem>,
    private val dimensions: GraphDimensions
) {
    private val animationPoints: List<AnimationPoint>

    /**
     * Data class holding animation parameters for a point
     *
     * This class stores all the parameters needed to interpolate between
     * start and end values for both x and y coordinates.
     *
     * @property startX Initial x coordinate
     * @property deltaX Change in x coordinate
     * @property startY Initial y coordinate
     * @property deltaY Change in y coordinate
     */
    data class AnimationPoint(
        val startX: Float,
        val deltaX: Float,
        val startY: Float,
        val deltaY: Float,
    )

    /**
     * The shorter list is padded up to the longer one's size so that each index pairs one start
     * item with one end item. Lists of equal size are used as given.
     */
    init {
        val paddedStart =
            if (end.size > start.size) padItems(start, end.size) else start
        val paddedEnd =
            if (start.size > end.size) padItems(end, start.size) else end

        animationPoints = paddedStart.indices.map { i ->
            val startItem = paddedStart[i]
            val endItem = paddedEnd[i]
            AnimationPoint(
                startX = startItem.x,
                deltaX = endItem.x - startItem.x,
                startY = startItem.y,
                deltaY = endItem.y - startItem.y
            )
        }
    }

    /**
     * Interpolates multiple points between two GraphItems
     *
     * @param leftPoint The starting point
     * @param rightPoint The ending point
     * @param numberOfBetweenPoints Number of points to generate between the start and end points
     * @return List containing interpolated GraphItems including the original left point
     */
    private fun interpolatePoints(
        leftPoint: GraphItem,
        rightPoint: GraphItem,
        numberOfBetweenPoints: Int
    ): List<GraphItem> {
        val valueDiff = rightPoint.y - leftPoint.y
        val valueStep = valueDiff / (numberOfBetweenPoints + 1)

        val widthStep =
            (rightPoint.x - leftPoint.x) / (numberOfBetweenPoints + 1)

        val betweenPoints = (1..numberOfBetweenPoints).map { i ->
            GraphItem(
                x = leftPoint.x + (widthStep * i),
                y = leftPoint.y + (valueStep * i)
            )
        }
        // The right point is left out because neighbouring windows share it and would add it
        // twice. For example, (0,0) to (3,6) with 2 between points gives (0,0), (1,2), (2,4).
        return betweenPoints.toMutableList().apply { add(0, leftPoint) }
    }

    /**
     * Pads a list of items towards the target count
     *
     * This method interpolates additional points between existing points
     * to approach the target count for smooth animation transitions.
     *
     * @param old The original list of items to pad
     * @param newSize The target size for the padded list
     * @return The padded list
     */
    private fun padItems(old: List<GraphItem>, newSize: Int): List<GraphItem> {
        // For example, 4 items padded to 9 gives pointsSpread 5 over 3 gaps, so spread is 1,
        // remainder is 2 and nth is 1.5. Gaps 0 and 2 get 2 new points and gap 1 gets 1. The 3
        // left points, 5 new points and the last item make 9.
        val pointsSpread = newSize - old.size
        // max(1, ...) keeps the divisor above zero when old has fewer than two items.
        val spread = (pointsSpread / max(1, old.size - 1))
        val remainder = pointsSpread % max(1, old.size - 1)

        val newList = mutableListOf<GraphItem>()

        val spreadPoints = old.windowed(2).size
        // A value of -1.0 means no gap gets an extra point. Otherwise nth spreads the remainder's
        // extra points evenly across the gaps.
        val nth = if (remainder == 0) -1.0 else (spreadPoints / remainder.toDouble())
        old.windowed(2).forEachIndexed { index, (left, right) ->
            if (nth > -1.0 && index % nth < 1) {
                newList.addAll(interpolatePoints(left, right, spread + 1))
            } else {
                newList.addAll(interpolatePoints(left, right, spread))
            }
        }
        // With fewer than two items there are no gaps to fill. The result is then a flat line of
        // newSize zero-height items, evenly spaced from 0 to drawWidth.
        if (spreadPoints == 0) {
            return (0 until newSize).map { idx ->
                GraphItem(idx * (dimensions.drawWidth / (newSize - 1)), 0f)
            }
        }
        // interpolatePoints never adds the right point, so the final item is appended once here.
        old.lastOrNull()?.let { newList.add(it) }

        return newList
    }

    /**
     * Returns a list of items representing a step of animation
     *
     * Takes a floating point step between 0.0 and 1.0 representing progress through the animation
     * and returns a new list of GraphItem objects with interpolated positions
     *
     * @param step A value from 0.0 to 1.0 representing animation progress
     * @return A list of GraphItem with interpolated positions
     */
    fun getItemsForStep(step: Float): List<GraphItem> {
        // Positions are linear in step: 0 gives the padded start positions and 1 gives the end
        // positions.
        return animationPoints.map { point ->
            val x = point.startX + (point.deltaX * step)
            val y = point.startY + (point.deltaY * step)
            GraphItem(x, y)
        }
    }
}
