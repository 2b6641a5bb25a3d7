/*
 * Backs the radar picker dialog. setup loads the radars available for a locality and publishes a
 * RadarPickerDisplay holding two lists. Selection and close requests go out through single-event
 * LiveData that the dialog observes. radarPickerItems stays empty until setup has run and the load
 * has succeeded. Each setup call starts a new coroutine that posts a fresh display. The two
 * event-info methods only build analytics payloads and change no state.
 */
package nl.elletec.buienradar.ui.today.radar.picker

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription
import nl.elletec.buienradar.domain.analytics.models.SnowPlowEventInfo
import nl.elletec.buienradar.domain.radar.usecases.GetAvailableRadars
import nl.elletec.buienradar.domain.radar.usecases.Locality
import nl.elletec.buienradar.domain.utils.common.onFailure
import nl.elletec.buienradar.domain.utils.common.onSuccess
import nl.elletec.buienradar.shared.extensions.toSingleEvent
import nl.elletec.buienradar.shared.ui.radar.mapper.RadarPickerItemMapper
import nl.elletec.radargraph.domain.preferences.RadarGraphPreferences
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.ui.view.radar.model.RadarPickerDisplay
import nl.elletec.radargraph.ui.view.radar.model.RadarPickerItemDisplay
import timber.log.Timber

@HiltViewModel
class RadarPickerViewModel @Inject constructor(
    private val getAvailableRadars: GetAvailableRadars,
    private val radarPickerItemMapper: RadarPickerItemMapper,
    private val hasPlusSubscription: HasPlusSubscription,
    private val radarGraphPreferences: RadarGraphPreferences
) : ViewModel() {

    private val radarPickerItemsData = MutableLiveData<RadarPickerDisplay?>()
    val radarPickerItems: LiveData<RadarPickerDisplay?> = radarPickerItemsData

    private val selectedRadarData = MutableLiveData<Radar>()
    /**
     * The backing field is private, so itemSelected is the only writer. Observers see it through
     * toSingleEvent.
     */
    val selectedRadar: LiveData<Radar> = selectedRadarData.toSingleEvent()

    private val closeEventData = MutableLiveData<Unit>()
    val closeEvent = closeEventData.toSingleEvent()

    fun close() {
        // postValue hands the value to the main thread, so close can be called from any thread.
        // Several posts made before delivery collapse into one.
        closeEventData.postValue(Unit)
    }

    /**
     * The radar's toString becomes the element name. The label stays null when no Resources are
     * passed.
     */
    fun getRadarSelectedEventInfo(radarPickerItemDisplay: RadarPickerItemDisplay, resources: Resources?) =
            SnowPlowEventInfo(elementName = radarPickerItemDisplay.radar.toString(), elementLabel = resources?.getString(radarPickerItemDisplay.name))

    /**
     * A null radar gives an event info with a null element name.
     */
    fun getRadarSelectorDismissed(radar: Radar?) = SnowPlowEventInfo(elementName = radar?.toString())

    fun itemSelected(radarPickerItemDisplay: RadarPickerItemDisplay) {
        selectedRadarData.postValue(radarPickerItemDisplay.radar)
    }

    fun setup(selectedRadar: Radar, locality: Locality) {
        val mostPopularRadars = radarGraphPreferences.mostPopularRadars
        viewModelScope.launch {
            // The subscription state is fetched first so that every mapped item is built with it.
            // If fetching the radars fails, the error is only logged and radarPickerItems keeps
            // whatever it held before.
            val hasPlus = hasPlusSubscription()
            getAvailableRadars(locality)
                    .onSuccess { radars ->
                        postPickerResults(locality, selectedRadar, hasPlus, radars)
                    }.onFailure { logFailure(it) }

        }
    }

    /**
     * Only NETHERLANDS and BELGIUM get the preference's most popular radars, each mapped with the
     * same selection and subscription flag. For example, BELGIUM with three popular radars yields
     * three items, while any other locality yields an empty list.
     */
    private fun buildRadarItems(locality: Locality, selectedRadar: Radar, hasPlus: Boolean): List<RadarPickerItemDisplay> {
        return when (locality) {
            Locality.NETHERLANDS, Locality.BELGIUM -> radarGraphPreferences.mostPopularRadars.map { radar ->
                radarPickerItemMapper.mapItem(radar, selectedRadar, hasPlus)
            }
            else -> listOf()
        }
    }

    /**
     * The first list maps every available radar and the second comes from buildRadarItems.
     * postValue is used because this runs inside the launched coroutine.
     */
    private fun postPickerResults(locality: Locality, selectedRadar: Radar, hasPlus: Boolean, radars: List<Radar>) {
        radarPickerItemsData.postValue(
                RadarPickerDisplay(
                        radars.map { radar -> radarPickerItemMapper.mapItem(radar, selectedRadar, hasPlus) },
                        buildRadarItems(locality, selectedRadar, hasPlus)
                )
        )
    }

    private fun logFailure(error: Throwable) {
        // Timber.e logs the throwable at error level and does not rethrow it.
        Timber.e(error)
    }
}
