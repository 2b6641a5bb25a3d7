package nl.elletec.videoplayer.playerstate

/**
 * Possible player events a listener can listen to.
 */
interface PlayerEventListener {
    /**
     * Video play event.
     */
    fun onPlay()

    /**
     * Video pause event.
     */
    fun onPause()

    /**
     * Player errors.
     *
     * @param message to display.
     */
    fun onError(message: String)

    /**
     * Video end of playback.
     */
    fun onPlayEnd()

    /**
     * Mid-roll or pre-roll ad break has started.
     */
    fun onAdBreakStarted()

    /**
     * Mid-roll or pre-roll ad break has ended.
     */
    fun onAdBreakEnded()
}
