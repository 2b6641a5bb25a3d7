/*
 * Loads the forecast for the current location in viewModelScope, maps each day to a header
 * display, and publishes the list through forecastList; failures go to errorEvent. headerList
 * keeps the last published list so that header clicks and graph selections can rebuild it with new
 * expand flags. Nothing loads until setLocation has been called, and expandFirstItem only affects
 * loads started after it. Once the user has clicked a header or a graph day, reloads no longer
 * auto-expand the first day.
 */
package nl.elletec.buienradar.ui.forecast.list

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.forecast.model.Forecast
import nl.elletec.buienradar.domain.forecast.usecases.GetForecast
import nl.elletec.buienradar.domain.utils.common.onSuccess
import nl.elletec.buienradar.shared.extensions.isError
import nl.elletec.buienradar.ui.forecast.list.mappers.ForecastListHeaderMapper
import nl.elletec.buienradar.ui.forecast.list.models.ForecastListHeaderDisplay
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.ui.view.refresh.RefreshInterval

@HiltViewModel
class ForecastListViewModel @Inject constructor(
    private val refreshInterval: RefreshInterval,
    private val getForecast: GetForecast,
    private val forecastListHeaderMapper: ForecastListHeaderMapper,
) :
    ViewModel() {

    private var location: Location? = null
    private var firstItemExpanded: Boolean = false
    private var userInteracted: Boolean = false

    private val forecastListLiveData = MutableLiveData<List<ForecastListHeaderDisplay>>()
    val forecastList: LiveData<List<ForecastListHeaderDisplay>> = forecastListLiveData

    private val errorEventLiveData = MutableLiveData<Boolean>()
    val errorEvent = errorEventLiveData

    private val triggerScrollLiveData = MutableLiveData<Int>()
    val triggerScroll = triggerScrollLiveData

    private var headerList: List<ForecastListHeaderDisplay> = listOf()

    private fun loadForecast(context: Context) {
        // This is read before the coroutine starts. For example, after expandFirstItem(true) and
        // with no clicks yet, the first day maps as expanded; after any click, every day maps as
        // collapsed.
        val first = !userInteracted && firstItemExpanded
        // With no location set, the call does nothing and no error is posted.
        location?.let {
            viewModelScope.launch {
                getForecast(it).onSuccess {
                    mapForecast(first, context, it)
                }.isError {
                    errorEvent.postValue(it)
                }
            }
        }
    }

    private fun mapForecast(first: Boolean, context: Context, forecast: Forecast) {
        // Only index 0 can receive true, so at most the first day starts expanded.
        headerList = forecast.days.mapIndexed { index, day ->
            forecastListHeaderMapper.map(index == 0 && first, day, context)
        }
        forecastListLiveData.postValue(headerList)
    }

    fun checkRefresh(context: Context, forceRefresh: Boolean = false) {
        // Whether a reload is due, including the effect of forceRefresh, is decided entirely by
        // refreshInterval.
        if (refreshInterval.needsToRefresh(forceRefresh)) loadForecast(context)
    }

    fun setLocation(location: Location, context: Context) {
        this.location = location
        loadForecast(context)
    }

    fun headerClicked(header: ForecastListHeaderDisplay) {
        userInteracted = true
        // Clicking a day that has no children changes nothing, although the click still counts as
        // user interaction.
        if (header.children.isNotEmpty()) {
            // Days are matched by date. The clicked day is toggled and every other day is
            // collapsed, so at most one day is expanded at a time.
            headerList = headerList.map { day ->
                if (day.date == header.date) {
                    day.copy(isExpanded = !day.isExpanded)
                } else {
                    day.copy(isExpanded = false)
                }
            }
            forecastListLiveData.postValue(headerList)
        }
    }

    /**
     * Collapses all days, waits 500 ms, asks the view to scroll to position, waits another 500 ms,
     * and then toggles the day at position.
     */
    fun handleHeaderFromGraph(position: Int) {
        viewModelScope.launch {
            userInteracted = true
            headerList = headerList.map { day ->
                day.copy(isExpanded = false)
            }
            forecastListLiveData.postValue(headerList)
            delay(500)
            triggerScrollLiveData.postValue(position)
            delay(500)
            // The size is checked after the delays, because a reload may have replaced headerList
            // in the meantime. For example, with 3 days, position 3 returns here without toggling
            // anything.
            if (headerList.isEmpty() || headerList.size <= position) {
                return@launch
            }

            val selectedDay = headerList[position]
            if (selectedDay.children.isNotEmpty()) {
                headerList = headerList.map { day ->
                    if (day.date == selectedDay.date) {
                        // All days were collapsed above, so this normally expands the selected day
                        // unless the list changed during the delays.
                        day.copy(isExpanded = !day.isExpanded)
                    } else {
                        day.copy(isExpanded = false)
                    }
                }
                forecastListLiveData.postValue(headerList)
            }
        }
    }

    fun expandFirstItem(expand: Boolean) {
        firstItemExpanded = expand
    }

}
