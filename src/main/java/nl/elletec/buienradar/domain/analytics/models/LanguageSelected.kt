/*
 * Analytics event that pairs the selected LanguageType with its SnowPlowEventInfo.
 */
package nl.elletec.buienradar.domain.analytics.models

import nl.elletec.buienradar.domain.language.LanguageType

data class LanguageSelected(
    val languageType: LanguageType,
    val snowPlowEventInfo: SnowPlowEventInfo,
) : AnalyticsEvent()
