/*
 * An AnalyticsEvent subtype that carries no data, so callers tell it apart only by its type.
 */
package nl.elletec.buienradar.domain.analytics.models

class BRPlusDismissedFiveTimesClicked : AnalyticsEvent()
