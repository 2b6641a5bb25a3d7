/*
 * Declares the two terms operations; both suspend and return a TResult carrying either Terms or a
 * Throwable.
 */
package nl.elletec.buienradar.domain.terms.repository

import nl.elletec.buienradar.domain.terms.model.Terms
import nl.elletec.buienradar.domain.utils.common.TResult

interface TermsRepository {

    suspend fun getTermsInfo(appName: String, version: String, id: String, localID: String): TResult<Terms>

    suspend fun acceptTerms(appName: String, version: String, id: String, localID: String): TResult<Terms>
}
