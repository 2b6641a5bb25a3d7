package nl.elletec.buienradar.domain.salesforce

import nl.elletec.buienradar.domain.consent.models.ConsentSettings

/**
 * The time is a var, so implementations must provide both a getter and a setter.
 */
interface SalesforceRepository {

    /**
     * Timestamp belonging to the [ConsentSettings]
     */
    var time: Long

    /**
     * Applies the given [ConsentSettings]
     */
    fun applyConsent(consentSettings: ConsentSettings)
}
