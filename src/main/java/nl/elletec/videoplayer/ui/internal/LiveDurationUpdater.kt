/*
 * Drives the right text and thumbnail for live playback. The text always reads "• LIVE". Within 25
 * seconds of the duration it turns the dot red and disables the view. Otherwise it removes the red
 * span, re-enables the view and dims the text to half-transparent white.
 */
package nl.elletec.videoplayer.ui.internal

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.graphics.ColorUtils

import java.util.concurrent.TimeUnit

import nl.elletec.videoplayer.ui.BifView
import nl.elletec.videoplayer.ui.DurationTextView

internal class LiveDurationUpdater(
    private val bifView: BifView,
    private val rightText: DurationTextView,
) : DurationUpdater {

    private val liveThresholdMs = TimeUnit.SECONDS.toMillis(25)
    private val liveSpan = ForegroundColorSpan(Color.RED)
    private val liveText = SpannableString("• LIVE")

    init {
        rightText.text = liveText
        applyLiveStyle()
    }

    private fun applyVodStyle() {
        liveText.removeSpan(liveSpan)
        rightText.apply {
            isEnabled = true
            text = liveText
            setTextColor(ColorUtils.setAlphaComponent(Color.WHITE, 128))
        }
    }

    private fun applyLiveStyle() {
        // The span covers index 0 only, so just the dot turns red.
        liveText.setSpan(liveSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        rightText.apply {
            isEnabled = false
            text = liveText
            setTextColor(Color.WHITE)
        }
    }

    override fun seek(duration: Int, progress: Int) {
        // The timestamp is an offset from the end: progress 50000 with duration 60000 gives
        // -10000.
        bifView.setTimestamp((progress - duration).toLong())
    }

    override fun update(duration: Long, progress: Long) {
        val live = (duration - progress < liveThresholdMs)
        // isEnabled doubles as the current-style flag, so a style is applied only when the live
        // state flips. Duration 100000 with progress 80000 leaves 20000, under 25000, so it is
        // live.
        if (live && rightText.isEnabled) applyLiveStyle() else if (!live && !rightText.isEnabled) applyVodStyle()
    }

}
