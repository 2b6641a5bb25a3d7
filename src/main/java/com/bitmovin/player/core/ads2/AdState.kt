package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.core.ad.InternalAdItem

/**
 * Representation of the current playing ad.
 *
 * @property adBreak The [AdBreak] which contains this item.
 * @property adItem The [InternalAdItem] which is currently playing.
 * @property adHolder The [AdHolder] which is currently playing.
 */
internal data class AdState(
    val adBreak: AdBreak,
    val adItem: InternalAdItem,
    val adHolder: AdHolder? = null,
)
