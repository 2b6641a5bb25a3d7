/*
 * Holds the current view mode and publishes it as LiveData. The starting mode, graph or radar,
 * comes from the stored preference. Only switchViewMode writes that preference back. selectRadar
 * posts RADAR when the chosen radar and time span have no graph, but it leaves selectedViewMode
 * unchanged, so a later switchViewMode still toggles from GRAPH.
 */
package nl.elletec.buienradar.shared.ui.viewmode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import nl.elletec.buienradar.domain.radar.enums.ViewMode
import nl.elletec.buienradar.domain.radar.usecases.HasGraph
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences
import nl.elletec.buienradar.shared.ui.radar.model.SelectedRadar

@HiltViewModel
class ViewModeViewModel @Inject constructor(
    private val hasGraph: HasGraph,
    private val presentationPreferences: PresentationPreferences
) : ViewModel() {

    private val mutableViewMode = MutableLiveData<ViewMode>()
    val viewMode: LiveData<ViewMode> = mutableViewMode

    /**
     * Read synchronously by callers; the LiveData value arrives later because every update uses
     * postValue.
     */
    var selectedViewMode: ViewMode
        private set

    init {
        val lastModeGraph = presentationPreferences.isGraphViewMode()
        selectedViewMode = when (lastModeGraph) {
            true -> ViewMode.GRAPH
            false -> ViewMode.RADAR
        }
        // postValue delivers on the main thread, so observers see the starting mode only after
        // this constructor has returned.
        mutableViewMode.postValue(selectedViewMode)
    }

    /**
     * New radar has been selected, change views accordingly
     */
    fun selectRadar(selectedRadar: SelectedRadar) {
        // Asks the HasGraph use case whether the chosen radar and time span offer a graph.
        val graphAvailable = hasGraph(selectedRadar.radar, selectedRadar.timeSpan)

        // Switch back to radar if we're on graph and data does not have graph
        if (!graphAvailable && selectedViewMode == ViewMode.GRAPH) {
            mutableViewMode.postValue(ViewMode.RADAR)
        }
    }

    fun setGraphViewMode() {
        selectedViewMode = ViewMode.GRAPH
        mutableViewMode.postValue(selectedViewMode)
    }

    fun setNoRadarViewMode() {
        // Not stored in preferences; after a restart the mode comes back as GRAPH or RADAR.
        selectedViewMode = ViewMode.NO_RADAR
        mutableViewMode.postValue(selectedViewMode)
    }

    /**
     * Switches between graph and radar; from no radar it switches to graph
     */
    fun switchViewMode() {
        // NO_RADAR maps to GRAPH, so a switch always ends in GRAPH or RADAR.
        selectedViewMode = when (selectedViewMode) {
            ViewMode.GRAPH -> ViewMode.RADAR
            ViewMode.RADAR -> ViewMode.GRAPH
            ViewMode.NO_RADAR -> ViewMode.GRAPH
        }
        // The preference is a boolean, so RADAR and NO_RADAR both store false.
        presentationPreferences.storeGraphViewMode(selectedViewMode == ViewMode.GRAPH)
        mutableViewMode.postValue(selectedViewMode)
    }
}
