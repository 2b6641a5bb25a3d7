/*
 * Loads the forecast for a location through the forecast use case, then posts either the mapped
 * model or an error flag to observers. setLocation stores the location and always reloads.
 * checkRefresh reloads only when the refresh interval says so.
 */
package nl.elletec.buienradar.ui.forecast.graph

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.forecast.usecases.GetForecast
import nl.elletec.buienradar.domain.utils.common.onSuccess
import nl.elletec.buienradar.shared.extensions.isError
import nl.elletec.buienradar.ui.forecast.graph.mappers.ForecastModelMapper
import nl.elletec.buienradar.ui.forecast.graph.models.ForecastModel
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.ui.view.refresh.RefreshInterval

@HiltViewModel
class ForecastGraphViewModel @Inject constructor(
    private val refreshInterval: RefreshInterval,
    private val getForecastUseCase: GetForecast,
    private val forecastModelMapper: ForecastModelMapper
) : ViewModel() {

    /**
     * Null until setLocation is called, and refresh does nothing while it stays null.
     */
    private var location: Location? = null

    private val forecastModelData: MutableLiveData<ForecastModel> = MutableLiveData()

    private val errorEventData: MutableLiveData<Boolean> = MutableLiveData()

    val forecastModel: LiveData<ForecastModel>
        get() = forecastModelData

    val errorEvent: MutableLiveData<Boolean>
        get() = errorEventData

    private fun refresh() {
        location?.let {
            // Each call launches its own coroutine in the view model scope, so that work is
            // cancelled when the view model is cleared. Overlapping calls each post their own
            // result, and whichever posts last wins.
            viewModelScope.launch {
                getForecastUseCase(it)
                    .onSuccess { forecast -> forecastModelData.postValue(forecastModelMapper.map(forecast)) }
                    .isError(errorEvent::postValue)
            }
        }
    }

    fun checkRefresh(forceRefresh: Boolean = false) {
        if (refreshInterval.needsToRefresh(forceRefresh)) refresh()
    }

    fun setLocation(location: Location) {
        this.location = location
        refresh()
    }
}
