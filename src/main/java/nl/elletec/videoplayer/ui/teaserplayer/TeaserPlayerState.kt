/*
 * Lists the states a teaser player can be in, from loading through error.
 */
package nl.elletec.videoplayer.ui.teaserplayer

enum class TeaserPlayerState {
    LOADING_VIDEO,
    PLAYING,
    PAUSED,
    ERROR
}
