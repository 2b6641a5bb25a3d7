/*
 * Syncs a drag gesture with an animation on a target AnimationOwner held in `holder`, with `owner`
 * as the source of offsets and flags. It awaits a playback state and reads the horizontal position
 * from it. It picks a direction from whichever target offset is nearer, and may shift the position
 * by a fling result. It then notifies the target and launches a task. While the source is flagged
 * as dragging, it awaits a generated value, wraps the outcome in an on/off state that shares one
 * RadarState, reports the direction to onDragEnd, and launches a follow-up coroutine.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AnimationSyncCoroutine(
    @JvmField val owner: AnimationOwner,
    @JvmField val holder: MultiTypeHolder,
    @JvmField val launchScope: CoroutineScope
) {

    suspend fun run(animationScope: AnimationScope) {
        val target = this.holder.value as AnimationOwner
        val source: AnimationOwner = this.owner
        val acceleratedFloatProgress = source.startOffset
        val isInForeground = source.isReversed
        val playbackState = source.isDragging
        val coroutineScope = this.launchScope

        val playbackState2 = animationScope.awaitPlaybackState() as PlaybackState
        val setup = RadarState()
        val velocityState = VelocityState()
        // The float in the upper 32 bits of `position` is the raw offset; when isReversed is true
        // it is mirrored against totalWidth, e.g. width 100 and raw 30 give 70.
        val intBitsToFloat = if (isInForeground.value as Boolean) source.totalWidth.floatValue() - Float.fromBits((playbackState2.position shr 32).toInt()) else Float.fromBits((playbackState2.position shr 32).toInt())
        velocityState.value = intBitsToFloat
        // Pick the nearer of the two offsets; on a tie, compare against the start offset.
        val refreshReason = java.lang.Float.compare(abs(target.startOffset.floatValue() - intBitsToFloat), abs(target.endOffset.floatValue() - intBitsToFloat));
        val directionState = DirectionState()
        // True means the start side, e.g. start 0, end 100, position 40 compares 40 with 60, gives
        // a negative result and so true.
        directionState.value = if (refreshReason != 0) refreshReason < 0 else acceleratedFloatProgress.floatValue() > velocityState.value
        val flingResult = animationScope.computeEnd(playbackState2.id, playbackState2.mode)
        val velocityState2 = velocityState
        val playbackState3 = playbackState2
        val directionState2 = directionState
        if (flingResult is FlingResult) {
            val coroutineContext = animationScope.configuration()
            val playbackMode = playbackState2.mode
            // The threshold is scaled by ScrollDecay.factor only when the mode equals 2.
            val peeked: Float = (if (playbackMode == 2) (ScrollDecay.factor * coroutineContext.threshold()) else coroutineContext.threshold()) as Float
            // The fling adjustment applies only when the position lies within the threshold of
            // both the source's end offset and its start offset.
            if (abs(source.endOffset.floatValue() - velocityState.value) < peeked && abs(acceleratedFloatProgress.floatValue() - velocityState.value) < peeked) {
                val delta = (flingResult.second as Number).toFloat()
                // Direction follows the fling delta's sign, inverted when reversed; a zero delta
                // yields true when reversed and false otherwise.
                directionState2.value = if (isInForeground.value as Boolean) delta >= 0.0f else delta < 0.0f
                velocityState2.value += Float.fromBits((AppUtil.getCurrentPositionUs(flingResult.first, false) shr 32).toInt())
            }
        }
        // Reports the distance from the chosen side's offset, e.g. position 40, direction true and
        // start 0 give onDrag(40, true).
        target.onDrag(velocityState2.value - (if (directionState2.value) target.startOffset.floatValue() else target.endOffset.floatValue()), directionState2.value)
        coroutineScope.launch(block = SuspendingTask(this.holder, directionState2.value, setup, null, 2))
        // A cancelled wait counts as the "off" outcome; the dragging flag is always cleared.
        val generatedValue = try {
            // The dragging flag is raised only for the duration of the await below.
            playbackState.setValue(true)
            val await = animationScope.awaitGeneratedValue(playbackState3.id, ResumableLambda(13, source, directionState))
            if (await) ValueStateOn(setup) else ValueStateOff(setup)
        } catch (e: CancellationException) {
            ValueStateOff(setup)
        } finally {
            playbackState.setValue(false)
        }
        source.onDragEnd.invoke(directionState2.value)
        coroutineScope.launch(block = CoroutineBase(this.holder, directionState2, generatedValue, null, 25))
    }
}
