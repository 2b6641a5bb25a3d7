/*
 * Optional SnowPlow fields attached to analytics events that let each event describe its element,
 * action and label.
 */
package nl.elletec.buienradar.domain.analytics.models

/**
 * Every string defaults to null and shouldUseStoredPageName defaults to true, so an empty
 * constructor call is valid.
 */
data class SnowPlowEventInfo(
    val elementName: String? = null,
    val elementState: String? = null,
    val elementStyle: String? = null,
    val elementId: String? = null,
    val elementLabel: String? = null,
    val elementValue: String? = null,
    val eventAction: String? = null,
    val eventLabel: String? = null,
    val eventProperty: String? = null,
    val shouldUseStoredPageName: Boolean = true
)
