package nl.elletec.buienradar.domain.alert.model

/**
 * A daily time window, from start to end.
 */
data class Range(
    val start: AlertTime,
    val end: AlertTime,
)
