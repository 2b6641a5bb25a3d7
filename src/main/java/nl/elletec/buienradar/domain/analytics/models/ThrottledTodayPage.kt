/*
 * A plain class holding a Radar and a TimeSpan that may be null, with no data-class equality.
 */
package nl.elletec.buienradar.domain.analytics.models

import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.enums.TimeSpan

class ThrottledTodayPage(val radar: Radar, val timeSpan: TimeSpan?) : AnalyticsEvent()
