/*
 * Describes an ad item: its sources, its position (default "pre") and its replace, preload,
 * discard, seek and skip settings.
 */
package com.bitmovin.player.core.ad

internal data class InternalAdItem(
    val sources: List<AdSource2>,
    val position: String = "pre",
    val replaceContentDuration: Double? = 0.0,
    val preloadOffset: Double = 0.0,
    val discardAfterPlayback: Boolean = true,
    val playOnSeekedOver: Boolean = true,
    val skipPolicy: AdBreakState? = null,
)
