/*
 * Turns navigation requests from the UI into NavigationEvent values that observers receive through
 * navigationEvent. Each public method posts one NavigationEvent subtype to the private
 * navigationEvents, and navigationEvent exposes the wrapper that toSingleEvent builds around that
 * source. postValue hands the value to the main thread, so any thread can call these methods. If
 * several values are posted before the main thread runs, LiveData delivers only the last one.
 */
package nl.elletec.buienradar.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import nl.elletec.buienradar.domain.settings.SettingType
import nl.elletec.buienradar.shared.extensions.toSingleEvent

@HiltViewModel
class MainNavigationViewModel @Inject constructor() : ViewModel() {

    private val navigationEvents: MutableLiveData<NavigationEvent> = MutableLiveData()
    /**
     * Built once when the ViewModel is created, so every observer shares this one derived
     * LiveData.
     */
    private val singleNavigationEvent: LiveData<NavigationEvent> =
        navigationEvents.toSingleEvent()

    /**
     * The getter returns the stored wrapper, not a new toSingleEvent result on each access.
     */
    val navigationEvent: LiveData<NavigationEvent> get() = singleNavigationEvent

    fun handleAnnouncementClick() {
        navigationEvents.postValue(NavigationEvent.OpenAnnouncement)
    }

    fun handleWeatherWarningClick() {
        navigationEvents.postValue(NavigationEvent.OpenWeatherWarning)
    }

    fun openFeedbackForm() {
        navigationEvents.postValue(NavigationEvent.OpenFeedbackForm)
    }

    /**
     * Callers that pass no argument get OpenSearch(false).
     */
    fun openLocationSearch(isOneTimeSearch: Boolean = false) {
        navigationEvents.postValue(NavigationEvent.OpenSearch(isOneTimeSearch))
    }

    fun openSettingDetail(type: SettingType) {
        navigationEvents.postValue(NavigationEvent.OpenSettingsDetail(type))
    }

    fun openVideoPlayer(uuid: String) {
        navigationEvents.postValue(NavigationEvent.OpenVideoPlayer(uuid))
    }

    fun openWebView(url: String) {
        navigationEvents.postValue(NavigationEvent.OpenWebView(url))
    }

    fun openWidgetLocationSelectionFragment() {
        navigationEvents.postValue(NavigationEvent.OpenWidgetLocationSelection)
    }

    /**
     * Objects stand for events with no payload. Data classes carry the argument from their method
     * and compare by value, so two OpenWebView events with the same url are equal.
     */
    sealed class NavigationEvent {
        object OpenAnnouncement : NavigationEvent()
        object OpenFeedbackForm : NavigationEvent()
        data class OpenSearch(val isOneTimeSearch: Boolean) : NavigationEvent()
        data class OpenSettingsDetail(val type: SettingType) : NavigationEvent()
        data class OpenVideoPlayer(val uuid: String) : NavigationEvent()
        object OpenWeatherWarning : NavigationEvent()
        data class OpenWebView(val url: String) : NavigationEvent()
        object OpenWidgetLocationSelection : NavigationEvent()
    }
}
