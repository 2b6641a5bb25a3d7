/*
 * Holds the graph-or-radar view mode, starting from the stored preference. switchViewMode flips
 * the mode, saves it and publishes it. selectRadar forces radar when the chosen radar and time
 * span have no graph.
 */
package nl.elletec.buienradar.ui.today.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import nl.elletec.buienradar.domain.radar.usecases.HasGraph
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences
import nl.elletec.buienradar.ui.today.radar.model.ViewMode
import nl.elletec.buienradar.ui.today.radar.selected.model.SelectedRadar

class ViewModeViewModel @Inject constructor(
    private val hasGraph: HasGraph,
    private val presentationPreferences: PresentationPreferences
) : ViewModel() {

    private val mutableViewMode = MutableLiveData<ViewMode>()
    val viewMode: LiveData<ViewMode> = mutableViewMode

    private var currentMode = if (presentationPreferences.isGraphViewMode()) ViewMode.GRAPH
    else {
        ViewMode.RADAR
    }

    init {
        // The stored mode is published on creation, so observers get a value before any switch.
        mutableViewMode.postValue(currentMode)
    }

    /**
     * Changes only the published value: currentMode and the stored preference stay GRAPH, so the
     * next switchViewMode yields RADAR.
     */
    fun selectRadar(selectedRadar: SelectedRadar) {
        if (!hasGraph(selectedRadar.radar, selectedRadar.timeSpan)
            && currentMode == ViewMode.GRAPH
        ) {
            mutableViewMode.postValue(ViewMode.RADAR)
        }
    }

    fun switchViewMode() {
        currentMode = when (currentMode) {
            ViewMode.GRAPH -> ViewMode.RADAR
            ViewMode.RADAR -> ViewMode.GRAPH
        }
        presentationPreferences.storeGraphViewMode(currentMode == ViewMode.GRAPH)
        mutableViewMode.postValue(currentMode)
    }
}
