package com.valraro.broom.data

import com.valraro.broom.common.TResult

object MapperFailureCatcher {
    /**
     * If the RESULT is failed; throw an exception, which will be caught by [catchMapperFailures], which
     * will return a Result with the captured error. If the result is OK, return the result.
     */
    @Throws(PreviousMapperError::class)
    fun <T> TResult<out T>.getOrReturn(): T {
        return when (this) {
            is TResult.Failure -> throw PreviousMapperError(this.exception)
            is TResult.Success -> this.value
        }
    }

    /**
     * Null becomes a failure carrying a new NullPointerException, so catchMapperFailures returns
     * it instead of letting it escape.
     */
    @Throws(PreviousMapperError::class)
    fun <T> T?.requireNotNull(): T {
        if (this != null)
            return this
        else
            throw PreviousMapperError(NullPointerException())
    }
}
