/*
 * A field-less AnalyticsEvent subtype, recognised by type checks rather than by any payload.
 */
package nl.elletec.buienradar.domain.analytics.models

class BrPlusOffersViewed : AnalyticsEvent()
