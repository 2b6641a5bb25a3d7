/*
 * Wraps a time span in a model flagged as default when it equals the given default; a null default
 * never matches.
 */
package nl.elletec.buienradar.shared.ui.radar.selected.mappers

import javax.inject.Inject
import nl.elletec.buienradar.domain.radar.enums.TimeSpan
import nl.elletec.buienradar.shared.ui.radar.selected.model.TimeSpanModel

class TimeSpanModelMapper @Inject constructor() {
    fun map(timeSpan: TimeSpan, defaultTimeSpan: TimeSpan?) =
        TimeSpanModel(
            timeSpan,
            timeSpan == defaultTimeSpan
        )
}
