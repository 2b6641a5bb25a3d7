/*
 * Holds dialog-level state for the radar picker: a one-shot close event and the position of the
 * selected tab. Both are set through postValue, so callers may use them from any thread.
 */
package nl.elletec.buienradar.ui.today.radar.picker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import nl.elletec.buienradar.domain.analytics.models.SnowPlowEventInfo
import nl.elletec.buienradar.shared.extensions.toSingleEvent
import nl.elletec.radargraph.domain.radar.enums.Radar

@HiltViewModel
class RadarPickerDialogViewModel @Inject constructor(
) : ViewModel() {

    private val mutableCloseEvent = MutableLiveData<Unit>()
    val closeEvent = mutableCloseEvent.toSingleEvent()

    fun close() {
        // postValue delivers the value later on the main thread, and several posts made before
        // then collapse into the last one.
        mutableCloseEvent.postValue(Unit)
    }

    /**
     * A null radar yields an event with a null elementName.
     */
    fun getRadarSelectorDismissed(radar: Radar?) : SnowPlowEventInfo {
        return SnowPlowEventInfo(
            elementName = radar?.toString()
        )
    }

    private val mutableSelectedTab = MutableLiveData<Int>()
    val selectedTab: LiveData<Int> = mutableSelectedTab

    fun selectTab(tab: RadarPickerTabType) {
        // Only the tab's position is published, so observers must map it back to a tab themselves.
        mutableSelectedTab.postValue(tab.position)
    }
}
