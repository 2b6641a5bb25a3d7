/*
 * Lists player lifecycle, ad and stall events, and groups them through derived flags. The combined
 * flags OR together the content and ad flags. LOAD counts as both playing and paused on both
 * sides, so it makes every active, playing and paused flag true. TIME_CHANGED, CLOSE, the stall
 * events and the quartile events make all of them false.
 */
package com.valraro.tfkplayer.common

enum class TFKState {
    IDLE, LOAD,
    START, PLAY, PAUSE, END,
    AD_START, AD_PLAY, AD_PAUSE, AD_END, AD_BREAK_STARTED, AD_BREAK_ENDED, AD_FIRST_QUARTILE, AD_MIDPOINT_QUARTILE, AD_THIRD_QUARTILE, AD_CLICKED, AD_SKIPPED,
    STALL_STARTED, STALL_ENDED,
    PLAYER_ACTIVE,
    TIME_CHANGED, CLOSE, DESTROY;

    val isContentActive: Boolean
        get() {
            return isContentPlaying || isContentPaused
        }

    val isContentPlaying: Boolean
        get() {
            return this == START || this == PLAY || this == LOAD
        }

    val isContentPaused: Boolean
        get() {
            return this == PAUSE || this == END || this == LOAD
        }

    val isAdActive: Boolean
        get() {
            return isAdPlaying || isAdPaused
        }

    val isAdPlaying: Boolean
        get() {
            return this == AD_START || this == AD_PLAY || this == LOAD
        }

    val isAdPaused: Boolean
        get() {
            return this == AD_PAUSE || this == AD_END || this == LOAD
        }

    val isPlaying: Boolean
        get() {
            return isAdPlaying || isContentPlaying
        }

    val isPaused: Boolean
        get() {
            return isAdPaused || isContentPaused
        }

    val isActive: Boolean
        get() {
            return isAdActive || isContentActive
        }

    /**
     * Only IDLE and DESTROY count as stopped; END and CLOSE do not.
     */
    val isStopped: Boolean
        get() {
            return this == IDLE || this == DESTROY
        }
}
