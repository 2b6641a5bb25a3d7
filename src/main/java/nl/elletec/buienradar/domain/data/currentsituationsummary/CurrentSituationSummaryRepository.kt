/*
 * Declares a fetch of the current situation summary that takes no arguments and returns its result
 * wrapped in TResult.
 */
package nl.elletec.buienradar.domain.data.currentsituationsummary

import nl.elletec.buienradar.domain.utils.common.TResult

interface CurrentSituationSummaryRepository {
    suspend fun getCurrentSituationSummary(): TResult<CurrentSituationSummary>
}
