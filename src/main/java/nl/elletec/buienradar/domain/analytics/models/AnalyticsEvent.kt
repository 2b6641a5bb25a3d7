package nl.elletec.buienradar.domain.analytics.models

/**
 * Base of every analytics event. Abstract rather than sealed, because Java event classes extend it
 * through the one-argument constructor (`super(null)`).
 */
abstract class AnalyticsEvent(@Suppress("UNUSED_PARAMETER") marker: Any? = null)
