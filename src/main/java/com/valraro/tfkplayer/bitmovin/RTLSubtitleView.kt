/*
 * Shows the current cue of a Bitmovin Player as white, shadowed, centered HTML text. setPlayer
 * removes the three handlers from the previous player and adds them to the new one. On cue enter
 * the view sets the HTML text, on cue exit it clears it, and on a player error it detaches itself.
 * Each measure narrows the width to fit the text.
 */
package com.valraro.tfkplayer.bitmovin

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

import androidx.media3.common.util.UnstableApi
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.PlayerEvent
import com.valraro.tfkplayer.common.extensions.dpToPx

import kotlin.ranges.coerceAtLeast

@UnstableApi
class RTLSubtitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var player: Player? = null
    val bounds = Rect()
    /**
     * Padding in pixels that is added to half the text width when measuring.
     */
    val threshold = 50.dpToPx(context)

    init {
        setTextColor(Color.WHITE)
        setShadowLayer(1f, 1f, 1f, Color.BLACK)
        gravity = Gravity.CENTER_HORIZONTAL
        textAlignment = TEXT_ALIGNMENT_CENTER
        setLineSpacing(0f, 1.25f)
    }

    private fun onCueEnter(cueEnter: PlayerEvent.CueEnter) {
        cueEnter.cue.html?.let {
            text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)
            requestLayout()
        }
    }

    private fun onCueExit(cueExit: PlayerEvent.CueExit) {
        text = ""

        requestLayout()
    }

    private fun onError(error: PlayerEvent.Error) {
        setPlayer(null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val text = text.toString()
        paint.getTextBounds(text, 0, text.length, bounds)

        val textWidth = bounds.width()
        // If threshold is 50 px and the text is 400 px wide, w is 250. It is then raised to the
        // 150 dp minimum and capped at the parent's width.
        val w = threshold + textWidth / 2
        val parentMaxWidth = MeasureSpec.getSize(widthMeasureSpec)
        val v = MeasureSpec.makeMeasureSpec(
            w.coerceAtLeast(150.dpToPx(context)).coerceAtMost(parentMaxWidth),
            MeasureSpec.AT_MOST
        )
        super.onMeasure(v, heightMeasureSpec)

        // Shifts the view down by one text height after every measure.
        translationY = textSize * 1f
    }

    fun setPlayer(p: Player?) {
        player?.let {
            it.off(::onCueEnter)
            it.off(::onCueExit)
            it.off(::onError)
        }

        player = p?.also {
            it.on(::onCueEnter)
            it.on(::onCueExit)
            it.on(::onError)
        }
    }

}
