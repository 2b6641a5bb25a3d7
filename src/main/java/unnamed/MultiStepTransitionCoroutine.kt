/*
 * Drives animation steps: a positive threshold animates the progress owner, a zero threshold runs
 * a locked transition to target, and a loop awaits one frame per step while the scope is active.
 */
package unnamed

suspend fun transitionStep(owner: ProgressState, threshold: Float, target: RequestTarget) {
    if (threshold > 0.0f) {
        owner.animateTo(threshold, owner.currentValue.value)
    }
    // Any nonzero threshold stops here, so a negative one does nothing at all.
    if (threshold != 0.0f) {
        return
    }
    val source = owner.sourceItem
    if (source == null || owner.targetValue.value == target && owner.currentValue.value == target) {
        return
    }
    MutexRunner.withLock(owner.mutex, TransitionAction(owner, target, source, null))
}

suspend fun transitionScale(owner: ScaleHolder, threshold: Float, mapper: Mapper) {
    val animator = owner.animator as ScaleAnimator
    animator.animateTo(threshold, mapper)
}

suspend fun CoroutineScope2.transitionLoop(source: SourceItem) {
    val scale = FrameTiming.durationScale(this.coroutineContext)
    while (ScopeState.isActive(this)) {
        val step = StepItem(source, scale)
        FrameClocks.of(kotlin.coroutines.coroutineContext).awaitFrame(step)
    }
}
