/*
 * Points to a closed caption file URL with optional type and language.
 */
package com.bitmovin.vastclient.internal.model

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
data class ClosedCaptionFile(
    val url: String,
    val type: String?,
    val language: String?
)
