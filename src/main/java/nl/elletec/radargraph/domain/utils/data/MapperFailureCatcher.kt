package nl.elletec.radargraph.domain.utils.data

import nl.elletec.radargraph.domain.utils.common.TResult

/**
 * This object provides various convenience functions that can be used in a block of
 * mapper code, to reduce the boilerplate of mapper functions and to improve readability.
 */
@Suppress("unused")
object MapperFailureCatcher {
    /**
     * This function is used to extract the return value from a TResult, and throw a
     * `PreviousMapperError` when the result represents an error. The `PreviousMapperError`
     * can then later be used to return a result containing this exception again.
     */
    fun <T> TResult<T>.getOrReturn(): T = when (this) {
        is TResult.Failure -> throw PreviousMapperError(exception)
        is TResult.Success -> value
    }

    /**
     * This function can be used to ensure that a variable is not null. If it is null, this will
     * throw a `PreviousMapperError`, which will then cause this function to return a value
     * representing that error.
     *
     * @throws PreviousMapperError [NullPointerException]
     */
    fun <T: Any> T?.requireNotNull(): T {
        if (this == null) {
            // A null value becomes a failure carrying a message-less NullPointerException, which
            // catchMapperFailures turns into TResult.failure.
            throw PreviousMapperError(NullPointerException())
        }
        return this
    }
}
