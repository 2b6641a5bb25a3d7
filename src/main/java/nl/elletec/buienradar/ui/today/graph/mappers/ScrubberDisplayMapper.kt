/*
 * Turns a radar frame into a scrubber entry holding a formatted label and the raw frame time as
 * datetime.
 */
package nl.elletec.buienradar.ui.today.graph.mappers

import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.model.FrameUrl
import nl.elletec.buienradar.ui.today.graph.formatters.GraphTimeFormatter
import nl.elletec.buienradar.ui.today.graph.model.ScrubberDisplay
import javax.inject.Inject

class ScrubberDisplayMapper @Inject constructor(
  private val graphTimeFormatter: GraphTimeFormatter
) {
  /**
   * Unlike the graph items, this uses the caller's radar, so a UV or POLLEN frame is labelled with
   * a weekday instead of a clock time.
   */
  fun map(frameUrl: FrameUrl, radar: Radar): ScrubberDisplay {
    return ScrubberDisplay(
      time = graphTimeFormatter.format(frameUrl.time, radar),
      datetime = frameUrl.time
    )
  }
}
