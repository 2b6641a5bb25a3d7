/*
 * Mutable holder whose success and error code may both be null.
 */
package nl.elletec.buienradar.domain.account.billing.model

data class PlusOffers(
    var success: String?,
    var errorCode: String?,
)
