package nl.elletec.radargraph.ui.view.graph.view

import android.graphics.Paint

/**
 * A repository of [Paint] objects used for drawing various components of the graph
 *
 * This interface provides a centralized way to manage all the [Paint] objects
 * needed for rendering the graph's different elements like lines, text, and shapes.
 *
 * The paints are used for:
 * - Background elements (borders, separations)
 * - Data visualization (graph line, fill)
 * - Text elements (labels, legends, timestamps)
 * - Interactive elements (flags, scrubber)
 */
internal interface GraphPaints {
    /** [Paint] for drawing flags */
    val flagPaint: Paint

    /** [Paint] for drawing flag lines */
    val flagLinePaint: Paint

    /** [Paint] for drawing view borders */
    val borderPaint: Paint

    /** [Paint] for drawing scrubber loading state */
    val scrubberLoading: Paint

    /** [Paint] for drawing separation lines between graph sections */
    val separationPaint: Paint

    /** [Paint] for drawing loading state */
    val loadingPaint: Paint

    /** [Paint] for the main graph fill */
    val graphPaint: Paint

    /** [Paint] for drawing the "Now" flag */
    val nowFlagPaint: Paint

    /** [Paint] for text in the graph time legend */
    val graphTimeLegendTextPaint: Paint

    /** [Paint] for separator text */
    val separatorTextPaint: Paint

    /** General [Paint] for standard text elements */
    val textPaint: Paint

    /** [Paint] specifically for the "Now" text label */
    val nowTextPaint: Paint

    /** [Paint] for day-related text elements */
    val dayTextPaint: Paint

    /** [Paint] for day indicator flags */
    val dayFlagPaint: Paint

    /** [Paint] for main flag text */
    val flagTextPaint: Paint

    /** [Paint] for flag secondary text */
    val flagSubTextPaint: Paint

    /** [Paint] for the flag scrubber */
    val flagScrubberPaint: Paint
}
