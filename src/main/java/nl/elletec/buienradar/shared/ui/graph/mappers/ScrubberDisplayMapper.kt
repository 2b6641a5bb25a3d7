/*
 * Turns one radar frame into a scrubber entry. The frame time is formatted for the given radar and
 * time span, then paired with its UTC time, which serves as the position.
 */
package nl.elletec.buienradar.shared.ui.graph.mappers

import javax.inject.Inject

import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.enums.TimeSpan
import nl.elletec.buienradar.domain.radar.model.FrameUrl
import nl.elletec.buienradar.shared.ui.graph.formatters.GraphTimeFormatter
import nl.elletec.buienradar.shared.ui.graph.model.ScrubberDisplay

/**
 * Maps the [FrameUrl] to its display [ScrubberDisplay]
 */
class ScrubberDisplayMapper @Inject constructor(
    private val graphTimeFormatter: GraphTimeFormatter
) {

    fun map(frameUrl: FrameUrl, radar: Radar, timeSpan: TimeSpan?): ScrubberDisplay {
        val coordinates = frameUrl.utcDateValue
        // A null timeSpan is passed on unchanged to the formatter.
        val time = graphTimeFormatter.format(frameUrl.dateValue, radar, timeSpan)

        return ScrubberDisplay(
            time,
            coordinates
        )
    }
}
