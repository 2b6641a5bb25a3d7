/*
 * Analytics event that pairs the selected DarkMode with its SnowPlowEventInfo.
 */
package nl.elletec.buienradar.domain.analytics.models

import nl.elletec.buienradar.domain.darkmode.model.DarkMode

data class DarkModeSelected(
    val darkMode: DarkMode,
    val snowPlowEventInfo: SnowPlowEventInfo,
) : AnalyticsEvent()
