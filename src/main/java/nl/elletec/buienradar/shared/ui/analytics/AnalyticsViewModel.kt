/*
 * Exposes each tracked analytics event to observers through LiveData and hands it to the
 * TrackEvent use case, and on auth changes asks the repository to update its SnowPlow user id.
 */
package nl.elletec.buienradar.shared.ui.analytics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.analytics.AnalyticsRepository
import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent
import nl.elletec.buienradar.domain.analytics.usecases.TrackEvent

@HiltViewModel
class AnalyticsViewModel @Inject constructor(
    private val trackAnalyticsEvent: TrackEvent,
    private val analyticsRepository: AnalyticsRepository,
) : ViewModel() {
  private val mutableAnalyticsEvent = MutableLiveData<AnalyticsEvent>()
  val analyticsEvent: LiveData<AnalyticsEvent> = mutableAnalyticsEvent

  fun handleAuthStateChange() {
    analyticsRepository.updateSnowPlowUserId()
  }

  /**
   * Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared; the returned
   * Job lets callers join or cancel it.
   */
  fun trackEvent(analyticsEvent: AnalyticsEvent): Job = viewModelScope.launch {
    // postValue delivers asynchronously on the main thread, so rapid calls may leave observers
    // seeing only the latest event.
    mutableAnalyticsEvent.postValue(analyticsEvent)
    // The event is already posted before this runs, so observers still get it if tracking throws.
    trackAnalyticsEvent.invoke(analyticsEvent)
  }
}
