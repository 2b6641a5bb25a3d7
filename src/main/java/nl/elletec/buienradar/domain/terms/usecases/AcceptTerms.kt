/*
 * Use case that accepts the terms by passing its four arguments, in the same order, to
 * TermsRepository.acceptTerms and returning that TResult as it is.
 */
package nl.elletec.buienradar.domain.terms.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.terms.model.Terms
import nl.elletec.buienradar.domain.terms.repository.TermsRepository
import nl.elletec.buienradar.domain.utils.common.TResult

class AcceptTerms @Inject constructor(
    private val termsRepository: TermsRepository
) {

    suspend operator fun invoke(appName: String, version: String, id: String, localID: String): TResult<Terms> {
        return termsRepository.acceptTerms(appName, version, id, localID)
    }
}
