/*
 * Runs one suspend animation action on a PlaybackController, chosen by useExtendedZoom: snap alpha
 * to 1, rewind and pause, or stop the position or alpha animation.
 */
package unnamed

class PlaybackStep(
    private val stepType: PlaybackController,
    private val useExtendedZoom: Int
) {
    suspend fun invoke() {
        when (useExtendedZoom) {
            0 -> {
                stepType.alpha.snapTo(1.0f)
            }
            1 -> {
                // Position, stored time and the playing flag are reset together, so playback sits
                // paused at zero.
                stepType.position.snapTo(TimeValue(0L))
                stepType.setTime(0L)
                stepType.setPlaying(false)
            }
            2 -> {
                stepType.position.stop()
            }
            3 -> {
                stepType.alpha.stop()
            }
            else -> {
                stepType.alpha.stop()
            }
        }
    }
}
