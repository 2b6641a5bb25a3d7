package nl.elletec.videoplayer

import nl.elletec.videoplayer.content.VideoContent

/**
 * Register through VideoPlayer.addPlaybackConfiguredListener and detach with
 * removePlaybackConfiguredListener.
 */
interface PlaybackConfiguredListener {

    /**
     * Listener to be notified when playback is configured.
     *
     * **Note: always remove it again when not needed anymore!**
     * @param content The configured content.
     * @param positionMs Playback position in milliseconds.
     */
    fun onPlaybackConfigured(content: VideoContent, positionMs: Long)
}
