/*
 * Analytics event holding a Radar plus nullable TimeSpan and ViewMode; callers must pass timeSpan,
 * even as null, while viewMode may be left out and defaults to null.
 */
package nl.elletec.buienradar.domain.analytics.models

import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.domain.radar.enums.ViewMode

data class TodayPage(
    val radar: Radar,
    val timeSpan: TimeSpan?,
    val viewMode: ViewMode? = null
) : AnalyticsEvent()
