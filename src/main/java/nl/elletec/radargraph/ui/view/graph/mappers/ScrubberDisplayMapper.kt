/*
 * Turns a radar frame into a scrubber entry: a time label formatted for the given radar and time
 * span, paired with the frame's UTC time for placing it on the timeline.
 */
package nl.elletec.radargraph.ui.view.graph.mappers

import javax.inject.Inject
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.domain.radar.model.FrameUrl
import nl.elletec.radargraph.ui.view.graph.formatters.GraphTimeFormatter
import nl.elletec.radargraph.ui.view.graph.model.ScrubberDisplay

class ScrubberDisplayMapper @Inject constructor(
    private val graphTimeFormatter: GraphTimeFormatter
) {

    fun map(frameUrl: FrameUrl, radar: Radar, timeSpan: TimeSpan?): ScrubberDisplay {
        val utcDateTime = frameUrl.utcDateValue
        // Unlike the graph items, this label uses the actual radar and time span instead of a
        // fixed RAIN setting.
        val formatTime = graphTimeFormatter.format(frameUrl.dateValue, radar, timeSpan)
        return ScrubberDisplay(
            time = formatTime,
            timelineTime = utcDateTime
        )
    }

}
