/*
 * Implements every PlayerEventListener callback as an empty no-op, so a subclass overrides only
 * the events it needs.
 */
package nl.elletec.videoplayer.playerstate

open class DefaultPlayerEventListener: PlayerEventListener {
    override fun onPlay() {}

    override fun onPause() {}

    override fun onError(message: String) {}

    override fun onPlayEnd() {}

    override fun onAdBreakStarted() {}

    override fun onAdBreakEnded() {}
}
