/*
 * An analytics event that carries only the setting type its detail page concerns.
 */
package nl.elletec.buienradar.domain.analytics.models

import nl.elletec.buienradar.domain.settings.SettingType

data class SettingsDetailPage(
    val type: SettingType
) : AnalyticsEvent()
