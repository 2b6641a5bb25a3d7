/*
 * An AnalyticsEvent subtype without fields, so its class alone tells this event apart.
 */
package nl.elletec.buienradar.domain.analytics.models

class BRPlusNavigateToOffersClicked : AnalyticsEvent()
