/*
 * Pulls the SnowPlow publication details out of an analytics event. Only a WeerzineArticleView
 * carries them, so every other event type yields null.
 */
package nl.elletec.buienradar.data.components.analytics.mappers

import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent
import nl.elletec.buienradar.domain.analytics.models.SnowPlowPublicationInfo
import nl.elletec.buienradar.domain.analytics.models.WeerzineArticleView
import javax.inject.Inject

class SnowPlowPublicationInfoMapper @Inject constructor() {
    fun map(analyticsEvent: AnalyticsEvent): SnowPlowPublicationInfo? {
        return when (analyticsEvent) {
            is WeerzineArticleView -> {
                analyticsEvent.snowPlowPublicationInfo
            }
            else -> null
        }
    }
}
