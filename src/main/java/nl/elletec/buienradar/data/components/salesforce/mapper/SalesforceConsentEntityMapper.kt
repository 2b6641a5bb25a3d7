/*
 * Converts a SalesforceConsentEntity with nullable flags into SalesForceConsentAttributes,
 * wrapping the outcome in a TResult rather than throwing.
 */
package nl.elletec.buienradar.data.components.salesforce.mapper

import com.valraro.broom.common.TResult
import com.valraro.broom.data.MapperFailureCatcher
import com.valraro.broom.data.PreviousMapperError
import nl.elletec.buienradar.data.components.salesforce.model.SalesforceConsentEntity
import nl.elletec.buienradar.domain.salesforce.models.SalesForceConsentAttributes

class SalesforceConsentEntityMapper {
    /**
     * Each of the six flags goes through MapperFailureCatcher.requireNotNull; any
     * PreviousMapperError raised while building the attributes is caught below, so callers get
     * either a fully built object or a failure, never a partial one.
     */
    fun map(salesforceConsentEntity: SalesforceConsentEntity): TResult<SalesForceConsentAttributes> =
        try {
            TResult.success(
                SalesForceConsentAttributes(
                    dataCollection = MapperFailureCatcher.requireNotNull(salesforceConsentEntity.dataCollection),
                    analytics = MapperFailureCatcher.requireNotNull(salesforceConsentEntity.analytics),
                    targeting = MapperFailureCatcher.requireNotNull(salesforceConsentEntity.targeting),
                    crossDevice = MapperFailureCatcher.requireNotNull(salesforceConsentEntity.crossDevice),
                    sharingData = MapperFailureCatcher.requireNotNull(salesforceConsentEntity.sharingData),
                    reIdentification = MapperFailureCatcher.requireNotNull(salesforceConsentEntity.reIdentification)
                )
            )
        } catch (e: PreviousMapperError) {
            // The failure carries the exception wrapped inside the caught error, not the error
            // itself.
            TResult.failure(e.exception)
        }
}
