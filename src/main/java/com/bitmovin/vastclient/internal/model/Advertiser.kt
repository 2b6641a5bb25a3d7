/*
 * Identifies an advertiser by a required name and an optional id.
 */
package com.bitmovin.vastclient.internal.model

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
data class Advertiser(
    val id: String?,
    val name: String
)
