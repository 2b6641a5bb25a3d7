/*
 * Pairs ad parameter metadata text with a nullable XML-encoded flag.
 */
package com.bitmovin.vastclient.internal.model

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
data class AdParameters(
    val xmlEncoded: Boolean?,
    val metadata: String
)
