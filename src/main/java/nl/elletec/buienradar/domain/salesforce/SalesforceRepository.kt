package nl.elletec.buienradar.domain.salesforce

import nl.elletec.buienradar.domain.consent.models.ConsentSettings

interface SalesforceRepository {

    /**
     * Timestamp belonging to the [ConsentSettings]
     */
    fun getTime(): Long
    fun setTime(time: Long)

    /**
     * Applies the given [ConsentSettings]
     */
    fun applyConsent(consentSettings: ConsentSettings)
}
