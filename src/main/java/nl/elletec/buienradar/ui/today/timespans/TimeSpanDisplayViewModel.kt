/*
 * Holds the list for the time span selector. Callers push models and a radar through
 * handleTimeSpans, and observers read the mapped items from timeSpans, which starts empty.
 */
package nl.elletec.buienradar.ui.today.timespans

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.ui.view.radar.selected.model.TimeSpanModel

@HiltViewModel
class TimeSpanDisplayViewModel @Inject constructor(
    private val timeSpanDisplayMapper: TimeSpanDisplayMapper,
) : ViewModel() {

    /**
     * A private mutable source, exposed to the UI only as a read-only StateFlow.
     */
    private val timeSpansFlow = MutableStateFlow<List<TimeSpanDisplay>>(emptyList())
    val timeSpans: StateFlow<List<TimeSpanDisplay>> = timeSpansFlow

    fun handleTimeSpans(list: List<TimeSpanModel>, radar: Radar?) {
        viewModelScope.launch {
            // Mapping suspends, so it runs in viewModelScope. Each call launches its own job, and
            // whichever job finishes last sets the value.
            timeSpansFlow.value = timeSpanDisplayMapper.map(list, radar)
        }
    }
}
