package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScrollModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.launch

/**
 * Nested scroll node that lets the content be pulled past its end and calls [onLimitReached]
 * when a fling starts after the pull went beyond the threshold.
 */
internal class EdgeOverscrollEffect(
    var reverseDirection: Boolean,
    var onLimitReached: () -> Unit,
    var scrollConfig: ListScrollConfig,
    var threshold: Dp
) : DelegatingNode(), NestedScrollConnection {

    // Define the distance threshold for triggering epilogue
    val thresholdPx: Int
        get() = with(requireDensity()) { threshold.roundToPx() }

    val gate = nestedScrollModifierNode(this, null)

    // Animation properties
    val dragOffset = mutableFloatStateOf(0f)
    val overscrollOffset = mutableFloatStateOf(0f)

    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onAttach() {
        // The node is delegated before launching so nested scroll events reach it from the start.
        delegate(gate)
        coroutineScope.launch {
            if (reverseDirection) animateToThreshold()
        }
        // In reverse direction the overscroll starts at the threshold without waiting for the
        // launched animation.
        setOverscrollOffset(if (reverseDirection) thresholdPx.toFloat() else 0f)
    }

    // Handle nested scroll from content
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Only upward user deltas are taken here, so an existing pull shrinks before the content
        // scrolls back. Nothing is taken while the epilogue animates or when disabled.
        if (scrollConfig.epilogueState.isRunning || !enabled || source != NestedScrollSource.UserInput || !(available.y < 0f)) {
            return Offset.Zero
        }
        return applyDragDelta(available)
    }

    // Animate the epilogue fully in and hold both offsets at the threshold
    private suspend fun animateToThreshold() {
        try {
            scrollConfig.epilogueState.animateTo(1f)
        } finally {
            // The finally block also runs on cancellation, possibly after detach, when thresholdPx
            // would fail in requireDensity.
            if (isAttached) {
                setDragOffset(thresholdPx.toFloat())
                setOverscrollOffset(thresholdPx.toFloat())
            }
        }
    }

    // Animate the offset to zero
    suspend fun animateToZero() {
        try {
            scrollConfig.epilogueState.animateTo(0f)
        } finally {
            // Reset values
            setDragOffset(0f)
            setOverscrollOffset(0f)
        }
    }

    var enabled: Boolean = true

    // Apply drag delta to the overscroll and return the consumed part
    fun applyDragDelta(delta: Offset): Offset {
        val consumed: Float
        if (reverseDirection) {
            consumed = 0f
        } else {
            // Example: dragOffset 30 and delta -50 give 0, so -30 is consumed and -20 stays
            // available.
            var newOffset = delta.y + dragOffset.floatValue
            // The drag offset never goes below zero
            if (newOffset < 0f) {
                newOffset = 0f
            }

            // Return only the additional amount we consumed
            consumed = newOffset - dragOffset.floatValue
            setDragOffset(newOffset)

            // Calculate the overscroll amount for rendering
            val overscrollAmount = if (dragOffset.floatValue * 0.5f <= thresholdPx) {
                // Direct drag until we hit the threshold
                dragOffset.floatValue * 0.5f
            } else {
                // Beyond threshold, apply rubber band effect
                val excessDrag = (abs(dragOffset.floatValue * 0.5f / thresholdPx) - 1f).coerceIn(0f, 2f)
                // Example with thresholdPx 100 and dragOffset 300: excess 0.5, factor 0.4375,
                // overscroll 143.75. The factor reaches 1 at excess 2, so overscroll is capped at
                // twice the threshold.
                val rubberBandFactor = excessDrag - excessDrag.pow(2) / 4f
                val extra = thresholdPx * rubberBandFactor
                thresholdPx + extra
            }

            setOverscrollOffset(overscrollAmount)
        }

        return Offset(0f, consumed)
    }

    // Helper function to set drag offset
    fun setDragOffset(newOffset: Float) {
        dragOffset.floatValue = newOffset
    }

    // Helper function to set overscroll offset
    fun setOverscrollOffset(newOffset: Float) {
        overscrollOffset.floatValue = newOffset
    }

    // Handle fling gesture
    override suspend fun onPreFling(available: Velocity): Velocity {
        val consumedVelocity = animateFling(available.y)
        return Velocity(0f, consumedVelocity)
    }

    suspend fun animateFling(velocity: Float): Float {
        // Return early for reversed direction
        if (reverseDirection) return 0f

        // Trigger the action only if we've exceeded the threshold
        if (dragOffset.floatValue * 0.5f > thresholdPx) {
            onLimitReached.invoke()
        }

        // All positive velocity is consumed while pulled. Negative velocity is left for the
        // content.
        val consumedVelocity = when {
            dragOffset.floatValue == 0f -> 0f
            velocity < 0f -> 0f
            else -> velocity
        }

        // Reset the offsets
        animateToZero()
        setDragOffset(0f)

        return consumedVelocity
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // Leftover deltas are taken in both directions, and positive leftovers extend the pull.
        if (scrollConfig.epilogueState.isRunning || !enabled || source != NestedScrollSource.UserInput) {
            return Offset.Zero
        }
        val result = applyDragDelta(available)
        coroutineScope.launch {
            // Epilogue progress is overscroll over threshold, for example 143.75 / 100 gives
            // 1.4375.
            scrollConfig.epilogueState.snapTo(overscrollOffset.floatValue / thresholdPx)
        }
        return result
    }
}
