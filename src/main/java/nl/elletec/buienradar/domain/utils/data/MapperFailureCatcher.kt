/*
 * Lets mapper code inside catchMapperFailures unwrap results or non-null values, and escape with
 * PreviousMapperError when a value is missing. The plain-function overloads only forward to the
 * extension forms, and JvmName keeps their JVM signatures distinct.
 */
package nl.elletec.buienradar.domain.utils.data

import nl.elletec.buienradar.domain.utils.common.TResult

/**
 * Catches mapper failures thanks to its [getOrReturn] and [requireNotNull] methods, which throw [PreviousMapperError]
 */
object MapperFailureCatcher {

    /**
     * A Failure keeps its own exception, so catchMapperFailures returns that same cause.
     */
    fun <T> TResult<T>.getOrReturn(): T = when (this) {
        is TResult.Success -> value
        is TResult.Failure -> throw PreviousMapperError(exception)
    }

    fun <T> T?.requireNotNull(): T =
        this ?: throw PreviousMapperError(NullPointerException())

    @JvmName("requireValueNotNull")
    fun <T> requireNotNull(value: T?): T = value.requireNotNull()

    @JvmName("requireListNotNullOrEmpty")
    fun <T> requireNotNullOrEmpty(list: List<T>?): List<T> = list.requireNotNullOrEmpty()

    @JvmName("getResultOrReturn")
    fun <T> getOrReturn(result: TResult<T>): T = result.getOrReturn()

    /**
     * An empty list fails the same way as null, each with a fresh NullPointerException.
     */
    fun <T> List<T>?.requireNotNullOrEmpty(): List<T> =
        this?.takeIf { it.isNotEmpty() } ?: throw PreviousMapperError(NullPointerException())
}
