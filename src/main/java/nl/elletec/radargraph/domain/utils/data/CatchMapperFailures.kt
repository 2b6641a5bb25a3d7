package nl.elletec.radargraph.domain.utils.data

import nl.elletec.radargraph.domain.utils.common.TResult

/**
 * Convenience function that catches any exceptions that can be thrown using
 * `PreviousMapperError` and returns a result with the given exception.
 */
inline fun <T> catchMapperFailures(fn: MapperFailureCatcher.() -> T): TResult<T> =
    try {
        TResult.success(fn(MapperFailureCatcher))
    } catch (e: PreviousMapperError) {
        // Unwraps the original cause, so callers get the mapper's own exception instead of the
        // PreviousMapperError wrapper.
        TResult.failure(e.exception)
    }
