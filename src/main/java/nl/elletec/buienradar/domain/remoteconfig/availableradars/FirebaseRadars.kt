/*
 * Holds four radar lists, for the Netherlands, Belgium, Europe and Europe location radars.
 */
package nl.elletec.buienradar.domain.remoteconfig.availableradars

import nl.elletec.radargraph.domain.radar.enums.Radar

data class FirebaseRadars(
    val netherlandsRadars: List<Radar>,
    val belgiumRadars: List<Radar>,
    val europeRadars: List<Radar>,
    val europeLocationRadars: List<Radar>,
)
