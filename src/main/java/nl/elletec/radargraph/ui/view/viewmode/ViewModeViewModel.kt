/*
 * Tracks the chosen view mode and publishes it through viewMode. The starting mode comes from the
 * stored graph preference, GRAPH or RADAR, and is posted in init. switchViewMode toggles GRAPH and
 * RADAR, sends NO_RADAR to GRAPH, and is the only method that stores the choice; the set methods
 * change it without storing. selectRadar can post RADAR without changing selectedViewMode, so the
 * published value and selectedViewMode may differ.
 */
package nl.elletec.radargraph.ui.view.viewmode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.NoWhenBranchMatchedException
import nl.elletec.radargraph.domain.preferences.RadarGraphPreferences
import nl.elletec.radargraph.domain.radar.enums.ViewMode
import nl.elletec.radargraph.domain.radar.usecases.HasGraph
import nl.elletec.radargraph.ui.view.radar.model.SelectedRadar

@HiltViewModel
class ViewModeViewModel @Inject constructor(
        private val hasGraph: HasGraph,
        private val radarGraphPreferences: RadarGraphPreferences,
) :
        ViewModel() {
    private val mutableViewMode = MutableLiveData<ViewMode>()
    val viewMode: LiveData<ViewMode> = mutableViewMode
    var selectedViewMode: ViewMode = when (radarGraphPreferences.isGraphViewMode()) {
        true -> ViewMode.GRAPH
        false -> ViewMode.RADAR
    }
        private set

    init {
        mutableViewMode.postValue(selectedViewMode)
    }

    fun selectRadar(selectedRadar: SelectedRadar) {
        // When the chosen radar and time span have no graph, a GRAPH choice is shown as RADAR;
        // selectedViewMode stays GRAPH, and a later radar with a graph does not post GRAPH again
        // by itself.
        if (!hasGraph(selectedRadar.radar, selectedRadar.timeSpan)
                && selectedViewMode == ViewMode.GRAPH
        ) {
            mutableViewMode.postValue(ViewMode.RADAR)
        }
    }

    fun setGraphViewMode() {
        selectedViewMode = ViewMode.GRAPH
        mutableViewMode.postValue(selectedViewMode)
    }

    fun setNoRadarViewMode() {
        selectedViewMode = ViewMode.NO_RADAR
        mutableViewMode.postValue(selectedViewMode)
    }

    fun setRadarViewMode() {
        selectedViewMode = ViewMode.RADAR
        mutableViewMode.postValue(selectedViewMode)
    }

    fun switchViewMode() {
        selectedViewMode = when (selectedViewMode) {
            ViewMode.GRAPH -> ViewMode.RADAR
            ViewMode.RADAR -> ViewMode.GRAPH
            ViewMode.NO_RADAR -> ViewMode.GRAPH
            else -> throw NoWhenBranchMatchedException()
        }
        // Only GRAPH is stored as true; RADAR and NO_RADAR both store false, so NO_RADAR starts as
        // RADAR on the next launch.
        radarGraphPreferences.storeGraphViewMode(selectedViewMode == ViewMode.GRAPH)
        mutableViewMode.postValue(selectedViewMode)

    }
}
