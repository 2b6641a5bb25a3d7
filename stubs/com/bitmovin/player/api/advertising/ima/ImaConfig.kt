// Stand-in for the Bitmovin player SDK's IMA settings hook, which no registry serves.
package com.bitmovin.player.api.advertising.ima

import com.google.ads.interactivemedia.v3.api.ImaSdkSettings

class ImaConfig(val imaSdkSettings: ((ImaSdkSettings) -> Unit)? = null)
