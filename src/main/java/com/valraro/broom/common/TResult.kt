/*
 * Holds the result of an operation as either a Success with a value or a Failure with a Throwable.
 * Both subtypes are compared by their payload, and the companion functions return the concrete
 * subtype.
 */
package com.valraro.broom.common

sealed class TResult<out SUCCESS> {

    val isSuccess: Boolean get() = this is Success

    val isFailure: Boolean get() = this is Failure

    class Success<SUCCESS>(val value: SUCCESS) :
        TResult<SUCCESS>() {
        override fun equals(other: Any?): Boolean =
            other is Success<*> &&
                value == other.value
        override fun hashCode(): Int = value.hashCode()
    }

    /**
     * Because it extends TResult<Nothing>, a Failure fits any TResult<T> through out variance.
     */
    class Failure(val exception: Throwable) : TResult<Nothing>() {
        override fun equals(other: Any?): Boolean =
            other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
    }

    /**
     * companion object for creating both success and failure states
     */
    companion object {
        fun <SUCCESS> success(success: SUCCESS): Success<SUCCESS> =
            Success(success)

        fun failure(error: Throwable): Failure = Failure(error)
    }
}
