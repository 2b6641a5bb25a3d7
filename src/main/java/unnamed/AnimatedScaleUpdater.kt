/*
 * Animates the owner's navigator toward the default scale adjusted by the spec's value.
 */
package unnamed

class AnimatedScaleUpdater(
    private val owner: PredictiveBackCallback,
    private val scaleSpec: ScaleSpec,
) {
    suspend fun update() {
        owner.navigator.animateTo(
            ScaleCalculator.defaultScale
                .scale(scaleSpec.value)
        )
    }
}
