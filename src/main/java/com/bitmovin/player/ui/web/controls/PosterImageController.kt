/*
 * Shows a source's poster image in an ImageView and hides it once real playback begins. The poster
 * comes from the source config, which is applied when a player is attached, on source load and on
 * playlist transition. A Playing event outside an ad, a seek, a time shift or an ad start hides
 * the poster unless it is marked persistent. Loading runs as a single job on the controller's own
 * scope, so a newer poster or a hide cancels a pending load.
 */
package com.bitmovin.player.ui.web.controls

import android.view.View
import android.widget.ImageView
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.BitmovinCoroutineScope
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.ui.web.assets.loadBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class PosterImageController(scope: BitmovinCoroutineScope, private val imageView: ImageView, player: Player?) : Disposable {

    private val scope: CoroutineScope = scope.createMainScope("PosterImageController")

    private var posterJob: Job? = null
    /**
     * When true, hidePoster does nothing; each setPoster call overwrites it, including calls
     * driven by source configs.
     */
    private var persistent = false
    private var player: Player? = null

    /**
     * Listener lambdas are kept as fields so off() receives the same instances that were passed to
     * on().
     */
    private val onEvent: (Event) -> Unit = { handleEvent(it)  }
    private val onPlaying: (PlayerEvent.Playing) -> Unit = { handlePlaying(it) }
    private val onPlaylistTransition: (PlayerEvent.PlaylistTransition) -> Unit = { handlePlaylistTransition(it) }
    private val onLoad: (SourceEvent.Load) -> Unit = { handleLoad(it) }

    init {
        setPlayer(player)

        imageView.apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            visibility = View.VISIBLE
        }
    }

    private fun loadPoster(poster: String) {
        posterJob?.cancel()
        posterJob = scope.launch {
            val bitmap = loadBitmap(imageView.resources.assets, poster)
            // Skips touching the view if the job was cancelled while the bitmap loaded, for
            // example by hidePoster or a newer loadPoster.
            if (isActive) {
                imageView.setImageBitmap(bitmap)
                // A null bitmap, from an empty path, failed decode or error, leaves the view
                // invisible rather than an empty frame.
                imageView.visibility = when (bitmap) {
                    null -> View.INVISIBLE
                    else -> View.VISIBLE
                }
            }
        }
    }

    fun setPoster(poster: String?, persistent: Boolean) {
        this.persistent = persistent
        // A null poster only updates the persistence flag and leaves the current image untouched.
        poster?.let(::loadPoster)
    }

    fun setPlayer(player: Player?) {
        // Detaches from the previous player first, so events from a replaced player no longer
        // reach this controller.
        this.player?.apply {
            off(onLoad)
            off(onPlaying)
            off(onPlaylistTransition)
            off(onEvent)
        }
        player?.apply {
            on(SourceEvent.Load::class, onLoad)
            on(PlayerEvent.PlaylistTransition::class, onPlaylistTransition)
            on(PlayerEvent.Playing::class, onPlaying)
            // Seeking, time shifting and ad start all hide the poster
            on(PlayerEvent.Seeked::class, onEvent)
            on(PlayerEvent.TimeShifted::class, onEvent)
            on(PlayerEvent.AdStarted::class, onEvent)

            source?.also {
                applySourceConfig(it.config)
            }
            // A player already playing when attached sends no new Playing event, so the poster is
            // hidden here unless an ad is running.
            if (this.isPlaying) {
                hideIfNotAd(this)
            }
        }

        this.player = player
    }

    private fun handleEvent(event: Event) {
        hidePoster()
    }

    private fun handlePlaying(playing: PlayerEvent.Playing) {
        player?.let { hideIfNotAd(it) }
    }

    private fun handlePlaylistTransition(transition: PlayerEvent.PlaylistTransition) {
        applySourceConfig(transition.to.config)
    }

    private fun handleLoad(load: SourceEvent.Load) {
        applySourceConfig(load.source.config)
    }

    private fun hideIfNotAd(player: Player) {
        if (player.isAd) return
        hidePoster()
    }

    private fun applySourceConfig(config: SourceConfig) {
        if (config.posterSource != null) {
            setPoster(config.posterSource, config.isPosterPersistent)
        } else {
            // A source without a poster hides the view; the persistent flag keeps its previous
            // value.
            imageView.visibility = View.INVISIBLE
        }
    }

    private fun hidePoster() {
        if (persistent) return

        posterJob?.cancel()
        imageView.visibility = View.INVISIBLE
    }

    override fun dispose() {
        posterJob?.cancel()
        scope.cancel()
        // Passing null unregisters every listener from the current player and clears the
        // reference.
        setPlayer(null)
    }
}
