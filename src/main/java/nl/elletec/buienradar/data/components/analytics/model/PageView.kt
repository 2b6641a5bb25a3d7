/*
 * Analytics call kind for page views, which always need a page type.
 */
package nl.elletec.buienradar.data.components.analytics.model

data class PageView(val pageType: String) : AnalyticsType()
