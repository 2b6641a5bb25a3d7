/*
 * Groups radars into four independent lists, one per field, so the same Radar may appear in more
 * than one list.
 */
package nl.elletec.buienradar.domain.remoteconfig.model

import nl.elletec.radargraph.domain.radar.enums.Radar

data class FirebaseRadars(
    val netherlandsRadars: List<Radar>,
    val belgiumRadars: List<Radar>,
    val europeRadars: List<Radar>,
    val europeLocationRadars: List<Radar>,
)
