/*
 * Keeps the latest analytics event observable as LiveData and hands every event to the TrackEvent
 * use case. trackEvent launches a coroutine in viewModelScope that first publishes the event and
 * then runs the use case, returning the Job so callers can wait for or cancel it.
 */
package nl.elletec.buienradar.ui.analytics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent
import nl.elletec.buienradar.domain.analytics.usecases.TrackEvent

class AnalyticsViewModel @Inject constructor(
    private val trackEventUseCase: TrackEvent
) : ViewModel() {
    private val mutableAnalyticsEvent = MutableLiveData<AnalyticsEvent>()
    val analyticsEvent: LiveData<AnalyticsEvent> = mutableAnalyticsEvent

    fun trackEvent(analyticsEvent: AnalyticsEvent): Job = viewModelScope.launch {
        // postValue delivers on the main thread later, so observers may see the event after
        // tracking started, and if several are posted before delivery only the last arrives.
        mutableAnalyticsEvent.postValue(analyticsEvent)
        trackEventUseCase(analyticsEvent)
    }
}
