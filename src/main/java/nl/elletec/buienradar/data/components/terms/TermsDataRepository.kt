/*
 * Implements TermsRepository with a three-step pipeline: call TermsApi, let ResponseMapper turn
 * the Retrofit Response into a TermsInfoEntity, then let TermsMapper build the domain Terms.
 */
package nl.elletec.buienradar.data.components.terms

import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.domain.terms.model.Terms
import nl.elletec.buienradar.domain.terms.repository.TermsRepository
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.common.safeRunAsync

class TermsDataRepository(
    private val termsApi: TermsApi,
    private val responseMapper: ResponseMapper,
    private val termsMapper: TermsMapper
) : TermsRepository {

    override suspend fun acceptTerms(
        appName: String,
        version: String,
        id: String,
        localId: String
    ): TResult<Terms> = TResult.safeRunAsync {
        termsApi.acceptTerms(appName, version, id, localId)
    }.flatMap {
        // ResponseMapper's result must be a TermsInfoEntity, because the next step hands it
        // straight to TermsMapper.
        responseMapper.map(it)
    }.flatMap {
        termsMapper.map(it)
    }

    override suspend fun getTermsInfo(
        appName: String,
        version: String,
        id: String,
        localId: String
    ): TResult<Terms> = TResult.safeRunAsync {
        // Matches acceptTerms step for step; only the endpoint differs, so mapping changes must be
        // made in both methods.
        termsApi.getTermsInfo(appName, version, id, localId)
    }.flatMap {
        responseMapper.map(it)
    }.flatMap {
        termsMapper.map(it)
    }
}
