/*
 * Loads traffic data through GetTraffic and exposes it as TrafficDetailDisplay LiveData, which
 * goes from Loading to either the mapped result or Error. The first load starts at construction,
 * and later loads come only through refresh.
 */
package nl.elletec.buienradar.ui.traffic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.data.traffic.usecases.GetTraffic
import nl.elletec.buienradar.domain.utils.common.onFailure
import nl.elletec.buienradar.domain.utils.common.onSuccess
import nl.elletec.buienradar.ui.traffic.mapper.TrafficDetailDisplayMapper
import nl.elletec.buienradar.ui.traffic.model.TrafficDetailDisplay
import nl.elletec.radargraph.ui.view.refresh.RefreshInterval

@HiltViewModel
class TrafficViewModel @Inject constructor(
    private val refreshInterval: RefreshInterval,
    private val getTraffic: GetTraffic,
    private val trafficDetailDisplayMapper: TrafficDetailDisplayMapper
) : ViewModel() {

    /**
     * Starts as Loading so observers get a state before the first result arrives.
     */
    private val mutableTrafficDetail = MutableLiveData<TrafficDetailDisplay>(TrafficDetailDisplay.Loading)

    val trafficDetail: LiveData<TrafficDetailDisplay> = mutableTrafficDetail

    init {
        loadTraffic()
    }

    private fun loadTraffic() {
        // Resets to Loading so a refresh shows loading again before the new result.
        mutableTrafficDetail.postValue(TrafficDetailDisplay.Loading)
        viewModelScope.launch {
            getTraffic().onSuccess {
                mutableTrafficDetail.postValue(trafficDetailDisplayMapper.map(it))
            }.onFailure {
                // The failure's details are dropped, and only the Error state reaches the UI.
                mutableTrafficDetail.postValue(TrafficDetailDisplay.Error)
            }
        }
    }

    fun refresh(forceRefresh: Boolean = false) {
        // With forceRefresh false, nothing loads while needsToRefresh returns false, and
        // refresh(true) always reloads.
        if (refreshInterval.needsToRefresh() || forceRefresh) {
            loadTraffic()
        }
    }
}
