/*
 * Performs one zoom or scale step as a suspend call and picks its behaviour by kind. The loosely
 * typed step, calc and steps fields are cast to whatever that kind needs. Kinds 0 to 2 drive a
 * ScaleAnimator: they return at once when it already rests at value, snap when isEnabled is false,
 * and otherwise animate. Any other kind unpacks a stored point and size and passes them to zoomTo.
 */
package unnamed

class ZoomAnimationCoroutine(
    private val step: Any,
    private val value: Float,
    private val isEnabled: Boolean,
    private val calc: Any,
    private val steps: Any,
    private val kind: Int,
) {
    /**
     * Builds kind 2 from typed arguments, each placed into the matching untyped field.
     */
    constructor(
        step: ScaleAnimator,
        value: Float,
        isEnabled: Boolean,
        steps: ForecastData,
        calc: MutableValueState,
    ) : this(step, value, isEnabled, calc, steps, 2)

    /**
     * A cast throws ClassCastException when the fields don't match the kind.
     */
    suspend fun run() {
        when (this.kind) {
            0 -> {
                val animator = this.step as ScaleAnimator
                val bounds = this.calc as ZoomBounds
                if (animator.value.value == DpValue(this.value)) {
                    return
                }

                if (!this.isEnabled) {
                    animator.snap(DpValue(this.value))
                    return
                }

                val point = animator.value.value
                // The starting curve depends on where the animator rests: at 0 or at bounds.limit
                // it gets a specific curve, anywhere else null.
                val positions = when {
                    point == DpValue(0f) -> WeatherScaleStep(0L)
                    point == DpValue(bounds.limit) -> StepScaleCurve()
                    point == DpValue(0f) -> ZeroScale()
                    else -> null
                }

                animator.animateTo(this.value, positions, this.steps as ForecastData)
            }
            1 -> {
                val animator = this.step as ScaleAnimator
                val levels = this.calc as ZoomLevels
                if (animator.value.value == DpValue(this.value)) {
                    return
                }

                if (!this.isEnabled) {
                    animator.snap(DpValue(this.value))
                    return
                }

                val point = animator.value.value
                // Each of the four zoom levels maps to its own starting curve; a value between
                // levels gets null.
                val positions = when {
                    point == DpValue(levels.firstLevel) -> WeatherScaleStep(0L)
                    point == DpValue(levels.thirdLevel) -> StepScaleCurve()
                    point == DpValue(levels.secondLevel) -> ZeroScale()
                    point == DpValue(levels.fourthLevel) -> OuterScaleCurve()
                    else -> null
                }

                animator.animateTo(this.value, positions, this.steps as ForecastData)
            }
            2 -> {
                val animator = this.step as ScaleAnimator
                val spec = this.steps as ForecastData
                val state = this.calc as MutableValueState
                if (animator.value.value == DpValue(this.value)) {
                    return
                }

                if (!this.isEnabled) {
                    animator.snap(DpValue(this.value))
                } else {
                    // The spec stored by the previous run serves as the starting curve here.
                    animator.animateTo(this.value, state.value as ForecastData?, spec)
                }

                // Stored even after a snap, so the next run starts from this spec; the early
                // return above skips this store.
                state.value = spec
            }
            else -> {
                val target = this.step as ZoomableState
                val position = this.calc as MutableValueState
                // The position is packed as two float bit patterns: x in the high half, y in the low half
                val x = Float.fromBits(((position.value as PointValue).packedValue shr 32).toInt())
                val y = Float.fromBits(((position.value as PointValue).packedValue and 0xffffffffL).toInt())
                // The size stays packed and goes to zoomTo unchanged.
                val size = ((this.steps as MutableValueState).value as SizeValue).packedValue

                zoomTo(target, x, y, this.value, this.isEnabled, size, ZoomCallback(0))
            }
        }
    }
}
