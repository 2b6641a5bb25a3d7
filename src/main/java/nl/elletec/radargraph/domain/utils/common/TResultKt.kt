/*
 * Extension functions unwrap, transform and observe a TResult, and safeRun builders turn a thrown
 * exception into a Failure. The map variants run their transform through safeRun or safeRunAsync,
 * so a throwing transform yields a Failure. An incoming Failure is returned as is, since its
 * Nothing type fits any TResult<R>.
 */
@file:JvmName("TResultKt")

package nl.elletec.radargraph.domain.utils.common

import nl.elletec.radargraph.domain.utils.common.TResult.Failure
import nl.elletec.radargraph.domain.utils.common.TResult.Success

fun <T> TResult<T>.getOrNull(): T? {
    return when (this) {
        is Success -> value
        is Failure -> null
    }
}

/**
 * Rethrows the stored exception itself rather than wrapping it.
 */
fun <T> TResult<T>.get(): T {
    return when (this) {
        is Success -> value
        is Failure -> throw exception
    }
}

fun <T> TResult<T>.exceptionOrNull(): Throwable? {
    return when (this) {
        is Success -> null
        is Failure -> exception
    }
}

fun <T> TResult<T>.getOrElse(onFailure: (Failure) -> T): T {
    return when (this) {
        is Success -> value
        is Failure -> onFailure(this)
    }
}

fun <R, T> TResult<T>.map(transform: (T) -> R): TResult<R> = when (this) {
    is Failure -> this
    is Success ->
        TResult.safeRun {
            transform(
                value
            )
        }
}

suspend fun <R, T> TResult<T>.mapAsync(transform: suspend (T) -> R): TResult<R> = when (this) {
    is Failure -> this
    is Success ->
        TResult.safeRunAsync {
            transform(
                value
            )
        }
}

/**
 * A throw inside transform escapes here, since no safeRun wraps it.
 */
fun <T> TResult<T>.mapError(transform: (Throwable) -> Throwable): TResult<T> = when (this) {
    is Success -> this
    is Failure -> TResult.failure(transform(exception))
}

/**
 * The suspending fallback may return another Failure as well as a Success.
 */
suspend fun <T> TResult<T>.onErrorReturn(onFailure: suspend (Failure) -> TResult<T>): TResult<T> {
    return when (this) {
        is Success -> this
        is Failure -> onFailure(this)
    }
}

/**
 * Returns the same instance so it chains with onSuccess.
 */
fun <T> TResult<T>.onFailure(action: (exception: Throwable) -> Unit): TResult<T> {
    if (this is Failure) action(exception)
    return this
}

fun <T> TResult<T>.onSuccess(action: (value: T) -> Unit): TResult<T> {
    if (this is Success) action(value)
    return this
}

/**
 * Catches any Throwable from block, Errors included, and returns it as a Failure.
 */
fun <T> TResult.Companion.safeRun(block: () -> T) = try {
    this.success(block())
} catch (e: Throwable) {
    this.failure(e)
}

suspend fun <T> TResult.Companion.safeRunAsync(block: suspend () -> T) = try {
    this.success(block())
} catch (e: Throwable) {
    this.failure(e)
}
