// Stand-in for the Bitmovin player SDK's adaptation settings (com.bitmovin.player.api.media), which no
// registry serves: the bitrate cap that the app sets. Nothing is streamed.
package com.bitmovin.player.api.media

class AdaptationConfig {
    var maxSelectableVideoBitrate: Int = Int.MAX_VALUE
}
