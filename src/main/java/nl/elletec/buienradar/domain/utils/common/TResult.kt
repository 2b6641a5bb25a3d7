/*
 * Wraps an outcome as either a Success holding a value or a Failure holding a Throwable, with
 * value-based equality and flatMap for chaining steps.
 */
package nl.elletec.buienradar.domain.utils.common

sealed class TResult<out SUCCESS> {

    val isSuccess: Boolean
        get() = this is Success<*>

    val isFailure: Boolean
        get() = this is Failure

    class Success<SUCCESS>(val value: SUCCESS) : TResult<SUCCESS>() {

        override fun equals(other: Any?): Boolean = other is Success<*> && value == other.value

        /**
         * A null value hashes to 0.
         */
        override fun hashCode(): Int = value?.hashCode() ?: 0
    }

    /**
     * Typed as TResult<Nothing>, so through the out variance one Failure fits any TResult<T>,
     * which is what lets flatMap return this.
     */
    class Failure(val exception: Throwable) : TResult<Nothing>() {

        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception

        override fun hashCode(): Int = exception.hashCode()
    }

    /**
     * Chains a step that itself gives a TResult; a Failure skips it.
     */
    inline fun <R> flatMap(transform: (SUCCESS) -> TResult<R>): TResult<R> = when (this) {
        is Success -> transform(value)
        is Failure -> this
    }

    companion object {

        fun <SUCCESS> success(success: SUCCESS) = Success(success)

        fun failure(error: Throwable) = Failure(error)
    }
}
