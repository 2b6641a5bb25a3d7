/*
 * Holds on/off flags for four analytics SDKs, and each flag defaults to false.
 */
package nl.elletec.buienradar.domain.analytics.usecases

data class Sdks(
    val firebase: Boolean = false,
    val swrve: Boolean = false,
    val lorrovia: Boolean = false,
    val snowplow: Boolean = false
)
