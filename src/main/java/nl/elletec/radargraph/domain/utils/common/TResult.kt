/*
 * A sealed result type holds either a Success value or a Failure throwable, and Failure extends
 * TResult<Nothing> so it fits any TResult<T> through covariance. Equality compares only the
 * wrapped value or exception, so two separate instances with equal contents are equal.
 */
package nl.elletec.radargraph.domain.utils.common

sealed class TResult<out SUCCESS> {

    val isFailure: Boolean get() = this is Failure

    val isSuccess: Boolean get() = this is Success

    class Failure(
        val exception: Throwable
    ) : TResult<Nothing>() {
        override fun equals(other: Any?): Boolean {
            return if (other is Failure) {
                exception == other.exception
            } else {
                false
            }
        }

        override fun hashCode(): Int {
            return exception.hashCode()
        }
    }

    class Success<SUCCESS>(
        val value: SUCCESS
    ) : TResult<SUCCESS>() {
        override fun equals(other: Any?): Boolean {
            return if (other is Success<*>) {
                value == other.value
            } else {
                false
            }
        }

        override fun hashCode(): Int {
            // A null success value hashes to 0, which matches equals, where two null values
            // compare equal.
            return value?.hashCode() ?: 0
        }
    }

    companion object {

        fun <SUCCESS> success(success: SUCCESS) = Success(success)

        fun failure(error: Throwable) = Failure(error)
    }
}
