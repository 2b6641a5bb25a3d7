/*
 * Shows a rounded-corner thumbnail from BIF bytes for a playback timestamp. setTimestamp asks
 * BifHelper to decode a frame sized to the current bounds in the background. onBifLoaded then
 * stores the result, builds a clamped bitmap shader and a darkening vertical gradient, and
 * invalidates. draw paints the image, the gradient over it, and then a border clipped to the
 * rounded shape. Nothing is drawn until a bitmap has loaded.
 */
package nl.elletec.videoplayer.ui.internal

import android.content.Context
import android.content.res.Resources
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.withClip

import nl.elletec.videoplayer.ui.R

internal class BifDrawable private constructor(
    resources: Resources,
    bifData: ByteArray,
) : Drawable() {

    constructor(context: Context, bifData: ByteArray) : this(context.resources, bifData)

    private val helper = BifHelper(bifData)
    private val cornerRadius: Float = resources.getDimension(R.dimen.rtl_video_player_bif_border_radius)

    private val clipPath = Path()
    private var gradient: LinearGradient? = null
    private var shader: BitmapShader? = null
    private var bifData: BifData? = null

    private val borderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = ResourcesCompat.getColor(resources, R.color.rtl_video_player_bif_image_border, null)
        strokeWidth = resources.getDimensionPixelSize(R.dimen.rtl_video_player_bif_border_width).toFloat()
    }

    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    /**
     * Float copy of getBounds(), refilled on each draw because the border inset below shrinks it.
     */
    private val bounds: RectF = RectF()

    override fun draw(canvas: Canvas) {
        shader?.also {
            bounds.set(getBounds())

            fillPaint.shader = it
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint)

            // The gradient runs from 40% to 90% of the bitmap height, from transparent to
            // translucent black. For a 100 px bitmap it runs from y 40 to y 90, and below that it
            // stays dark.
            fillPaint.shader = this.gradient
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint)

            clipPath.reset()
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
            canvas.withClip(clipPath) {
                // Insetting by half the stroke width keeps the whole stroke inside the bounds; a 2
                // px stroke insets by 1 px. The clip trims the stroke at the rounded corners.
                bounds.inset(borderPaint.strokeWidth / 2, borderPaint.strokeWidth / 2)
                drawRoundRect(bounds, cornerRadius, cornerRadius, borderPaint)
            }
        }
    }

    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * -1 reports no intrinsic size until a bitmap has loaded.
     */
    override fun getIntrinsicHeight(): Int = bifData?.bitmap?.height ?: -1

    override fun getIntrinsicWidth(): Int = bifData?.bitmap?.width ?: -1

    fun setTimestamp(timestampMs: Long) {
        val bifData = bifData
        // A decode is skipped only when the same timestamp already produced a bitmap; a null
        // result for that timestamp is retried.
        if (bifData?.bitmap != null && bifData.timestampMs == timestampMs) return

        // The target size is the current bounds, so bounds should be set first. With the default
        // worker, the callback arrives on the main looper.
        helper.getBifData(timestampMs, getBounds().width(), getBounds().height()) { onBifLoaded(it) }
    }

    private fun onBifLoaded(bifData: BifData) {
        this.bifData = bifData
        // With a null bitmap both shaders become null, so draw paints nothing.
        shader = bifData.bitmap?.let { BitmapShader(it, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP) }
        gradient = bifData.bitmap?.let {
            LinearGradient(
                0f,
                it.height * 0.4f,
                0f,
                it.height * 0.9f,
                Color.TRANSPARENT,
                Color.parseColor("#a6000000"),
                Shader.TileMode.CLAMP
            )
        }
        invalidateSelf()
    }

}
