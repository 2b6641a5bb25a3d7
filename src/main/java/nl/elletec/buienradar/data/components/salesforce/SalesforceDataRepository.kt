/*
 * Repository that passes consent straight to SalesforceService and keeps the last Salesforce event
 * time in PreferenceService, so the value read back by getTime survives as long as that preference
 * does.
 */
package nl.elletec.buienradar.data.components.salesforce

import javax.inject.Inject
import nl.elletec.buienradar.data.components.PreferenceService
import nl.elletec.buienradar.domain.consent.models.ConsentSettings
import nl.elletec.buienradar.domain.salesforce.SalesforceRepository

class SalesforceDataRepository @Inject constructor(
    private val salesforceService: SalesforceService,
    private val preferenceService: PreferenceService):
    SalesforceRepository {

    override fun applyConsent(consentSettings: ConsentSettings) =
        salesforceService.applyConsent(consentSettings)

    /**
     * Overwrites the stored time unconditionally; no ordering or monotonic check is applied.
     */
    override fun setTime(time: Long){
        preferenceService.lastSalesforceEventTimestamp = time
    }

    override fun getTime() = preferenceService.lastSalesforceEventTimestamp
}
