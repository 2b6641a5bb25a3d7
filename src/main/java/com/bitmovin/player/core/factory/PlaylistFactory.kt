/*
 * Derives the initial playback store from a playlist config and lets an ad duration source apply
 * itself to a playlist builder. createPlaylistConfig keeps the ordered source ids, starts on the
 * first id and copies the preload setting from the adaptation config.
 */
package com.bitmovin.player.core.factory

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.core.control.MutableValue
import com.bitmovin.player.core.control.PlaybackStore
import com.bitmovin.player.core.duration.AdDurationSource
import com.bitmovin.player.core.playback.AdBreakRegistry
import com.bitmovin.player.core.playback.PlaylistBuilder
import com.bitmovin.player.core.playlist.PlaylistSources

abstract class PlaylistFactory {
    companion object {
        fun createPlaylistConfig(
            playerConfig: PlayerConfig,
            config: PlaylistConfig
        ): PlaybackStore {
            val sourceIds = PlaylistSources.getSources(config).map { it.id }
            return PlaybackStore(
                MutableValue(sourceIds), MutableValue(
                    sourceIds.first()
                ),
                preload = MutableValue(
                    playerConfig.adaptationConfig.preload
                )
            )
        }

        fun applyPlaylist(
            playlistBuilder: PlaylistBuilder,
            adDurationSource: AdDurationSource
        ): AdBreakRegistry {
            // The builder is changed in place and then returned as its AdBreakRegistry type, so
            // the result is the same object that was passed in.
            adDurationSource.applyTo(playlistBuilder)
            return playlistBuilder
        }
    }

}
