/*
 * Builds the fixed set of Paint objects that the GraphPaints interface asks for, styling the graph
 * with this app's colours, dimensions and two bundled fonts. Each paint is created once in the
 * constructor. Colours are read through ContextCompat, and sizes through Resources.getDimension,
 * which returns pixels already scaled for the screen. Because the paints are held in val
 * properties, a drawing view can reuse the same objects on every frame instead of allocating new
 * ones.
 */
package nl.elletec.buienradar.ui.today.view

import android.content.Context
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import nl.elletec.buienradar.R
import nl.elletec.radargraph.ui.view.graph.view.GraphPaints

class BRGraphPaints(context: Context) : GraphPaints {
    /**
     * These properties have no initialisers, so Kotlin requires each one to be assigned exactly
     * once in the init block below before construction ends.
     */
    override val flagPaint: Paint
    override val flagLinePaint: Paint
    override val borderPaint: Paint
    override val scrubberLoading: Paint
    override val separationPaint: Paint
    override val loadingPaint: Paint
    override val graphPaint: Paint
    override val separatorTextPaint: Paint
    override val textPaint: Paint
    override val graphTimeLegendTextPaint: Paint
    override val nowTextPaint: Paint
    override val nowFlagPaint: Paint
    override val dayTextPaint: Paint
    override val dayFlagPaint: Paint
    override val flagTextPaint: Paint
    override val flagSubTextPaint: Paint
    override val flagScrubberPaint: Paint

    /**
     * These must stay above the init block. Kotlin runs property initialisers and init blocks in
     * source order, so moving them below init would leave the text paints with null typefaces.
     * getFont returns null when a font can't be loaded, and a null typeface makes the Paint fall
     * back to the default font.
     */
    private val boldTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.rtlunitedtextbold)
    private val regularTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.rtlunitedtextregular)

    init {
        // FILL_AND_STROKE with a round-joined 3 px stroke fills the flag shape and also rounds the
        // corners of its outline.
        flagPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.buienradar_blue)
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
            // Stroke widths in this class are raw pixels rather than dp, so these lines look
            // thinner on denser screens.
            strokeWidth = 3f
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }

        flagLinePaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.regular_text)
            isAntiAlias = true
            strokeWidth = 3f
            style = Paint.Style.STROKE
        }

        borderPaint = Paint()
            .apply {
                color = ContextCompat.getColor(context, R.color.buienradar_secondary_grey)
                isAntiAlias = true
                strokeWidth = 3f
                style = Paint.Style.STROKE
            }

        scrubberLoading = Paint()
            .apply {
                color = ContextCompat.getColor(context, R.color.scrubber_loading_grey)
                isAntiAlias = true
                strokeWidth = 3f
                style = Paint.Style.FILL
            }

        separationPaint = Paint()
            .apply {
                color = ContextCompat.getColor(context, R.color.separator)
                isAntiAlias = true
                strokeWidth = 3f
                style = Paint.Style.STROKE
            }

        loadingPaint = Paint()
            .apply {
                color = ContextCompat.getColor(context, R.color.loading_color)
                isAntiAlias = true
                style = Paint.Style.FILL
            }

        graphPaint = Paint()
            .apply {
                color = ContextCompat.getColor(context, R.color.buienradar_primary_light_blue)
                isAntiAlias = true
                style = Paint.Style.FILL
                // CornerPathEffect rounds every sharp corner of the filled graph path, with a
                // radius equal to the line_spacing dimension in pixels.
                pathEffect = CornerPathEffect(context.resources.getDimension(R.dimen.line_spacing))
            }

        separatorTextPaint = Paint()
            .apply {
                color = ContextCompat.getColor(context, R.color.separator)
                isAntiAlias = true
                typeface = regularTypeface
                // Separator labels are the only text using x_small_2. All other text paints share
                // br_normal_font_size_small.
                textSize = context.resources.getDimension(R.dimen.x_small_2)
            }

        textPaint = Paint()
            .apply {
                color = ContextCompat.getColor(context, R.color.regular_text)
                isAntiAlias = true
                typeface = boldTypeface
                textSize = context.resources.getDimension(R.dimen.br_normal_font_size_small)
            }

        graphTimeLegendTextPaint = Paint()
            .apply {
                color = ContextCompat.getColor(context, R.color.regular_text)
                isAntiAlias = true
                typeface = regularTypeface
                textSize = context.resources.getDimension(R.dimen.br_normal_font_size_small)
            }

        nowTextPaint = Paint()
            .apply {
                color = ContextCompat.getColor(context, R.color.regular_text)
                isAntiAlias = true
                typeface = regularTypeface
                textSize = context.resources.getDimension(R.dimen.br_normal_font_size_small)
            }

        nowFlagPaint = Paint()
            .apply {
                color = ContextCompat.getColor(context, R.color.regular_text)
                isAntiAlias = true
                strokeWidth = 3f
                style = Paint.Style.STROKE
                // The dash pattern alternates 10 px drawn and 10 px gap, starting at phase 0.
                pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
            }

        dayTextPaint = Paint()
            .apply {
                color = ContextCompat.getColor(context, R.color.day_flag)
                isAntiAlias = true
                typeface = regularTypeface
                textSize = context.resources.getDimension(R.dimen.br_normal_font_size_small)
            }

        dayFlagPaint = Paint()
            .apply {
                color = ContextCompat.getColor(context, R.color.day_flag)
                isAntiAlias = true
                // At 2 px, this is the only stroke width set below the 3 px used by the other line
                // paints.
                strokeWidth = 2f
                style = Paint.Style.STROKE
            }

        flagTextPaint = Paint()
            .apply {
                color = ContextCompat.getColor(context, R.color.white)
                isAntiAlias = true
                // The flag text is bold and its sub-text (below) is regular. Both use the same
                // size and white colour.
                typeface = boldTypeface
                textSize = context.resources.getDimension(R.dimen.br_normal_font_size_small)
            }

        flagSubTextPaint = Paint()
            .apply {
                color = ContextCompat.getColor(context, R.color.white)
                isAntiAlias = true
                typeface = regularTypeface
                textSize = context.resources.getDimension(R.dimen.br_normal_font_size_small)
            }

        flagScrubberPaint = Paint()
            .apply {
                // Only colour and anti-aliasing are set, so the style stays at the Paint default
                // of FILL and the stroke width stays at 0, which draws a hairline.
                color = ContextCompat.getColor(context, R.color.green_text)
                isAntiAlias = true
            }
    }
}
