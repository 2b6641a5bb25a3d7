/*
 * Two mutable nullable strings; sendSelectedExtrasToServer returns this wrapped in TResult.
 */
package nl.elletec.buienradar.domain.billing.model

data class PlusOffers(
    var success: String?,
    var errorCode: String?
)
