/*
 * Extension functions that read, transform and observe a TResult by branching on its Success and
 * Failure cases. map and mapAsync run their transform through safeRun or safeRunAsync, so an
 * exception thrown by the transform becomes a Failure instead of propagating. mapError, onFailure,
 * onSuccess and onErrorReturn call their lambdas directly and let exceptions escape. A Failure
 * passes through the map-style calls as the same instance, cast to the new type.
 */
package com.valraro.broom.common

internal fun <T> TResult<T>.exceptionOrNull(): Throwable? = when (this) {
    is TResult.Failure -> exception
    is TResult.Success -> null
}

@Suppress("unused")
internal fun <T> TResult<T>.get(): T = when (this) {
    is TResult.Failure -> throw exception
    is TResult.Success -> value
}

/**
 * Unlike get, a Failure is handed to onFailure, and its return value becomes the result instead of
 * a throw.
 */
internal fun <T> TResult<T>.getOrElse(onFailure: (TResult.Failure) -> T): T = when (this) {
    is TResult.Failure -> onFailure(this)
    is TResult.Success -> value
}

internal fun <T> TResult<T>.getOrNull(): T? = when (this) {
    is TResult.Failure -> null
    is TResult.Success -> value
}

internal inline fun <R, T> TResult<T>.map(crossinline transform: (T) -> R): TResult<R> = when (this) {
    is TResult.Failure -> this as TResult<R>
    is TResult.Success -> {
        TResult.safeRun {
            transform(this.value)
        }
    }
}

internal suspend inline fun <R, T> TResult<T>.mapAsync(crossinline transform: suspend (T) -> R): TResult<R> = when (this) {
    is TResult.Failure -> this as TResult<R>
    is TResult.Success -> {
        TResult.safeRunAsync {
            transform(this.value)
        }
    }
}

@Deprecated(
    message = "flatMap is replaced by mapAsync",
    replaceWith = ReplaceWith("this.mapAsync(transform)", "com.valraro.broom.mapAsync")
)
internal suspend inline fun <R, T> TResult<T>.flatMap(crossinline transform: suspend (T) -> R): TResult<R> = when (this) {
    is TResult.Failure -> this as TResult<R>
    is TResult.Success -> {
        TResult.safeRunAsync {
            transform(this.value)
        }
    }
}

/**
 * A Success is returned unchanged, and an exception thrown by transform is not caught here.
 */
internal inline fun <T> TResult<T>.mapError(transform: (Throwable) -> Throwable): TResult<T> = when (this) {
    is TResult.Success -> this
    is TResult.Failure -> TResult.failure(transform(exception))
}

internal inline fun <T> TResult<T>.onFailure(action: (exception: Throwable) -> Unit): TResult<T> = when (this) {
    is TResult.Failure -> {
        action(exception)
        this
    }
    is TResult.Success -> this
}

internal inline fun <T> TResult<T>.onSuccess(action: (value: T) -> Unit): TResult<T> = when (this) {
    is TResult.Success -> {
        action(value)
        this
    }
    is TResult.Failure -> this
}

internal suspend fun <T> TResult<T>.onErrorReturn(onFailure: suspend (TResult.Failure) -> TResult<T>): TResult<T> =
    when (this) {
        is TResult.Failure -> onFailure(this)
        is TResult.Success -> this
    }

// Wraps the block's value, or anything it throws, into a TResult.
internal fun <T> TResult.Companion.safeRun(block: () -> T): TResult<T> = try {
    success(block())
} catch (e: Throwable) {
    failure(e)
}

/**
 * The suspending counterpart of safeRun: block may suspend, and anything it throws becomes a
 * Failure.
 */
internal suspend fun <T> TResult.Companion.safeRunAsync(block: suspend () -> T): TResult<T> = try {
    success(block())
} catch (e: Throwable) {
    failure(e)
}
