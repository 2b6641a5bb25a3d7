/*
 * Holds a click-tracking URL, optionally tagged with an id.
 */
package com.bitmovin.vastclient.internal.model

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
data class ClickTracking(
    val id: String?,
    val url: String
)
