/*
 * Draws two filled rectangles inside the view's bounds: a base strip along the bottom and a bar
 * whose height scales with a fraction. onSizeChanged supplies the size. Nothing is drawn until
 * setPercentage has created the Paint, so a value must be set before anything appears.
 */
package nl.elletec.buienradar.ui.today.forecast.header.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import nl.elletec.buienradar.R

/**
 * This class draws a bar-like diagram, indicating a percentage value given as a fraction between 0 and 1.
 */
class PrecipitationGraphicsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    private var width = 0
    private var height = 0
    /**
     * Stays null until setPercentage runs, and onDraw skips all drawing while it is null.
     */
    private var paint: Paint? = null
    private var percentage = 0f
    private val barWidthOffset: Float = context.resources.getDimension(R.dimen.rain_graphic_bar_width_offset)
    private val baseWidthOffset: Float = context.resources.getDimension(R.dimen.rain_graphic_base_width_offset)

    private fun initPaint() {
        paint = Paint().apply {
            strokeWidth = context.resources.getDimension(R.dimen.rain_graphic_stroke_width)
            color = ContextCompat.getColor(context, R.color.buienradar_primary_light_blue)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint?.run {
            // The base strip takes 7% of the height, truncated. For example, a 100px high view
            // gives a 7px strip spanning y 93 to 100.
            val paddingHeight = (height * 0.07).toInt()
            canvas.drawRect(
                baseWidthOffset,
                (height - paddingHeight).toFloat(),
                (width - baseWidthOffset),
                height.toFloat(),
                this
            )
            // The bar's top is raised by the fraction of the full height above the strip. With
            // height 100 and percentage 0.5, the top is at 100 - 7 - 50 = 43, and the bar reaches
            // the bottom, overlapping the strip.
            canvas.drawRect(
                barWidthOffset,
                (height - paddingHeight - (height * percentage).toInt()).toFloat(),
                (width - barWidthOffset),
                height.toFloat(),
                this
            )
        }
    }

    override fun onSizeChanged(
        newWidth: Int,
        newHeight: Int,
        oldWidth: Int,
        oldHeight: Int
    ) {
        height = newHeight
        width = newWidth
        invalidate()
    }

    fun setPercentage(percentage: Float) {
        this.percentage = percentage
        // Each call builds a new Paint with the same stroke width and colour.
        initPaint()
        invalidate()
    }
}
