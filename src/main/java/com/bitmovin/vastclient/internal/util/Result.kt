/*
 * Adds Result helpers that apply the given function only to an Ok value and pass an Err through.
 */
package com.bitmovin.vastclient.internal.util

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
internal inline fun <V, E, U> Result<V, E>.andThen(success: (V) -> Result<U, E>): Result<U, E> {
    return when (this) {
        is Ok -> success(value)
        is Err -> this
    }
}

/**
 * An Err is handed whole to failure, which must return a substitute value.
 */
@InternalPlayerApi
internal inline fun <V, E> Result<V, E>.getOrElse(failure: (Err<E>) -> V): V {
    return when (this) {
        is Ok -> value
        is Err -> failure(this)
    }
}

@InternalPlayerApi
internal inline fun <V, E, U> Result<V, E>.map(success: (V) -> U): Result<U, E> {
    return when (this) {
        is Ok -> Ok(success(value))
        is Err -> this
    }
}
