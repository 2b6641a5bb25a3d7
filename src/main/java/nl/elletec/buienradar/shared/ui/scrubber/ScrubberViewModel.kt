/*
 * Runs a timeline scrubber that publishes the selected timestamp through LiveData. Once a timeline
 * is set, it auto-plays one step per second and wraps back to the start. Dragging on the graph
 * stops playback and selects the touched time. Lifting the finger resumes playback. In radar mode
 * the selection is capped at the last loaded index reported through updatePercentage. reset stops
 * playback and empties the timeline, so nothing is published until setTimeLine is called again.
 */
package nl.elletec.buienradar.shared.ui.scrubber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Timer
import javax.inject.Inject
import kotlin.concurrent.timer
import kotlin.math.min
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.radar.enums.ViewMode
import nl.elletec.buienradar.shared.ui.graph.model.GraphTouchEvent
import org.threeten.bp.OffsetDateTime

@HiltViewModel
class ScrubberViewModel @Inject constructor() : ViewModel() {

    /**
     * Non-null only while auto-play runs; stopTimer cancels it and clears it.
     */
    private var timer: Timer? = null
    private var playing: Boolean = false

    private var timeLine: List<OffsetDateTime> = listOf()

    /**
     * Highest frame index known to be loaded; caps selection in radar mode.
     */
    private var loadedIndex: Int = 0
    private var currentIndex: Int = 0

    private val mutableSelectedIndex = MutableLiveData<OffsetDateTime>()
    val selectedIndex: LiveData<OffsetDateTime> = mutableSelectedIndex
    private var viewMode = ViewMode.RADAR

    private fun stopTimer() {
        playing = false
        timer?.cancel()
        timer = null
    }

    override fun onCleared() {
        stopTimer()
        super.onCleared()
    }

    private fun play() {
        if (!playing) {
            selectIndex(currentIndex)

            playing = true
            viewModelScope.launch {
                // kotlin.concurrent.timer ticks on its own background thread, which is why
                // selectIndex uses postValue rather than setValue.
                timer = timer(initialDelay = 1000L, period = 1000L) {
                    // With 5 entries, index 4 wraps to 0. In radar mode with loadedIndex 2, a step
                    // to 3 is capped back to 2, so playback holds on the last loaded frame.
                    if (currentIndex >= timeLine.size - 1) currentIndex = 0
                    else currentIndex++
                    selectIndex(currentIndex)
                }
            }
        }
    }

    internal fun selectIndex(index: Int) {
        if (timeLine.isEmpty()) return
        // Example: with loadedIndex 3, index 5 becomes 3 in RADAR mode, but stays 5 in GRAPH or
        // NO_RADAR mode.
        currentIndex = if (index < loadedIndex || viewMode != ViewMode.RADAR) index else loadedIndex

        // indexOf gives -1 for a time not in the timeline, and such a selection posts nothing. The
        // next timer tick moves from -1 to 0.
        if (currentIndex != -1 && timeLine.size > currentIndex) {
            // set the data on the livedata
            mutableSelectedIndex.postValue(
                timeLine[currentIndex]
            )
        }
    }

    fun onTouchEvent(graphTouchEvent: GraphTouchEvent) {
        when (graphTouchEvent) {
            is GraphTouchEvent.Moving -> {
                // Stopping first keeps timer ticks from overwriting the dragged selection.
                stopTimer()
                currentIndex = timeLine.indexOf(graphTouchEvent.currentOffset)
                selectIndex(timeLine.indexOf(graphTouchEvent.currentOffset))
            }
            GraphTouchEvent.Up -> {
                // play does nothing if playback is already running.
                play()
            }
        }
    }

    fun reset() {
        loadedIndex = 0
        currentIndex = 0
        stopTimer()
        // With an empty timeline, selectIndex returns early, so nothing is posted until
        // setTimeLine.
        timeLine = emptyList()
    }

    // ------------------------------------------------------------------
    // Public API
    // ------------------------------------------------------------------

    fun updatePercentage(loadingProgress: LoadingProgress) {
        // Only lastLoadedIndex is kept; the percentage is not stored.
        loadedIndex = loadingProgress.lastLoadedIndex
    }

    fun setTimeLine(timeLine: List<OffsetDateTime>) {
        this.timeLine = timeLine
        // If playback is already running, the existing timer keeps stepping through the new list.
        play()
    }

    fun setViewMode(viewMode: ViewMode) {
        this.viewMode = viewMode
        // Pulls the position back inside the loaded range before playback restarts.
        currentIndex = min(loadedIndex, currentIndex)
        play()
    }
}
