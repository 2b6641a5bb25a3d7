package nl.elletec.buienradar.domain.utils.data

import nl.elletec.buienradar.domain.utils.common.TResult

/**
 * Executes [fn] returning a tResultFailure if any [MapperFailureCatcher.getOrReturn]/[MapperFailureCatcher.requireNotNull]
 * throws [PreviousMapperError].
 *
 * In short, this prevents every mapper from explicitly having to pass along any tResultFailure up the chain.
 */
fun <T> catchMapperFailures(fn: MapperFailureCatcher.() -> T): TResult<T> {
    return try {
        TResult.success(fn(MapperFailureCatcher))
    } catch (e: PreviousMapperError) {
        // Only PreviousMapperError is caught; any other exception thrown by fn propagates to the
        // caller unchanged.
        TResult.failure(e.exception)
    }
}
