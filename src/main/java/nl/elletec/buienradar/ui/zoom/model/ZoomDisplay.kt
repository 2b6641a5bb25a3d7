/*
 * Holds the zoom screen's radar legend together with an advertisement item that may be null.
 */
package nl.elletec.buienradar.ui.zoom.model

import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay
import nl.elletec.radargraph.ui.view.radar.model.RadarLegendDisplay

data class ZoomDisplay(
    val radarLegendDisplay: RadarLegendDisplay,
    val advertisementItemDisplay: AdvertisementItemDisplay?,
)
