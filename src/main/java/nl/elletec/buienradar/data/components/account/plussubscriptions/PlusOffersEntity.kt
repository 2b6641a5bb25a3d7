/*
 * Holds a success value and an error code, both nullable, mutable strings.
 */
package nl.elletec.buienradar.data.components.account.plussubscriptions

data class PlusOffersEntity(
    var success: String?,

    var errorCode: String?
)
