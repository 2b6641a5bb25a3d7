/*
 * Suspend function object that moves a clock dial's hand to a touched angle. It first stores the
 * snapped hour or minute on the dial's time state, choosing between them by timeState.selection().
 * It then either animates clock.handAnimator toward clock.nearestAngle of the adjusted angle using
 * animationSpec, or snaps the hand there at once.
 */
package unnamed

public class ClockHandAnimation(
    public val clock: ClockDialState,
    public val angle: Float,
    public val animate: Boolean,
    public val animationSpec: HandAnimationSpec
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val timeState = clock.timeState
        // Snaps the angle to the nearest hour (12 steps) or minute (60 steps) and stores the selected value.
        if (timeState.selection() == 0) {
            clock.hourAngle = ((angle + 1.8325957218792777) / 0.5235987901687622).toInt() % 12 % 12 * 0.5235988f
            // The hour index is read back from the stored hourAngle and raised by 12 when
            // ClockDials.isAfternoon reports afternoon, so index 3 becomes 15.
            timeState.setHour(
                ((clock.hourAngle + 1.8325957218792777) / 0.5235987901687622).toInt() % 12 % 12 +
                    if (!ClockDials.isAfternoon(clock)) 0 else 12
            )
        } else {
            clock.minuteAngle = ((angle + 1.6231562058117728) / 0.10471975803375244).toInt() % 60 * 0.10471976f
            timeState.setMinute(((clock.minuteAngle + 1.6231562058117728) / 0.10471975803375244).toInt() % 60)
        }
        if (animate) {
            // The target comes from the raw angle, not the snapped one; for example, angle -2.0
            // gives diff -0.4292036, which is wrapped to 5.8539819.
            val diff = angle + 1.5707964f
            val target = clock.nearestAngle(if (diff < 0.0f) diff + 6.2831855f else diff)
            // The animated path returns animateTo's result, while the snap path returns Unit.
            return clock.handAnimator.animateTo(target, animationSpec)
        }
        val diff = angle + 1.5707964f
        val target = if (diff < 0.0f) diff + 6.2831855f else diff
        clock.handAnimator.snapTo(target)
        return Unit
    }
}
