/*
 * Builds a jam's direction text as its from and to values joined by " > ".
 */
package nl.elletec.buienradar.ui.traffic.formatter

import javax.inject.Inject
import nl.elletec.buienradar.domain.data.traffic.model.Jam

class JamDirectionFormatter @Inject constructor() {

    fun format(jam: Jam): String {
        return "${jam.from} > ${jam.to}"
    }
}
