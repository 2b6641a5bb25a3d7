/*
 * Turns a pointer offset into a clock-hand angle. Mode 0 adds the offset to the stored pointer,
 * measures the angle from the center, animates the hand under the hand state's mutex and then
 * updates the angle. Other modes hand the offset to ResultUtils.animateDrag.
 */
package unnamed

import kotlin.math.atan2

class CompassAngleCoroutine(private val view: ViewNode, private val size: FixedSize, private val mode: Int) {
    suspend fun run() {
        if (mode == 0) {
            val sizeValue = view.centerState.value.packed
            // The packed size holds x as float bits in the upper 32 bits and y in the lower 32.
            view.pointerX += Float.intBitsToFloat((size.packed shr 32).toInt())
            view.pointerY += Float.intBitsToFloat((size.packed and 0xFFFFFFFFL).toInt())
            
            val deltaY = view.pointerY - (sizeValue and 0xFFFFFFFFL).toInt()
            val deltaX = view.pointerX - (sizeValue shr 32).toInt()
            // atan2 measures from +x; subtracting π/2 and wrapping gives [0, 2π), e.g. delta (10,
            // 0) gives -π/2, then 3π/2.
            var angle = atan2(deltaY.toDouble(), deltaX.toDouble()).toFloat() - (Math.PI.toFloat() / 2)
            if (angle < 0) angle += Math.PI.toFloat() * 2
            
            // Dragging is cleared before the hand animates with UserInput priority.
            view.handState.dragging.value = false
            view.handState.mutex.runExclusive(UserInputMode.UserInput, ClockHandAnimation(view.handState, angle, false, view.animationSpec, null))
            ResultUtils.updateAngle(view.handState, view.pointerX, view.pointerY, ViewNode.radius(view), view.centerState.value.packed)
        } else {
            ResultUtils.animateDrag(
                view.handState,
                Float.intBitsToFloat((size.packed shr 32).toInt()),
                Float.intBitsToFloat((size.packed and 0xFFFFFFFFL).toInt()),
                ViewNode.radius(view),
                view.snapping,
                view.centerState.value.packed,
                view.animationSpec
            )
        }
    }
}
