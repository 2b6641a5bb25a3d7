/*
 * Extension helpers that read, chain and transform TResult values by branching on its Success and
 * Failure cases. safeRun and safeRunAsync run a block and turn any thrown Throwable into a
 * Failure; map and mapAsync send their transform through them. The on-helpers run a side effect
 * for one case and return the receiver unchanged, so calls can be chained. Suspend variants mirror
 * the plain ones for coroutine callers.
 */
package nl.elletec.buienradar.domain.utils.common

fun <T> TResult<T>.exceptionOrNull(): Throwable? {
    return when (this) {
        is TResult.Success -> null
        is TResult.Failure -> exception
    }
}

fun <T> TResult<T>.getOrNull(): T? {
    return when (this) {
        is TResult.Failure -> null
        is TResult.Success -> value
    }
}

/**
 * onFailure gets the whole Failure, not just its exception, and its return value stands in for the
 * missing value; anything it throws propagates.
 */
fun <T> TResult<T>.getOrElse(onFailure: (TResult.Failure) -> T): T {
    return when (val result = this) {
        is TResult.Failure -> onFailure(result)
        is TResult.Success -> result.value
    }
}

/**
 * Method get() mimics [Result.getOrThrow] behavior
 */
fun <T> TResult<T>.get(): T {
    // Rethrows the stored exception object itself, so callers see its original type and stack
    // trace.
    return when (val result = this) {
        is TResult.Failure -> throw result.exception
        is TResult.Success -> result.value
    }
}

fun <T> TResult<T>.onSuccess(action: (value: T) -> Unit): TResult<T> {
    when (this) {
        is TResult.Failure -> return this
        is TResult.Success -> action(value)
    }
    return this
}

suspend fun <T> TResult<T>.onSuccessSuspended(action: suspend (value: T) -> Unit): TResult<T> {
    when (this) {
        is TResult.Failure -> return this
        is TResult.Success -> action(value)
    }
    return this
}

fun <T, R> TResult<T>.map(transform: (value: T) -> R): TResult<R> {
    // A throw inside transform is caught by safeRun and returned as a Failure instead of escaping.
    when (val result = this) {
        is TResult.Success -> return TResult.safeRun { transform(result.value) }
        is TResult.Failure -> return this
    }
}

suspend fun <T, R> TResult<T>.mapAsync(transform: suspend (T) -> R): TResult<R> {
    when (val result = this) {
        is TResult.Success -> return TResult.safeRunAsync { transform(result.value) }
        is TResult.Failure -> return this
    }
}

fun <T> TResult<T>.mapError(transform: (exception: Throwable) -> Throwable): TResult<T> {
    // Unlike map, transform is not wrapped here, so an exception it throws reaches the caller.
    when (val result = this) {
        is TResult.Failure -> return TResult.failure(transform(result.exception))
        is TResult.Success -> return this
    }
}

fun <T> TResult<T>.onFailure(action: (exception: Throwable) -> Unit): TResult<T> {
    when (this) {
        is TResult.Failure -> action(exception)
        is TResult.Success -> return this
    }
    return this
}

suspend fun <T> TResult<T>.onFailureSuspended(action: suspend (exception: Throwable) -> Unit): TResult<T> {
    when (this) {
        is TResult.Failure -> action(exception)
        is TResult.Success -> return this
    }
    return this
}

suspend fun <T> TResult<T>.onErrorReturn(onFailure: suspend (TResult.Failure) -> TResult<T>): TResult<T> {
    // The fallback's TResult is returned as is, so it can recover to a Success or give another
    // Failure.
    when (val result = this) {
        is TResult.Failure -> return onFailure(result)
        is TResult.Success -> return result
    }
}

fun <T> TResult.Companion.safeRun(block: () -> T): TResult<T> {
    return try {
        TResult.success(block())
    } catch (e: Throwable) {
        TResult.failure(e)
    }
}

suspend fun <T> TResult.Companion.safeRunAsync(block: suspend () -> T): TResult<T> {
    return try {
        TResult.success(block())
    } catch (e: Throwable) {
        TResult.failure(e)
    }
}
