/*
 * Animates anim toward value, wrapped as a DpValue, using the animation spec held by state.
 */
package unnamed

class FloatAnimationCoroutine(private val anim: ScaleAnimator, private val value: Float, private val state: ScaleAnimationState, private val mode: Int) {
    suspend fun run() {
        if (mode == 0) {
            anim.animateTo(DpValue(value), state.animationSpec)
        } else {
            anim.animateTo(DpValue(value), state.animationSpec)
        }
    }
}
