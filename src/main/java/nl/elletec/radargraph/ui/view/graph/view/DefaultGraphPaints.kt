/*
 * Builds every Paint the graph drawing code needs, once, when the object is constructed, and
 * exposes them through the GraphPaints interface. Each property is set up in its own apply block:
 * colors come from ContextCompat, text sizes from dimension resources and typefaces from
 * ResourcesCompat. Drawing code can then read the paints without any setup of its own.
 */
package nl.elletec.radargraph.ui.view.graph.view

import android.content.Context
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Typeface

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import nl.elletec.radargraph.ui.R

/**
 * Default implementation of [GraphPaints] using application resources
 *
 * This implementation provides paints configured with colors, fonts,
 * and dimensions taken from the resources.
 *
 * @param context Context for accessing resources
 */
internal class DefaultGraphPaints(context: Context) : GraphPaints {

    /**
     * Both fonts are declared above the text paints because Kotlin runs property initializers in
     * declaration order. If these lines moved below the text paints, those paints would read the
     * fields while they were still null.
     */
    private val boldFont: Typeface? = ResourcesCompat.getFont(context, R.font.rtlunitedtextbold)
    private val regularFont: Typeface? = ResourcesCompat.getFont(context, R.font.rtlunitedtextregular)

    /**
     * FILL_AND_STROKE with a 3px stroke and round join and cap fills the shape and also strokes
     * its outline. Each edge therefore grows by half the stroke width, and the corners are
     * rounded.
     */
    override val flagPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.buienradar_blue)
        style = Paint.Style.FILL_AND_STROKE
        strokeWidth = 3f
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }

    override val flagLinePaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.regular_text)
        isAntiAlias = true
        strokeWidth = 3f
        style = Paint.Style.STROKE
    }

    override val borderPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.buienradar_secondary_grey)
        isAntiAlias = true
        strokeWidth = 3f
        style = Paint.Style.STROKE
    }

    override val scrubberLoading = Paint().apply {
        color = ContextCompat.getColor(context, R.color.scrubber_loading_grey)
        isAntiAlias = true
        strokeWidth = 3f
        style = Paint.Style.FILL
    }

    override val separationPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.separator)
        isAntiAlias = true
        strokeWidth = 3f
        style = Paint.Style.STROKE
    }

    override val loadingPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.loading_color)
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    override val graphPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.buienradar_primary_light_blue)
        isAntiAlias = true
        style = Paint.Style.FILL
        // CornerPathEffect rounds every sharp vertex of the filled graph path. Its radius is the
        // line_spacing dimension in pixels, so jagged data points render as smooth bumps.
        pathEffect = CornerPathEffect(context.resources.getDimension(R.dimen.line_spacing))
    }

    override val graphTimeLegendTextPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.regular_text)
        isAntiAlias = true
        typeface = boldFont
        // getDimension returns the resource value already converted to pixels for the current
        // display density. That is why it can be assigned straight to textSize.
        textSize = context.resources.getDimension(R.dimen.br_normal_font_size_tiny)
    }

    override val separatorTextPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.separator)
        isAntiAlias = true
        typeface = regularFont
        textSize = context.resources.getDimension(R.dimen.x_small)
    }

    /**
     * textPaint, graphTimeLegendTextPaint and nowTextPaint have the same settings but are separate
     * Paint instances. Changing one of them at draw time leaves the others unchanged.
     */
    override val textPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.regular_text)
        isAntiAlias = true
        typeface = boldFont
        textSize = context.resources.getDimension(R.dimen.br_normal_font_size_tiny)
    }

    override val nowTextPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.regular_text)
        isAntiAlias = true
        typeface = boldFont
        textSize = context.resources.getDimension(R.dimen.br_normal_font_size_tiny)
    }

    override val nowFlagPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.regular_text)
        isAntiAlias = true
        strokeWidth = 3f
        style = Paint.Style.STROKE
        // The dash intervals {10, 10} with phase 0 draw 10px of line, then leave a 10px gap,
        // starting with a dash at the beginning of the path.
        pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
    }

    override val dayTextPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.day_flag)
        isAntiAlias = true
        typeface = regularFont
        textSize = context.resources.getDimension(R.dimen.br_normal_font_size_caption)
    }

    override val dayFlagPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.day_flag)
        isAntiAlias = true
        // The day flag line uses a 2px stroke, thinner than the 3px used by the other line paints.
        strokeWidth = 2f
        style = Paint.Style.STROKE
    }

    override val flagTextPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.white)
        isAntiAlias = true
        typeface = boldFont
        textSize = context.resources.getDimension(R.dimen.br_normal_font_size_flag)
    }

    override val flagSubTextPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.white)
        isAntiAlias = true
        typeface = boldFont
        textSize = context.resources.getDimension(R.dimen.br_small_font_size_flag)
    }

    /**
     * Only the color and anti-aliasing are set here, so every other setting, including the FILL
     * style, keeps its Paint default.
     */
    override val flagScrubberPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.green_text)
        isAntiAlias = true
    }
}
