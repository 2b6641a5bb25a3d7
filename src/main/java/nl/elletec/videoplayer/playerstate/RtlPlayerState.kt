/*
 * Holds the player's observable UI state as Compose snapshot state, so composables that read a
 * property recompose when it changes. Most setters are internal or private: module code writes
 * values such as loading, playing and position, while callers mostly read them. Full-screen and
 * picture-in-picture changes made from outside go through the two setAs methods, which also notify
 * the session tracker when one is attached. The two animate methods run timed flag sequences on a
 * main-dispatcher scope, and the companion Saver rebuilds a fresh instance from a fixed-order list
 * of thirteen values.
 */
package nl.elletec.videoplayer.playerstate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import nl.elletec.videoplayer.analytics.tracker.SessionTracker

@Stable
class RtlPlayerState {
    /**
     * While this is null, setAsFullScreen and setAsPipMode still update state but make no tracking
     * calls.
     */
    internal var sessionTracker: SessionTracker? = null

    private val loadingState = mutableStateOf(true)
    /**
     * Starts true, so a new instance reports loading until module code clears it; isLoading below
     * just mirrors it.
     */
    var loading: Boolean
        get() = loadingState.value
        internal set(value) { loadingState.value = value }
    val isLoading: Boolean get() = loading

    private val playingState = mutableStateOf(value = false)
    var playing: Boolean
        get() = playingState.value
        internal set(value) { playingState.value = value }
    val isPlaying: Boolean get() = playing

    private val adActive = mutableStateOf(value = false)
    var isAdActive: Boolean
        get() = adActive.value
        internal set(value) { adActive.value = value }

    /**
     * Position and duration are plain Ints; no unit is attached here.
     */
    private val currentPositionState = mutableIntStateOf(value = 0)
    var currentPosition: Int
        get() = currentPositionState.intValue
        internal set(value) { currentPositionState.intValue = value }

    private val durationState = mutableIntStateOf(value = 0)
    var duration: Int
        get() = durationState.intValue
        internal set(value) { durationState.intValue = value }

    private val fullScreen = mutableStateOf(value = false)
    /**
     * The private setter means outside code must use setAsFullScreen, which keeps the tracker
     * informed. The Saver's restore writes it directly and makes no tracker call.
     */
    var isFullScreen: Boolean
        get() = fullScreen.value
        private set(value) { fullScreen.value = value }

    private val areSubtitlesOnState = mutableStateOf(value = false)
    var areSubtitlesOn: Boolean
        get() = areSubtitlesOnState.value
        set(value) { areSubtitlesOnState.value = value }

    private val subtitleLanguageState = mutableStateOf(value = "nl")
    var subtitleLanguage: String
        get() = subtitleLanguageState.value
        set(value) { subtitleLanguageState.value = value }

    /**
     * Setting this replaces the held state object rather than writing its value. Anyone still
     * holding the previous object no longer sees later changes, and the Saver writes into whichever
     * object is current at restore time.
     */
    var subtitleFontSize: MutableState<TextUnit> = mutableStateOf(value = 16.sp)

    /**
     * The Saver does not store this, so a restored instance falls back to FontFamily.Default.
     */
    internal var fontFamily: MutableState<FontFamily> = mutableStateOf(value = FontFamily.Default)

    private val inPipMode = mutableStateOf(value = false)
    var isInPipMode: Boolean
        get() = inPipMode.value
        private set(value) { inPipMode.value = value }

    private val currentSubtitleState = mutableStateOf(value = "")
    internal var currentSubtitle: String
        get() = currentSubtitleState.value
        set(value) { currentSubtitleState.value = value }

    private val showControlsState = mutableStateOf(false)
    var showControls: Boolean
        get() = showControlsState.value
        set(value) { showControlsState.value = value }

    /**
     * Coroutines launched here run on the main dispatcher, so the animation flags are written on
     * the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private val rewindBackMutex = Mutex()
    private val rotateRewindBackState = mutableStateOf(false)
    private val showRewindBackState = mutableStateOf(false)
    internal var rotateRewindBack: Boolean
        get() = rotateRewindBackState.value
        private set(value) { rotateRewindBackState.value = value }
    internal var showRewindBack: Boolean
        get() = showRewindBackState.value
        set(value) { showRewindBackState.value = value }
    /**
     * Each call launches a coroutine that sets both flags, clears rotation after 300 ms and hides
     * the icon 300 ms later. The mutex queues overlapping calls instead of interleaving them, so
     * three quick taps play three full 600 ms runs one after another, about 1800 ms in total.
     */
    internal fun animateRewindBack() {
        this.scope.launch {
            rewindBackMutex.withLock {
                rotateRewindBack = true
                showRewindBack = true
                delay(timeMillis = 300)
                rotateRewindBack = false
                delay(timeMillis = 300)
                showRewindBack = false
            }
        }
    }

