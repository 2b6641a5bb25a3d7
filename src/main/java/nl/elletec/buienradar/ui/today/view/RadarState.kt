package nl.elletec.buienradar.ui.today.view

import nl.elletec.radargraph.domain.radar.enums.RadarViewType
import nl.elletec.radargraph.ui.view.radar.model.RadarDisplay
import nl.elletec.radargraph.ui.view.radar.model.RadarFrameModel

/**
 * What the Today radar view shows: the frame, the background and whether it is the regular or the
 * zoomed radar. Null values leave what the view already shows.
 */
data class RadarState(
    val data: RadarFrameModel?,
    val backgroundImage: RadarDisplay?,
    val radarViewType: RadarViewType,
)
