/*
 * Runs fn with MapperFailureCatcher as receiver: a PreviousMapperError becomes failure with its
 * wrapped exception, while other exceptions propagate.
 */
package com.valraro.broom.data

import com.valraro.broom.common.TResult

inline fun <T> catchMapperFailures(crossinline fn: MapperFailureCatcher.() -> T): TResult<T> {
    return try {
        TResult.success(fn(MapperFailureCatcher))
    } catch (e: PreviousMapperError) {
        TResult.failure(e.exception)
    }
}
