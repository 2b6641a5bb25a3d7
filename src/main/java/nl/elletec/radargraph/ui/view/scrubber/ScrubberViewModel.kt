/*
 * Steps through a list of timestamps once a second and publishes the current one through
 * selectedIndex, wrapping to the start after the last. setTimeLine supplies the list and starts
 * playback; a Moving touch stops playback and jumps to the touched time, and Up resumes from
 * there. In RADAR mode any index at or past lastLoadedIndex, which updatePercentage keeps current,
 * is replaced by lastLoadedIndex. currentIndex is advanced on the timer's thread as well as
 * changed by the public methods.
 */
package nl.elletec.radargraph.ui.view.scrubber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Timer
import javax.inject.Inject
import kotlin.concurrent.timer
import kotlinx.coroutines.launch
import nl.elletec.radargraph.domain.radar.enums.ViewMode
import nl.elletec.radargraph.ui.view.graph.model.GraphTouchEvent
import nl.elletec.radargraph.ui.view.graph.model.ScrubberOffsetDateTime
import org.threeten.bp.OffsetDateTime

@HiltViewModel
class ScrubberViewModel @Inject constructor() : ViewModel() {
    private var timeLine = emptyList<OffsetDateTime>()
    private val mutableSelectedIndex = MutableLiveData<ScrubberOffsetDateTime>()
    val selectedIndex: LiveData<ScrubberOffsetDateTime> = mutableSelectedIndex
    /**
     * Upper bound from LoadingProgress that selectIndex applies in RADAR mode.
     */
    private var lastLoadedIndex = 0
    private var playTimer: Timer? = null
    /**
     * Guards startPlayback, so repeated calls from setTimeLine, setViewMode and Up don't start a
     * second timer.
     */
    private var playing: Boolean = false
    private var currentIndex: Int = 0
    private var viewMode = ViewMode.RADAR

    private fun stopPlayback() {
        playing = false
        playTimer?.cancel()
        playTimer = null
    }

    override fun onCleared() {
        stopPlayback()
        super.onCleared()
    }

    private fun startPlayback() {
        if (!playing) {
            selectIndex(currentIndex)
            playing = true
            viewModelScope.launch {
                // Creates a non-daemon Timer whose task first runs after one second and then every
                // second, on the Timer's own thread, which is why selectIndex posts rather than
                // sets the value.
                playTimer = timer(null, false, 1000, 1000) {
                    // Example: with 5 entries, index 4 wraps to 0. With lastLoadedIndex 2 in RADAR
                    // mode, 3 is pulled back to 2 by selectIndex each tick, so playback holds on
                    // entry 2 until more loads.
                    currentIndex = if (currentIndex >= (timeLine.size - 1)) 0 else currentIndex + 1
                    selectIndex(currentIndex)
                }
            }
        }
    }

    private fun selectIndex(index: Int) {
        if (timeLine.isEmpty()) return

        // Example: lastLoadedIndex 3 and index 5 gives 3 in RADAR mode; in other modes 5 is used
        // as is.
        val notLoadedYet = index >= lastLoadedIndex
        val indexToUse = if (notLoadedYet && viewMode == ViewMode.RADAR) lastLoadedIndex else index

        currentIndex = indexToUse
        // indexOf gives -1 for a time not in the timeline; that, or an index past the end,
        // publishes nothing.
        if (indexToUse != -1 && timeLine.size > indexToUse) {
            val selectedValue = selectedIndex.value
            // Copying the previous value keeps its other fields and bumps refreshPointer, so
            // re-posting the same time still changes refreshPointer.
            mutableSelectedIndex.postValue(
                    selectedValue?.copy(
                            time = timeLine[indexToUse],
                            // wraps back to 1 once the pointer reaches 100
                            refreshPointer = if (selectedValue.refreshPointer < 100) selectedValue.refreshPointer + 1 else 1

                    )
                            ?: ScrubberOffsetDateTime(time = timeLine[indexToUse])
            )
        }
    }

    fun onTouchEvent(graphTouchEvent: GraphTouchEvent) {
        when (graphTouchEvent) {
            is GraphTouchEvent.Moving -> {
                stopPlayback()
                val offsetDateTime = graphTouchEvent.currentOffset
                currentIndex = timeLine.indexOf(offsetDateTime)
                selectIndex(timeLine.indexOf(offsetDateTime))
            }
            GraphTouchEvent.Up -> startPlayback()
        }
    }

    fun reset() {
        lastLoadedIndex = 0
        currentIndex = 0
        stopPlayback()
        // With an empty timeline selectIndex does nothing until setTimeLine is called;
        // selectedIndex keeps its last value.
        timeLine = emptyList()
    }

    fun setTimeLine(timeLine: List<OffsetDateTime>) {
        this.timeLine = timeLine
        startPlayback()
    }

    fun updatePercentage(loadingProgress: LoadingProgress) {
        lastLoadedIndex = loadingProgress.lastLoadedIndex
    }

    fun setViewMode(viewMode: ViewMode) {
        this.viewMode = viewMode
        // Pulls the position back into the loaded range before playback resumes; startPlayback
        // does nothing if already playing.
        currentIndex = currentIndex.coerceAtMost(lastLoadedIndex)
        startPlayback()
    }
}
