/*
 * Names the system that served an ad, with an optional version.
 */
package com.bitmovin.vastclient.internal.model

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
data class AdSystem(
    val name: String,
    val version: String?
)
