package nl.elletec.videoplayer.ui

import nl.elletec.videoplayer.VideoPlayer

/**
 * Custom views can implement interface in order to receive [VideoPlayer] instance
 */
public interface PlayerAware {
    /**
     * Hands the view the player whose controller it should listen to.
     */
    public fun setPlayer(player: VideoPlayer)
}
