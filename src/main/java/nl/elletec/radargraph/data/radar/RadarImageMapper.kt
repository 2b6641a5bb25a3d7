/*
 * Turns a radar definition and a background into RadarData wrapped in a TResult, with one frame
 * for each definition item.
 */
package nl.elletec.radargraph.data.radar

import javax.inject.Inject

import nl.elletec.radargraph.domain.radar.model.FrameUrl
import nl.elletec.radargraph.domain.radar.model.RadarBackground
import nl.elletec.radargraph.domain.radar.model.RadarData
import nl.elletec.radargraph.domain.radar.model.RadarDefinition
import nl.elletec.radargraph.domain.radar.model.RadarFrame
import nl.elletec.radargraph.domain.utils.common.TResult
import nl.elletec.radargraph.domain.utils.data.catchMapperFailures
import nl.elletec.radargraph.domain.utils.data.PreviousMapperError

class RadarImageMapper @Inject constructor() {

  /**
   * Frames keep the order and count of the input list, so an empty item list gives RadarData with
   * no frames.
   */
  private fun processFrames(entityTimes: List<FrameUrl>): List<RadarFrame> {
    val times = entityTimes.map {
      // Each frame starts with no image and done set to false, so it only carries the item's two
      // time values.
      RadarFrame(
        time = it.dateValue,
        timeLine = it.utcDateValue,
        image = null,
        done = false
      )
    }
    return times
  }

  /**
   * The RadarData is built inside catchMapperFailures, which decides what the returned TResult
   * holds when building throws.
   */
  fun map(radarDefinition: RadarDefinition, background: RadarBackground): TResult<RadarData> =
    catchMapperFailures {
        RadarData(
          frames = processFrames(radarDefinition.items),
          background = background
        )
    }
}
