package nl.elletec.radargraph.ui.view.graph.model

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import nl.elletec.radargraph.domain.graph.model.GraphType
import org.threeten.bp.OffsetDateTime

/**
 * A model that represents the values of a Graph to show in the Graph Views
 *
 * @property textOverlay A text overlay which can be displayed over a Graph
 * @property color The main color of the Graph
 * @property items The items to display over the Graph
 * @property borders The [BorderDisplay] items which form the border lines in the Graph View
 * @property animate Whether this Graph should be animated or not
 * @property hasNowFlag True if the "now" flag in the Graph should be shown, false otherwise
 * @property graphType The type of Graph
 * @property isWatch True if we're showing a Graph on a watch, false otherwise
 * @property baselinePercentValue The baseline to position the Graph relative to
 * @property dayFlag Day flag labels with their times
 */
data class GraphDisplay(
    @StringRes val textOverlay: Int?,
    @ColorInt val color: Int,
    val items: List<GraphForecastDisplay>,
    val borders: List<BorderDisplay>,
    var animate: Boolean = true,
    val hasNowFlag: Boolean = false,
    val graphType: GraphType,
    val isWatch: Boolean,
    val baselinePercentValue: Float = 0.0f,
    val dayFlag: List<Pair<String, OffsetDateTime>> = emptyList(),
)
