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
    private var sessionTracker: SessionTracker? = null
    internal fun setSessionTracker(sessionTracker: SessionTracker?) {
        this.sessionTracker = sessionTracker
    }
    internal fun getSessionTracker(): SessionTracker? {
        return sessionTracker
    }
    /**
     * Starts as true, so the player reads as loading until the first update arrives.
     */
    private val loading = mutableStateOf(true)
    internal fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }
    fun isLoading(): Boolean {
        return loading.value
    }

    private val playing = mutableStateOf(value = false)
    internal fun setPlaying(playing: Boolean) {
        this.playing.value = playing
    }
    fun isPlaying(): Boolean {
        return playing.value
    }

    private val adActive = mutableStateOf(value = false)
    internal fun setAdActive(adActive: Boolean) {
        this.adActive.value = adActive
    }
    fun isAdActive(): Boolean {
        return adActive.value
    }

    private val currentPosition = mutableIntStateOf(value = 0)
    internal fun setCurrentPosition(currentPosition: Int) {
        this.currentPosition.intValue = currentPosition
    }
    fun getCurrentPosition(): Int {
        return currentPosition.intValue
    }

    private val duration = mutableIntStateOf(value = 0)
    internal fun setDuration(duration: Int) {
        this.duration.intValue = duration
    }
    fun getDuration(): Int {
        return duration.intValue
    }

    private val fullScreen = mutableStateOf(value = false)
    private fun setFullScreen(isFulScreen: Boolean) {
        this.fullScreen.value = isFulScreen
    }
    fun isFullScreen(): Boolean {
        return fullScreen.value
    }

    private val areSubtitlesOn = mutableStateOf(value = false)
    fun setAreSubtitlesOn(areSubtitlesOn: Boolean) {
        this.areSubtitlesOn.value = areSubtitlesOn
    }
    fun getAreSubtitlesOn(): Boolean {
        return areSubtitlesOn.value
    }

    private val subtitleLanguage = mutableStateOf(value = "nl")
    fun setSubtitleLanguage(subtitleLanguage: String) {
        this.subtitleLanguage.value = subtitleLanguage
    }
    fun getSubtitleLanguage(): String {
        return subtitleLanguage.value
    }

    private var subtitleFontSize = mutableStateOf(value = 16.sp)
    /**
     * This replaces the held state object rather than writing its value. Anyone still holding the
     * previous object no longer sees later changes, and the Saver writes into whichever object is
     * current at restore time.
     */
    fun setSubtitleFontSize(subtitleFontSize: MutableState<TextUnit>) {
        this.subtitleFontSize = subtitleFontSize
    }
    fun getSubtitleFontSize(): MutableState<TextUnit> {
        return subtitleFontSize
    }

    private var fontFamily = mutableStateOf(value = FontFamily.Default)
    internal fun setFontFamily(fontFamily: MutableState<FontFamily>) {
        this.fontFamily = fontFamily
    }
    internal fun getFontFamily(): MutableState<FontFamily> {
        return fontFamily
    }

    private val inPipMode = mutableStateOf(value = false)
    private fun setInPipMode(inPipMode: Boolean) {
        this.inPipMode.value = inPipMode
    }
    fun isInPipMode(): Boolean {
        return inPipMode.value
    }

    private val currentSubtitle = mutableStateOf(value = "")
    internal fun setCurrentSubtitle(currentSubtitle: String) {
        this.currentSubtitle.value = currentSubtitle
    }
    internal fun getCurrentSubtitle(): String {
        return currentSubtitle.value
    }

    private val showControls = mutableStateOf(false)
    fun setShowControls(showControls: Boolean) {
        this.showControls.value = showControls
    }

    fun getShowControls(): Boolean {
        return showControls.value
    }

    /**
     * Launched animations write Compose state, so they run on the main dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private val rewindBackMutex = Mutex()
    private val rotateRewindBack = mutableStateOf(false)
    private val showRewindBack = mutableStateOf(false)
    private fun setRotateRewindBack(rotateRewindBack: Boolean) {
        this.rotateRewindBack.value = rotateRewindBack
    }
    internal fun getRotateRewindBack(): Boolean {
        return rotateRewindBack.value
    }
    internal fun setShowRewindBack(showRewindBack: Boolean) {
        this.showRewindBack.value = showRewindBack
    }
    internal fun getShowRewindBack(): Boolean {
        return showRewindBack.value
    }
    /**
     * The mutex makes rapid repeated calls queue full cycles instead of interleaving. Two quick
     * taps give two back-to-back 600 ms runs rather than one run whose flags are cleared early by
     * the other.
     */
    internal fun animateRewindBack() {
        this.scope.launch {
            rewindBackMutex.withLock {
                setRotateRewindBack(rotateRewindBack = true)
                setShowRewindBack(showRewindBack = true)
                // The icon rotates for 300 ms and stays visible for another 300 ms, so it is
                // hidden 600 ms after the call.
                delay(timeMillis = 300)
                setRotateRewindBack(rotateRewindBack = false)
                delay(timeMillis = 300)
                setShowRewindBack(showRewindBack = false)
            }
        }
    }

    private val fastForwardMutex = Mutex()
    private val rotateFastForward = mutableStateOf(false)
    private val showFastForward= mutableStateOf(false)
    private fun setRotateFastForward(rotateFastForward: Boolean) {
        this.rotateFastForward.value = rotateFastForward
    }
    internal fun getRotateFastForward(): Boolean {
        return rotateFastForward.value
    }
    private fun setShowFastForward(showFastForward: Boolean) {
        this.showFastForward.value = showFastForward
    }
    internal fun getShowFastForward(): Boolean {
        return showFastForward.value
    }
    internal fun animateFastForward() {
        this.scope.launch {
            fastForwardMutex.withLock {
                setRotateFastForward(rotateFastForward = true)
                setShowFastForward(showFastForward = true)
                delay(timeMillis = 300)
                setRotateFastForward(rotateFastForward = false)
                delay(timeMillis = 300)
                setShowFastForward(showFastForward = false)
            }
        }
    }

    private var seeking = mutableStateOf(value = false)
    /**
     * This also swaps the whole state object; isSeeking hands out that same object, so callers can
     * both read and write it.
     */
    internal fun setSeeking(seeking: MutableState<Boolean>) {
        this.seeking = seeking
    }
    fun isSeeking(): MutableState<Boolean> {
        return seeking
    }

    private val mutedState = mutableStateOf(value = false)
    /**
     * Callers get a read-only view; writes go through mutedState inside this class.
     */
    private val muted: State<Boolean> = mutedState

    fun isMuted(): State<Boolean> {
        return muted
    }

    /**
     * The state flag is set first and then the tracker is told. With no tracker set, only the
     * state changes. The restore path calls the private setter directly, so it sends no tracker
     * event.
     */
    fun setAsFullScreen(isFullScreen: Boolean) {
        this.setFullScreen(isFulScreen = isFullScreen)
        if (isFullScreen) {
            this.sessionTracker?.enterFullScreen()
        } else {
            this.sessionTracker?.exitFullScreen()
        }
    }

    /**
     * This follows the same order as full screen: state first, then the tracker event if a tracker
     * is set.
     */
    fun setAsPipMode(isInPipMode: Boolean) {
        this.setInPipMode(inPipMode = isInPipMode)
        if (isInPipMode) {
            this.sessionTracker?.enterPIPMode()
        } else {
            this.sessionTracker?.exitPIPMode()
        }
    }

    companion object {
        /**
         * Save and restore share a positional list, so both must keep the same order and types.
         * Index 8 holds the subtitle size in sp as a Float, and index 12 the muted flag. A
         * reordered entry fails its cast with ClassCastException on restore. The session tracker,
         * font family, seeking flag and the skip-animation flags are not saved, so a restored
         * state starts with no tracker and default values for these.
         */
        private val stateSaver = Saver(
            save = { state ->
                listOf(
                    state.isLoading(),
                    state.isPlaying(),
                    state.isAdActive(),
                    state.getCurrentPosition(),
                    state.getDuration(),
                    state.isFullScreen(),
                    state.getAreSubtitlesOn(),
                    state.getSubtitleLanguage(),
                    state.getSubtitleFontSize().value.value,
                    state.isInPipMode(),
                    state.getCurrentSubtitle(),
                    state.getShowControls(),
                    state.muted.value
                )
            },
            restore = { savedList ->
                val restoredState = RtlPlayerState()
                restoredState.setLoading(savedList[0] as Boolean)
                restoredState.setPlaying(savedList[1] as Boolean)
                restoredState.setAdActive(savedList[2] as Boolean)
                restoredState.setCurrentPosition(savedList[3] as Int)
                restoredState.setDuration(savedList[4] as Int)
                restoredState.setFullScreen(savedList[5] as Boolean)
                restoredState.setAreSubtitlesOn(savedList[6] as Boolean)
                restoredState.setSubtitleLanguage(savedList[7] as String)
                restoredState.subtitleFontSize.value = (savedList[8] as Float).sp
                restoredState.setInPipMode(savedList[9] as Boolean)
                restoredState.setCurrentSubtitle(savedList[10] as String)
                restoredState.setShowControls(savedList[11] as Boolean)
                restoredState.mutedState.value = savedList[12] as Boolean
                restoredState
            }
        )
        /**
         * Use with rememberSaveable so the fields listed in the Saver survive configuration
         * changes.
         */
        val Saver: Saver<RtlPlayerState, *>
            get() = stateSaver
    }

}
