package com.bitmovin.vastclient.internal

/**
 * Wrapper to give access to [AdBundle] and [AdBuffet].
 */
@InternalPlayerApi
data class VastResponse(
    val version: Double,
    val ads: List<AdBundle>,
    val adBuffet: AdBuffet
)
