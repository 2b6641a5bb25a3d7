/*
 * Analytics call kind for events, where the page type is optional and defaults to null.
 */
package nl.elletec.buienradar.data.components.analytics.model

data class Event(val pageType: String? = null) : AnalyticsType()
