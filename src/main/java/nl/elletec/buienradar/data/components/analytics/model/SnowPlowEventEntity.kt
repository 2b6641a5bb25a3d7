/*
 * Describes one Snowplow interaction: the element's interaction, group, type and name, plus event
 * category and action are required, while element state, style, id, label, value and event label
 * and property default to null.
 */
package nl.elletec.buienradar.data.components.analytics.model

data class SnowPlowEventEntity(
    val elementInteraction: String,
    val elementGroup: String,
    val elementType: String,
    val elementName: String,
    val elementState: String? = null,
    val elementStyle: String? = null,
    val elementId: String? = null,
    val elementLabel: String? = null,
    val elementValue: String? = null,
    val eventCategory: String,
    val eventAction: String,
    val eventLabel:  String? = null,
    val eventProperty: String? = null,
    val shouldUseStoredPageName: Boolean = true
)
