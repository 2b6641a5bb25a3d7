/*
 * Builds, from one Context's resources, the fixed set of Paint objects the graph drawing code
 * reuses for fills, outlines, separators and labels. Each paint is created once at construction,
 * so changes to colors or dimension resources only apply to new instances.
 */
package nl.elletec.buienradar.ui.today.graph.view

import android.content.Context
import android.graphics.CornerPathEffect
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import nl.elletec.buienradar.R

/**
 * Container for all [Paint] instances that are used by [GraphView]
 *
 * @param context The context to use for resources
 */
class GraphPaints(context: Context) {

    /**
     * Declared before the text paints because Kotlin runs property initializers top to bottom, and
     * those paints read this value.
     */
    private val typeface = ResourcesCompat.getFont(context, R.font.rtlgraphikttmedium)

    /**
     * FILL_AND_STROKE with a 3px stroke and round joins and caps fills each shape and also grows
     * its outline outward by half the stroke width, with rounded corners.
     */
    val flagPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.graph_scrubber)
        style = Paint.Style.FILL_AND_STROKE
        strokeWidth = 3f
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }

    val borderPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.buienradar_secondary_grey)
        isAntiAlias = true
        strokeWidth = 3f
        style = Paint.Style.STROKE
    }

    val scrubberLoading = Paint().apply {
        color = ContextCompat.getColor(context, R.color.scrubber_loading_grey)
        isAntiAlias = true
        strokeWidth = 3f
        style = Paint.Style.FILL
    }

    val separationPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.separator_color_grey)
        isAntiAlias = true
        strokeWidth = 3f
        style = Paint.Style.STROKE
    }

    val loadingPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.loading_color)
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * CornerPathEffect rounds every corner of the drawn path with a radius taken from
     * line_spacing, which getDimension has already converted to pixels.
     */
    val graphPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.buienradar_primary_light_blue)
        isAntiAlias = true
        style = Paint.Style.FILL
        pathEffect =
            CornerPathEffect(context.resources.getDimension(R.dimen.line_spacing))
    }

    val textPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.regular_text)
        isAntiAlias = true
        // The label is required here because a bare typeface inside apply refers to the Paint's
        // own typeface property.
        typeface = this@GraphPaints.typeface
        textSize = context.resources.getDimension(R.dimen.br_normal_font_size_tiny)
    }

    /**
     * Same settings as textPaint but a separate Paint instance, so changing one at draw time
     * leaves the other untouched.
     */
    val nowTextPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.regular_text)
        isAntiAlias = true
        typeface = this@GraphPaints.typeface
        textSize = context.resources.getDimension(R.dimen.br_normal_font_size_tiny)
    }

    val nowFlagPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.regular_text)
        isAntiAlias = true
        strokeWidth = 3f
        style = Paint.Style.STROKE
    }

    val flagTextPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.white)
        isAntiAlias = true
        typeface = this@GraphPaints.typeface
        textSize = context.resources.getDimension(R.dimen.br_normal_font_size_flag)
    }

    val flagSubTextPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.white)
        isAntiAlias = true
        typeface = this@GraphPaints.typeface
        textSize = context.resources.getDimension(R.dimen.br_small_font_size_flag)
    }

    /**
     * Only color and anti-aliasing are set, so this paint keeps Paint's default FILL style.
     */
    val flagScrubberPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.green_text)
        isAntiAlias = true
    }
}
