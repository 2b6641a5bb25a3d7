/*
 * Steps through a list of timestamps once a second and publishes the selected one as LiveData. A
 * touch Moving event stops playback and jumps to the touched timestamp, and Up resumes it from
 * there. In radar mode, selection is capped at the last loaded index reported through
 * updatePercentage.
 */
package nl.elletec.buienradar.ui.today.scrubber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elletec.buienradar.ui.today.graph.model.GraphTouchEvent
import nl.elletec.buienradar.ui.today.radar.model.ViewMode
import org.threeten.bp.OffsetDateTime

class ScrubberViewModel @Inject constructor() : ViewModel() {
    /**
     * Selection cap in RADAR mode; set by updatePercentage and zeroed by reset.
     */
    private var lastLoadedIndex: Int = 0
    private var currentIndex = 0
    private var timeLine: List<OffsetDateTime> = emptyList()
    private var playing = false
    private var timer: Timer? = null
    private var viewMode = ViewMode.RADAR

    private val mutableSelectedOffset = MutableLiveData<OffsetDateTime>()

    val selectedIndex: LiveData<OffsetDateTime> = mutableSelectedOffset

    private fun stopPlaying() {
        playing = false
        timer?.cancel()
        timer = null
    }

    override fun onCleared() {
        stopPlaying()
        super.onCleared()
    }

    private fun startPlaying() {
        // Avoids a second Timer when setViewMode or Up arrives while playback is already running.
        if (playing) return

        selectIndex(currentIndex)

        playing = true
        viewModelScope.launch {
            timer = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        // Runs on the Timer thread. With five timestamps, index 4 wraps to 0. An
                        // empty list gives size - 1 = -1, so the index resets to 0 and selectIndex
                        // returns early.
                        if (currentIndex >= timeLine.size - 1) {
                            currentIndex = 0
                        } else currentIndex = currentIndex + 1

                        selectIndex(currentIndex)
                    }
                }, 1000, 1000)
            }
        }
    }

    private fun selectIndex(index: Int) {
        if (timeLine.isEmpty()) return
        val nextIndex = index
            .let {
                // Clamps to the loaded range only in RADAR mode: with lastLoadedIndex 5, index 8
                // becomes 5, while GRAPH keeps 8.
                if (it >= lastLoadedIndex && viewMode == ViewMode.RADAR) lastLoadedIndex else it
            }

        currentIndex = nextIndex
        // indexOf yields -1 for an unknown offset, so nothing is posted and a later tick moves the
        // index on to 0.
        if (nextIndex == -1 || timeLine.size <= nextIndex) return
        mutableSelectedOffset.postValue(timeLine[nextIndex])
    }

    fun onTouchEvent(graphTouchEvent: GraphTouchEvent) {
        when (graphTouchEvent) {
            is GraphTouchEvent.Moving -> {
                stopPlaying()
                currentIndex = timeLine.indexOf(graphTouchEvent.currentOffset)
                selectIndex(timeLine.indexOf(graphTouchEvent.currentOffset))
            }
            GraphTouchEvent.Up -> startPlaying()
        }
    }

    fun reset() {
        lastLoadedIndex = 0
        currentIndex = 0
        stopPlaying()
        timeLine = emptyList()
    }

    fun setTimeLine(timeLine: List<OffsetDateTime>) {
        this.timeLine = timeLine
        startPlaying()
    }

    fun setViewMode(viewMode: ViewMode) {
        this.viewMode = viewMode
        // Pulls the position back into the loaded range before playback resumes.
        currentIndex = this.lastLoadedIndex.coerceAtMost(currentIndex)
        startPlaying()
    }

    fun updatePercentage(loadingProgress: LoadingProgress) {
        lastLoadedIndex = loadingProgress.lastLoadedIndex
    }
}
