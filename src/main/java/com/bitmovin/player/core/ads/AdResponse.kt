/*
 * Sealed set of ad response kinds; Vast holds an optional RequestSource, null by default.
 */
package com.bitmovin.player.core.ads

import unnamed.RequestSource

internal sealed interface AdResponse {
    data class Vast(val vastResponse: RequestSource? = null) : AdResponse
}
