/*
 * Pairs a string-resource button title with an Action and an analytics event; the field named url
 * holds an Action, not a string.
 */
package nl.elletec.buienradar.ui.about.model

import androidx.annotation.StringRes
import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent

data class DetailButtonDisplay(
    @StringRes val title: Int,
    val url: Action,
    val analyticsEvent: AnalyticsEvent
)
