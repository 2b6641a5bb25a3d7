/*
 * Declares the source of external tracking info and the fixed key that GetTrackingInfo copies into
 * abstractKey.
 */
package nl.elletec.buienradar.domain.xl

import nl.elletec.buienradar.domain.analytics.models.ExternalTrackingInfo
import nl.elletec.buienradar.domain.utils.common.TResult

interface XlRepository {
    suspend fun getExternalTrackingInfo(): TResult<ExternalTrackingInfo>

    companion object {
        const val ABSTRACT_KEY = "132237"
    }
}