    private val fastForwardMutex = Mutex()
    private val rotateFastForwardState = mutableStateOf(false)
    private val showFastForwardState = mutableStateOf(false)
    internal var rotateFastForward: Boolean
        get() = rotateFastForwardState.value
        private set(value) { rotateFastForwardState.value = value }
    internal var showFastForward: Boolean
        get() = showFastForwardState.value
        private set(value) { showFastForwardState.value = value }
    /**
     * Works like animateRewindBack but holds its own mutex and flags, so a fast-forward run can
     * overlap a rewind run.
     */
    internal fun animateFastForward() {
        this.scope.launch {
            fastForwardMutex.withLock {
                rotateFastForward = true
                showFastForward = true
                delay(timeMillis = 300)
                rotateFastForward = false
                delay(timeMillis = 300)
                showFastForward = false
            }
        }
    }

    /**
     * Setting this also swaps the whole state object; isSeeking hands out that same object, so
     * callers can both read and write it.
     */
    var isSeeking: MutableState<Boolean> = mutableStateOf(value = false)
        internal set

    private val mutedState = mutableStateOf(value = false)
    /**
     * Outside code sees only a read-only State. The only write shown here is the Saver's restore
     * into mutedState.
     */
    val muted: State<Boolean> = mutedState

    /**
     * The state is written before the tracker is called, and calls are not deduplicated. Passing
     * true twice calls enterFullScreen twice.
     */
    fun setAsFullScreen(isFullScreen: Boolean) {
        this.isFullScreen = isFullScreen
        if (isFullScreen) {
            this.sessionTracker?.enterFullScreen()
        } else {
            this.sessionTracker?.exitFullScreen()
        }
    }

    /**
     * Follows the same order and has the same lack of deduplication as setAsFullScreen, using the
     * PiP tracker calls.
     */
    fun setAsPipMode(isInPipMode: Boolean) {
        this.isInPipMode = isInPipMode
        if (isInPipMode) {
            this.sessionTracker?.enterPIPMode()
        } else {
            this.sessionTracker?.exitPIPMode()
        }
    }

    companion object {
        /**
         * List positions are the contract between save and restore, so a new field needs the same
         * index on both sides. Index 8 keeps only the font size's raw Float and restores it as sp:
         * 16.sp is saved as 16f and comes back as 16.sp. fontFamily, isSeeking, the animation
         * flags and sessionTracker are not saved and return to their defaults.
         */
        private val stateSaver = Saver<RtlPlayerState, List<Any>>(
            save = { state ->
                listOf(
                    state.isLoading,
                    state.isPlaying,
                    state.isAdActive,
                    state.currentPosition,
                    state.duration,
                    state.isFullScreen,
                    state.areSubtitlesOn,
                    state.subtitleLanguage,
                    state.subtitleFontSize.value.value,
                    state.isInPipMode,
                    state.currentSubtitle,
                    state.showControls,
                    state.muted.value
                )
            },
            restore = { savedList ->
                val restoredState = RtlPlayerState()
                restoredState.loading = savedList[0] as Boolean
                restoredState.playing = savedList[1] as Boolean
                restoredState.isAdActive = savedList[2] as Boolean
                restoredState.currentPosition = savedList[3] as Int
                restoredState.duration = savedList[4] as Int
                restoredState.isFullScreen = savedList[5] as Boolean
                restoredState.areSubtitlesOn = savedList[6] as Boolean
                restoredState.subtitleLanguage = savedList[7] as String
                restoredState.subtitleFontSize.value = (savedList[8] as Float).sp
                restoredState.isInPipMode = savedList[9] as Boolean
                restoredState.currentSubtitle = savedList[10] as String
                restoredState.showControls = savedList[11] as Boolean
                restoredState.mutedState.value = savedList[12] as Boolean
                restoredState
            }
        )
        /**
         * The star projection hides the list type, so callers can pass this Saver to
         * rememberSaveable without naming List<Any>.
         */
        val Saver: Saver<RtlPlayerState, *>
            get() = stateSaver
    }

}
