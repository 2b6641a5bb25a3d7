/*
 * Immutable value holding six boolean consent flags; each flag defaults to false, so any flag the
 * caller leaves out is false.
 */
package nl.elletec.buienradar.domain.salesforce.models

data class SalesForceConsentAttributes(
    val dataCollection: Boolean = false,
    val analytics: Boolean = false,
    val targeting: Boolean = false,
    val crossDevice: Boolean = false,
    val sharingData: Boolean = false,
    val reIdentification: Boolean = false
)
