/*
 * Tap-to-seek overlay. A single tap on the rewind or forward image, or a double tap outside the
 * two guidelines, changes a pending offset by ten seconds. A main-thread post then clamps the
 * target to the media, calls seekEnd and animates the label. The state listener added in setPlayer
 * shows the view on START, PLAY and AD_END and hides it on AD_START, and adPlaying makes both tap
 * handlers return false while an ad plays. Without a player, offsets are measured from position
 * zero and no seek is sent.
 */
package nl.elletec.videoplayer.ui

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.valraro.tfkplayer.common.TFKPlayer
import com.valraro.tfkplayer.common.TFKState
import java.util.concurrent.TimeUnit
import nl.elletec.videoplayer.VideoPlayer
import nl.elletec.videoplayer.extensions.doNothing

public class PlayerPreciseSeekView @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), PlayerAware {
    private var player: VideoPlayer? = null
    /**
     * Pending seek in milliseconds, positive for forward and negative for rewind. It is reset to
     * zero after each applied seek.
     */
    private var seekOffset: Long = 0
    private val handler: Handler = Handler(Looper.getMainLooper())
    private var adPlaying: Boolean = false

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.rtl_view_player_rewind, this)
        // Hidden until the player reports START, PLAY or AD_END.
        visibility = View.GONE
    }

    private fun isPointInsideView(
        x: Int,
        y: Int,
        id: Int,
    ): Boolean {
        val location = Rect()
        val viewToCheck = findViewById<View>(id)!!
        viewToCheck.getHitRect(location)
        return location.contains(x, y)
    }

    private fun animateSeekIndicators(
        doRewind: Boolean,
        doForward: Boolean,
    ) {
        // These stay uninitialized when neither flag is set, and the guard below then skips
        // reading them. If both flags are set, both offset changes run and the forward views are
        // animated, because they are assigned last.
        lateinit var textToAnimate: TextView
        lateinit var imageToAnimate: ImageView

        if (doRewind) {
            seekBackward()
            textToAnimate = findViewById<TextView>(R.id.player_rewind_text)!!
            imageToAnimate = findViewById<ImageView>(R.id.player_rewind_image)!!
        }

        if (doForward) {
            seekForward()
            textToAnimate = findViewById<TextView>(R.id.player_forward_text)!!
            imageToAnimate = findViewById<ImageView>(R.id.player_forward_image)!!
        }

        if (doRewind || doForward) {
            scheduleSeekAnimation(textToAnimate, imageToAnimate)
        }
    }

    private fun updateSeekLabel(
        textToAnimate: TextView,
        imageToAnimate: ImageView,
    ) {
        // The sign of the offset picks the direction, +80 for forward and -80 for rewind. The
        // label shows whole seconds, so an offset of 20000 ms reads as 20.
        val translateDirection = if (seekOffset > 0) 80f else -80f

        textToAnimate.text = context.getString(
            if (seekOffset > 0) R.string.forward_seek else R.string.rewind_seek,
            TimeUnit.MILLISECONDS.toSeconds(seekOffset),
        )

        animateSlideFade(textToAnimate, translateDirection)
        animateRotateFade(imageToAnimate, translateDirection)
    }

    private fun seekForward() {
        val progress = player?.progress
        val currentPosition: Long = progress?.position ?: 0
        val duration = progress?.duration ?: 0

        seekOffset += SEEK_TIME

        // Once the target would reach or pass the end, the offset drops back to one step. For
        // example, at 50 s of 60 s a second tap makes 20 s; 70 s is at least 60 s, so the offset
        // returns to 10 s.
        if (currentPosition + seekOffset >= duration) {
            seekOffset = SEEK_TIME
        }
    }

    private fun seekBackward() {
        val currentPosition: Long = player?.progress?.position ?: 0

        seekOffset -= SEEK_TIME

        // The same rule applies toward the start: a target at or below zero resets the offset to
        // minus one step.
        if (currentPosition + seekOffset <= 0) {
            seekOffset = -SEEK_TIME
        }
    }

    private fun scheduleSeekAnimation(textToAnimate: TextView, imageToAnimate: ImageView) {
        // Dropping any pending post means taps that arrive before it runs produce one seek with
        // the summed offset.
        handler.removeCallbacksAndMessages(null)

        handler.postDelayed({ applySeek(textToAnimate, imageToAnimate) }, SEEK_WAITING_TIME)
    }

    private fun applySeek(textToAnimate: TextView, imageToAnimate: ImageView) {
        val progress = player?.progress
        val currentPosition: Long = progress?.position ?: 0
        val duration = progress?.duration ?: 0

        var seekTo = currentPosition + seekOffset
        // The target is clamped to [0, duration]. With a null progress, position and duration are
        // both 0, so the target is 0.
        seekTo = if (seekTo < 0) 0 else if (seekTo > duration) duration else seekTo

        player?.seekEnd(seekTo)
        // The label is updated before the reset, because it reads seekOffset for its text and
        // direction.
        updateSeekLabel(textToAnimate, imageToAnimate)

        seekOffset = 0
    }

    private fun handleStateChange(
        player: TFKPlayer<*>,
        tfkState: TFKState,
    ) {
        // Only these four states change anything. AD_START sets adPlaying, and only PLAY or AD_END
        // clear it.
        when (tfkState) {
            TFKState.START -> {
                this@PlayerPreciseSeekView.visibility = View.VISIBLE
            }
            TFKState.AD_START -> {
                this@PlayerPreciseSeekView.visibility = View.GONE
                adPlaying = true
            }
            TFKState.PLAY -> {
                adPlaying = false
                this@PlayerPreciseSeekView.visibility = View.VISIBLE
            }
            TFKState.AD_END -> {
                adPlaying = false
                this@PlayerPreciseSeekView.visibility = View.VISIBLE
            }
            else -> doNothing
        }
    }

    /**
     * Returns true only when the tap landed on the rewind or forward image, so the caller can
     * consume the event. The event coordinates are compared with hit rects in this view's parent
     * space, so they must be relative to this view.
     */
    public fun handleClick(event: MotionEvent?): Boolean {
        if (!adPlaying && event != null) {
            val isRewindClicked = isPointInsideView(
                event.x.toInt(),
                event.y.toInt(),
                R.id.player_rewind_image,
            )
            val isForwardClicked = isPointInsideView(
                event.x.toInt(),
                event.y.toInt(),
                R.id.player_forward_image,
            )

            animateSeekIndicators(
                isRewindClicked,
                isForwardClicked,
            )

            return isRewindClicked || isForwardClicked
        } else {
            return false
        }
    }

    public fun handleDoubleClick(event: MotionEvent): Boolean {
        if (adPlaying) {
            return false
        } else {
            // Left of the rewind guideline rewinds and right of the forward guideline seeks
            // forward. A double tap in the band between them returns false.
            val isRewindDoubleClicked = event.x < findViewById<Guideline>(R.id.guideline_rewind)!!.x
            val isForwardDoubleClicked = event.x > findViewById<Guideline>(R.id.guideline_forward)!!.x

            animateSeekIndicators(
                isRewindDoubleClicked,
                isForwardDoubleClicked,
            )

            return isRewindDoubleClicked || isForwardDoubleClicked
        }
    }

    override fun onVisibilityChanged(
        changedView: View,
        visibility: Int,
    ) {
        super.onVisibilityChanged(changedView, visibility)

        // On hide, each label's x is set back to its icon's x, which drops any slide offset left
        // by an interrupted animation.
        if (visibility == View.GONE) {
            findViewById<View>(R.id.player_rewind_text)!!.x = findViewById<View>(R.id.player_rewind_image)!!.x
            findViewById<View>(R.id.player_forward_text)!!.x = findViewById<View>(R.id.player_forward_image)!!.x
        }
    }

    companion object {
        private const val SEEK_TIME = 10000L // 10 seconds
        private const val SEEK_WAITING_TIME = 0L
    }

    override fun setPlayer(player: VideoPlayer) {
        this.player = player

        // The stored player is used for progress reads and seeks, while state changes drive
        // visibility and adPlaying.
        player.controller.addStateListener { player, state ->
            handleStateChange(player, state)
        }
    }
}
