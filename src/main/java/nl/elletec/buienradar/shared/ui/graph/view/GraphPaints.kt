/*
 * Builds, once per construction from a Context, the Android Paint objects used to draw the graph,
 * taking colours, text sizes and a corner radius from app resources. Kotlin runs property
 * initializers in declaration order, so the two typeface properties are loaded first and then
 * shared by the text paints below them. Every paint is exposed as a val, so each read returns the
 * same mutable Paint instance, and a change a caller makes to one stays in effect for all later
 * draws with it.
 */
package nl.elletec.buienradar.shared.ui.graph.view

import android.content.Context
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Typeface

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import nl.elletec.buienradar.shared.R

/**
 * Holds the pre-initialized paints used for drawing the graph.
 */
class GraphPaints(context: Context) {
    /**
     * ResourcesCompat.getFont returns a nullable Typeface; if it is null, the paints that use it
     * fall back to the default typeface.
     */
    private val mediumTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.rtlgraphikttmedium)
    private val regularTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.rtlgraphikttregular)

    val flagPaint = Paint().also { paint ->
        paint.color = ContextCompat.getColor(context, R.color.buienradar_blue)
        // FILL_AND_STROKE fills the shape and also strokes its outline, so with a 3px stroke it
        // draws about 1.5px beyond the path on each side, with the round join and cap softening
        // the corners.
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = 3f
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.isAntiAlias = true
    }

    val flagLinePaint = Paint().also { paint ->
        paint.color = ContextCompat.getColor(context, R.color.regular_text)
        paint.isAntiAlias = true
        paint.strokeWidth = 3f
        paint.style = Paint.Style.STROKE
    }

    val borderPaint = Paint().also { paint ->
        paint.color = ContextCompat.getColor(context, R.color.buienradar_secondary_grey)
        paint.isAntiAlias = true
        paint.strokeWidth = 3f
        paint.style = Paint.Style.STROKE
    }

    val scrubberLoading = Paint().also { paint ->
        paint.color = ContextCompat.getColor(context, R.color.scrubber_loading_grey)
        paint.isAntiAlias = true
        paint.strokeWidth = 3f
        paint.style = Paint.Style.FILL
    }

    val separationPaint = Paint().also { paint ->
        paint.color = ContextCompat.getColor(context, R.color.separator)
        paint.isAntiAlias = true
        paint.strokeWidth = 3f
        paint.style = Paint.Style.STROKE
    }

    val loadingPaint = Paint().also { paint ->
        paint.color = ContextCompat.getColor(context, R.color.loading_color)
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
    }

    val graphPaint = Paint().also { paint ->
        paint.color = ContextCompat.getColor(context, R.color.buienradar_primary_light_blue)
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        // CornerPathEffect rounds every sharp corner of the drawn path with a radius taken from
        // the line_spacing dimension, so straight segments between graph points render as a
        // smoothed curve.
        paint.pathEffect = CornerPathEffect(context.resources.getDimension(R.dimen.line_spacing))
    }

    val separatorTextPaint = Paint().also { paint ->
        paint.color = ContextCompat.getColor(context, R.color.separator)
        paint.isAntiAlias = true
        paint.typeface = regularTypeface
        // getDimension returns the resource value already converted to pixels for the current
        // screen density, as a float.
        paint.textSize = context.resources.getDimension(R.dimen.x_small)
    }

    val textPaint = Paint().also { paint ->
        paint.color = ContextCompat.getColor(context, R.color.regular_text)
        paint.isAntiAlias = true
        paint.typeface = mediumTypeface
        paint.textSize = context.resources.getDimension(R.dimen.br_normal_font_size_tiny)
    }

    /**
     * Configured the same way as textPaint but kept as a separate instance, so one can be changed
     * without affecting the other.
     */
    val nowTextPaint = Paint().also { paint ->
        paint.color = ContextCompat.getColor(context, R.color.regular_text)
        paint.isAntiAlias = true
        paint.typeface = mediumTypeface
        paint.textSize = context.resources.getDimension(R.dimen.br_normal_font_size_tiny)
    }

    val nowFlagPaint = Paint().also { paint ->
        paint.color = ContextCompat.getColor(context, R.color.regular_text)
        paint.isAntiAlias = true
        paint.strokeWidth = 3f
        paint.style = Paint.Style.STROKE
        // Dash intervals of 10 on and 10 off with phase 0 give a dashed line that starts with a
        // drawn segment.
        paint.pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
    }

    val dayTextPaint = Paint().also { paint ->
        paint.color = ContextCompat.getColor(context, R.color.day_flag)
        paint.isAntiAlias = true
        paint.typeface = regularTypeface
        paint.textSize = context.resources.getDimension(R.dimen.br_normal_font_size_caption)
    }

    val dayFlagPaint = Paint().also { paint ->
        paint.color = ContextCompat.getColor(context, R.color.day_flag)
        paint.isAntiAlias = true
        // Uses a 2px stroke, thinner than the 3px used by the other line paints.
        paint.strokeWidth = 2f
        paint.style = Paint.Style.STROKE
    }

    val flagTextPaint = Paint().also { paint ->
        paint.color = ContextCompat.getColor(context, R.color.white)
        paint.isAntiAlias = true
        paint.typeface = mediumTypeface
        paint.textSize = context.resources.getDimension(R.dimen.br_normal_font_size_flag)
    }

    val flagSubTextPaint = Paint().also { paint ->
        paint.color = ContextCompat.getColor(context, R.color.white)
        paint.isAntiAlias = true
        paint.typeface = mediumTypeface
        paint.textSize = context.resources.getDimension(R.dimen.br_small_font_size_flag)
    }

    /**
     * Only colour and anti-aliasing are set, so style and stroke width keep the Paint defaults.
     */
    val flagScrubberPaint = Paint().also { paint ->
        paint.color = ContextCompat.getColor(context, R.color.green_text)
        paint.isAntiAlias = true
    }
}
