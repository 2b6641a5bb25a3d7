/*
 * Base view for ad overlays. After setPlayer registers state and progress listeners on the
 * player's controller, ad states set this view's visibility and pass copies of the ExoPlayer's
 * current ad info to the subclass hooks onAdInfoUpdated and onAdProgress. Players that are not a
 * TFKExoPlayer are ignored on both paths.
 */
package nl.elletec.videoplayer.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.valraro.tfkplayer.common.TFKPlayer
import com.valraro.tfkplayer.common.TFKProgress
import com.valraro.tfkplayer.common.TFKState
import com.valraro.tfkplayer.common.ad.TFKAdInfo
import com.valraro.tfkplayer.exo.TFKExoPlayer
import nl.elletec.videoplayer.VideoPlayer

internal abstract class BaseAdInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), PlayerAware {


    private fun handleStateChange(player: TFKPlayer<*>, tfkState: TFKState) {
        (player as? TFKExoPlayer)?.let { exoPlayer ->
            val adInfo = exoPlayer.adInfo
            // AD_PLAY, AD_PAUSE and AD_START show the view and push the current ad info when there
            // is any. AD_END and LOAD keep whatever visibility is already set, and every other
            // state hides the view.
            visibility = when (tfkState) {
                TFKState.AD_PLAY,
                TFKState.AD_PAUSE,
                TFKState.AD_START -> {
                    adInfo?.let { onAdInfoUpdated(it.copy()) }
                    View.VISIBLE
                }
                TFKState.AD_END,
                TFKState.LOAD -> {
                    visibility
                }
                else -> {
                    View.GONE
                }
            }
        }
    }

    private fun handleProgress(player: TFKPlayer<*>, tfkProgress: TFKProgress) {
        (player as? TFKExoPlayer)?.adInfo?.let { adInfo ->
            if (tfkProgress.position < 0) return@let
            onAdProgress(adInfo.copy(), tfkProgress.position, tfkProgress.duration)
        }
    }
    abstract fun onAdInfoUpdated(adInfo: TFKAdInfo)
    abstract fun onAdProgress(adInfo: TFKAdInfo, position: Long, duration: Long)

    override fun setPlayer(player: VideoPlayer) {
        player.controller.addStateListener { p, s ->
            handleStateChange(p, s)
        }
        player.controller.addProgressListener { p, pr ->
            handleProgress(p, pr)
        }
    }
}
