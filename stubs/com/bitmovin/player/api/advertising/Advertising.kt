// Stand-in for the Bitmovin player SDK's ad configuration (com.bitmovin.player.api.advertising), which
// no registry serves. No ads are played.
package com.bitmovin.player.api.advertising

import com.bitmovin.player.api.advertising.ima.ImaConfig

enum class AdSourceType { Ima, Progressive, Unknown }

enum class AdQuartile { FirstQuartile, MidPoint, ThirdQuartile }

class AdSource(val type: AdSourceType, val tag: String)

class AdItem(vararg val sources: AdSource, val position: String = "pre")

class AdvertisingConfig(
    val schedule: List<AdItem> = emptyList(),
    val imaConfig: ImaConfig = ImaConfig(),
)
