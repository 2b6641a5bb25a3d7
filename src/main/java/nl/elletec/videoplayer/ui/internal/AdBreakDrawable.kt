/*
 * Draws cue-point markers across its bounds, placing each marker drawable at a horizontal position
 * proportional to its cue time over the duration, and centring it vertically. setQueuePoints
 * supplies the cue list and duration, and showMarkers turns drawing on or off. Both call
 * invalidateSelf only when a value actually changes.
 */
package nl.elletec.videoplayer.ui.internal

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import androidx.core.graphics.withTranslation

internal class AdBreakDrawable(
    private val markerHeight: Int,
    private val markerDrawable: Drawable,
) : Drawable() {

    var showMarkers: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                invalidateSelf()
            }
        }

    private var duration: Long = 0L
    private var drawStartIndex: Int = 0
    private var cuePoints: List<Long> = emptyList()

    override fun getConstantState(): ConstantState? = MarkerConstantState()

    override fun getIntrinsicHeight(): Int = markerHeight

    override fun draw(canvas: Canvas) {
        // Nothing is drawn until a positive duration is set, which also keeps the division below
        // from using zero.
        if (duration <= 0 || !showMarkers) return

        for (i in drawStartIndex until cuePoints.size) {
            // Example: a cue of 30000 over a duration of 120000 in bounds 400 px wide gives 0.25 *
            // 400 = 100 px from the left edge.
            val cuePointOffset: Float = cuePoints[i].toFloat() / duration * bounds.width()

            // x is clamped so a marker at or near the end stays fully inside the right edge. y
            // centres the marker height within the bounds.
            canvas.withTranslation(
                x = (bounds.left + cuePointOffset)
                    .coerceAtMost((bounds.right - markerDrawable.intrinsicWidth).toFloat()),
                y = (bounds.top + (bounds.height() / 2f - markerHeight / 2f)),
            ) {
                markerDrawable.apply {
                    // The canvas is already translated to the marker position, so bounds start at
                    // the origin.
                    setBounds(0, 0, intrinsicWidth, markerHeight)
                    draw(canvas)
                }
            }
        }
    }

    override fun setAlpha(alpha: Int) {
        // No-op
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // No-op
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    fun setQueuePoints(cuePoints: List<Long>, duration: Long) {
        // List equality compares contents, so passing an equal list with the same duration does
        // not redraw.
        if (cuePoints != this.cuePoints || duration != this.duration) {
            this.cuePoints = cuePoints
            this.duration = duration
            invalidateSelf()
        }
    }

    private inner class MarkerConstantState : ConstantState() {

        /**
         * The new instance shares the marker drawable and height but starts with no cue points and
         * zero duration.
         */
        override fun newDrawable(): Drawable = AdBreakDrawable(markerHeight, markerDrawable)

        override fun getChangingConfigurations(): Int = 0

    }

}
