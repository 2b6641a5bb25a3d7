package nl.elletec.buienradar.ui.today.graph.view

import nl.elletec.buienradar.ui.today.graph.view.models.GraphItem
import kotlin.math.max

/**
 * A helper class to calculate a set of points along the animation timeline
 *
 * @param start The starting [List] of [GraphItem]
 * @param end The target [List] of [GraphItem]
 * @param dimensions The dimensions of the [Canvas] to draw on
 */
class GraphAnimation(
    start: List<GraphItem>,
    end: List<GraphItem>,
    private val dimensions: GraphDimensions
) {
    data class AnimationPoint(
        val startX: Float,
        val deltaX: Float,
        val startY: Float,
        val deltaY: Float
    )

    private val animationPoints: List<AnimationPoint>

    init {
        var startItems = start
        var endItems = end

        /**
         * Only the shorter list is expanded. Both end up the same size, so every index has a start
         * point and an end point.
         */
        if (endItems.size > startItems.size) {
            startItems = expandItems(startItems, endItems.size)
        }

        if (startItems.size > endItems.size) {
            endItems = expandItems(endItems, startItems.size)
        }

        animationPoints = startItems.indices.map {
            val startPoint = startItems[it]
            val endPoint = endItems[it]

            AnimationPoint(
                startX = startPoint.x,
                deltaX = endPoint.x - startPoint.x,
                startY = startPoint.y,
                deltaY = endPoint.y - startPoint.y
            )
        }
    }

    /**
     * Interpolate the [from] point with the amount of steps described by [steps]
     *
     * @param from The starting point to interpolate from
     * @param target The target to interpolate to
     * @param steps The amount of steps to interpolate with
     *
     * @return The Input [from] item and [steps] amount of interpolated items
     */
    private fun interpolateItems(from: GraphItem, target: GraphItem, steps: Int): List<GraphItem> {
        // Dividing by steps + 1 leaves target out. For example, steps 2 from x 0 to x 30 gives 0,
        // 10 and 20, and target then starts the next gap.
        val dy = (target.y - from.y) / (steps + 1).toFloat()
        val dx = (target.x - from.x) / (steps + 1).toFloat()

        return (1..steps).map { s ->
            val i = s.toFloat()
            GraphItem(
                x = from.x + (dx * i),
                y = from.y + i * dy
            )
        }.toMutableList().apply { add(0, from) }
    }

    /**
     * "Burst" the items inside [from] out to a total numbers of [toSize]
     *
     * @param from The starting list of items
     * @param toSize The amount of items the list should contain in size
     * @return A list with a size of exactly [toSize] holding the contents of [from]
     */
    private fun expandItems(from: List<GraphItem>, toSize: Int): List<GraphItem> {
        val fromSize = from.size
        // sz is the number of extra points per gap and ma is the remainder. For example, 4 items
        // growing to 11 gives 7 extra points over 3 gaps, so sz is 2 and ma is 1. max(1, ...)
        // avoids dividing by zero for a single item.
        val sz = (toSize - fromSize) / max(1, (fromSize - 1))
        val ma = (toSize - fromSize) % max(1, (fromSize - 1))

        val itemList = mutableListOf<GraphItem>()
        val windows = from.windowed(2)
        // This spreads the remainder across the gaps. With 3 gaps and ma 1, modAm is 3, so only
        // gap 0 gets sz + 1 points: 4 + 3 + 3 + 1 = 11. A value of -1 turns this off.
        val modAm = if (ma == 0) -1.0 else windows.size.toDouble() / ma
        windows.forEachIndexed { num, values ->
            itemList += if (modAm > -1 && (num % modAm) < 1) {
                interpolateItems(values[0], values[1], sz + 1)
            } else {
                interpolateItems(values[0], values[1], sz)
            }
        }
        // Fewer than two items leave no gap to fill, so a flat line at y 0 is spread evenly across
        // drawWidth instead.
        return if (windows.isEmpty()) {
            mutableListOf<GraphItem>().also { list ->
                repeat(toSize) {
                    list += GraphItem(
                        x = it * (dimensions.drawWidth / (toSize - 1)),
                        y = 0f
                    )
                }
            }
        } else {
            // Each gap adds only its first point, so the last item is appended here.
            itemList.apply { from.lastOrNull()?.also { add(it) } }
        }
    }

    /**
     * Calculates the expected position of all points along this timeline for [step]
     *
     * @param step The point in percentages along the timeline
     * @return A list of [GraphItem] referencing all items in this animation timeline
     */
    fun getItemsForStep(step: Float): List<GraphItem> {
        // A step of 0 gives the start positions and 1 gives the end positions, with linear
        // movement in between.
        return animationPoints.map {
            GraphItem(
                x = it.startX + (it.deltaX * step),
                y = it.startY + (it.deltaY * step)
            )
        }
    }
}
