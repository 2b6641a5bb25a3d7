// Stand-in for the Bitmovin player SDK's PlayerView, which no registry serves: an empty view that holds
// the player and hands the lifecycle calls on to it. It shows no video.
package com.bitmovin.player

import android.content.Context
import android.widget.FrameLayout
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.ui.PlayerViewConfig

class PlayerView(
    context: Context,
    var player: Player?,
    val config: PlayerViewConfig = PlayerViewConfig(),
) : FrameLayout(context) {
    fun onStart() { player?.onStart() }
    fun onResume() { player?.onResume() }
    fun onPause() { player?.onPause() }
    fun onStop() { player?.onStop() }
    fun onDestroy() { player?.destroy() }
}
