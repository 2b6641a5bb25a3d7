/*
 * Follows a pointer gesture over timeline frames: each pass awaits the main and final phases of
 * one event, keeps selected on the tracked frame, and stops once changes release, leave bounds,
 * get consumed, or the event has type 2.
 */
package unnamed

class SelectTimeline(
    val holder: DragState,
    val previous: ValueHolder<TimelineFrame>,
    val selected: ValueHolder<TimelineFrame?>,
) {

    suspend operator fun invoke(scope: TimelineScope) {

        var hasSelected = false

        while (!hasSelected) {

            val main = scope.awaitEvent(LoadPhase.Main)

            if (main.changes.all(LoadableTimelineFrames::isReleased)) {
                hasSelected = true
            }
            if (main.changes.any { it.isConsumed() || LoadableTimelineFrames.isOutOfBounds(it, scope.layout.size, scope.touchPadding()) }) {
                hasSelected = true
            }
            if (main.type == 2) {
                holder.value = true
                hasSelected = true
            }
            val final = scope.awaitEvent(LoadPhase.Final)
            if (final.changes.any { it.isConsumed() }) {
                hasSelected = true
            }

            // Stop flags only end the loop after this step, so the selection still updates on the
            // event that stopped it.
            val isReachable = EventChecks.isLifted(main, previous.value.id)

            if (isReachable) {
                (main.changes.firstOrNull { it.pressed }).also {
                    if (it == null) {
                        hasSelected = true
                    } else {
                        previous.value = it
                        selected.value = it
                    }
                }
            } else {
                // Selected becomes the change with the tracked id, or null when none matches.
                selected.value = main.changes.firstOrNull {
                    previous.value.id == it.id
                }
            }
        }
    }
}
