/*
 * An AnalyticsEvent subtype with no properties, distinguished purely by its class.
 */
package nl.elletec.buienradar.domain.analytics.models

class WeerzineForestryPopUpButtonClick : AnalyticsEvent()
