/*
 * A property-less AnalyticsEvent subtype that consumers match by type to react to it.
 */
package nl.elletec.buienradar.domain.analytics.models

class WeerzineForestryPopUpDismissed : AnalyticsEvent()
