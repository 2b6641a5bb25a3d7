/*
 * Draws a calendar icon with today's day of the month centred over it, padded to two digits.
 * onBoundsChange must run before draw: it sizes the text to the bounds, sets the paint's colour,
 * font and anti-aliasing, measures the text and gives the icon the same bounds, and draw then uses
 * those cached measurements. The day is read once at construction, so an instance keeps showing
 * that day.
 */
package nl.elletec.buienradar.ui.alerts.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import java.util.Calendar
import nl.elletec.buienradar.R

class CalendarDayDrawable(val context: Context) : Drawable() {

    private var baselineOffset = 0f
    private var maxTextWidth = 0f
    private var textWidth = 0f
    private var textHeight = 0f

    private val icon = AppCompatResources.getDrawable(context, R.drawable.ic_calendar)
    private val dayText = padDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString())

    private val paint = Paint()

    private val typeface = ResourcesCompat.getFont(context, R.font.rtlunitedtextbold)

    /**
     * A single-digit day gets a leading zero, for example "7" becomes "07"; "12" is unchanged.
     */
    private fun padDay(text: String) = if (text.length == 1) "0" + text else text

    override fun draw(canvas: Canvas) {
        icon?.draw(canvas)
        // drawText takes a baseline y, so adding half the text height centres the glyphs
        // vertically, and baselineOffset then moves them lower on the icon.
        canvas.drawText(
            dayText,
            bounds.centerX() - textWidth / 2,
            bounds.centerY() + textHeight / 2 + baselineOffset,
            paint
        )
    }

    /**
     * Measures the text at a fixed test size and scales it so that its width is desiredWidth minus
     * maxTextWidth. For a 100 px bounds width the target is 100 - 50 = 50; if the text is 60 px
     * wide at size 48, the size becomes 50 * 48 / 60 = 40.
     */
    private fun fitTextSize(paint: Paint, desiredWidth: Int, text: String) {
        val testTextSize = 48f
        paint.textSize = testTextSize
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        paint.textSize = (desiredWidth - maxTextWidth) * testTextSize / bounds.width()
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity() = PixelFormat.OPAQUE

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // Both values scale with the bounds width, and maxTextWidth must be set before fitTextSize
        // runs, because fitTextSize reads it.
        baselineOffset = (bounds.right - bounds.left) * 0.10f
        maxTextWidth = (bounds.right - bounds.left) * 0.50f

        fitTextSize(paint, bounds.right - bounds.left, dayText)
        paint.color = ContextCompat.getColor(context, R.color.regular_text)
        paint.isAntiAlias = true
        paint.typeface = typeface

        val measuredTextBounds = Rect()
        paint.getTextBounds(dayText, 0, dayText.length, measuredTextBounds)

        textWidth = paint.measureText(dayText)
        textHeight = measuredTextBounds.height().toFloat()

        icon?.bounds = bounds
    }
}
