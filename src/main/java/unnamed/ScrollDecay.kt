/*
 * Waits until one pointer's travel passes the touch slop, then passes the change and the travel
 * beyond the slop to a callback. Travel is read from the float in the upper 32 bits of the packed
 * position. flingTo returns null if the pointer is not pressed at the start or if another handler
 * consumes its change. It returns the change once the callback consumes it. When the tracked
 * pointer lifts, tracking moves to any pressed pointer and the accumulated travel is kept.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.sign

abstract class ScrollDecay {
    companion object {
        @JvmField
        val velocityScale: Float =
            0.125f / 18.0f

        @JvmStatic
        suspend fun flingTo(
            pointerInputScope: PointerAwaitScope,
            pointerId: PointerKey,
            device: Int,
            fn: (PointerChange, Float) -> Unit,
        ): PointerChange? {
            val initial = pointerInputScope
                .owner
                .lastEvent
                .changes
                .firstOrNull { it.id == pointerId }
            if (initial == null || !initial.pressed) {
                return null
            }
            var threshold = pointerInputScope
                .config()
                .slop()
            // pointer type 2 uses a reduced slop
            if (device == 2) threshold = threshold * velocityScale
            var pointer = pointerId
            var distanceLeft = 0f
            while (true) {
                val event = pointerInputScope
                    .awaitEvent(EventPass.Main)
                val change = event
                    .changes
                    .firstOrNull { it.id == pointer }!!
                if (change.isConsumed()) {
                    return null
                }
                if (PointerChanges.isLifted(change)) {
                    // follow another pressed pointer, if any
                    val next = event
                        .changes
                        .firstOrNull { it.pressed } ?: return null
                    pointer = next.id
                } else {
                    distanceLeft += Float.fromBits((change.position shr 32).toInt()) - Float.fromBits((change.previousPosition shr 32).toInt())
                    if (abs(distanceLeft) < threshold) {
                        pointerInputScope.awaitEvent(EventPass.Final)
                        // Below the slop, the final pass is awaited so other handlers can claim
                        // the change first.
                        if (change.isConsumed()) return null
                    } else {
                        fn(
                            change,
                            distanceLeft - sign(distanceLeft) * threshold
                        )
                        if (change.isConsumed()) return change
                        distanceLeft = 0.0f
                    }
                }
            }
        }
    }
}
