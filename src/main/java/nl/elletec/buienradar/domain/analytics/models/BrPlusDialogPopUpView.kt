/*
 * An analytics event whose only payload is the SnowPlowEventInfo it carries.
 */
package nl.elletec.buienradar.domain.analytics.models

data class BrPlusDialogPopUpView(
    val snowPlowEventInfo: SnowPlowEventInfo
) : AnalyticsEvent()
