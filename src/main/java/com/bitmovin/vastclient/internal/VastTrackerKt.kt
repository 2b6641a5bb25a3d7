/*
 * Adds a trackError helper that pings an error URL with an ErrorCode macro taken from a
 * VastError's numeric code.
 */
@file:JvmName("VastTrackerKt")

package com.bitmovin.vastclient.internal

import com.bitmovin.vastclient.internal.deficiency.VastError
import com.bitmovin.vastclient.internal.macros.Macro

@InternalPlayerApi
suspend fun VastTracker.trackError(errorUrl: String, error: VastError) {
    // For example, WrapperErrorTimeout puts 301 into this set.
    val macros: Set<Macro> = setOf(Macro.ErrorCode(error.errorCode))
    return trackEvent(errorUrl, macros)
}
