/*
 * Backs the widget location editor by loading the stored widget location once into an
 * EditWidgetDisplay. The user's picks then replace that display's location, and save validates it
 * and persists currentLocation with an automatic flag. updateWithLocation changes both the display
 * and currentLocation, while updateLocation changes only the display. A failed validation shows up
 * in errorEvent as an error snackbar until resetError clears it.
 */
package nl.elletec.buienradar.ui.widget.edit

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.location.usecases.GetSelectedWidgetLocation
import nl.elletec.buienradar.domain.location.usecases.SetSelectedWidgetLocation
import nl.elletec.buienradar.ui.alerts.edit.models.LocationDisplay
import nl.elletec.buienradar.ui.snackbar.SnackbarDisplay
import nl.elletec.buienradar.ui.snackbar.SnackbarStyle
import nl.elletec.buienradar.ui.widget.edit.models.EditWidgetDisplay
import nl.elletec.radargraph.domain.location.Location

@HiltViewModel
class WidgetEditorViewModel @Inject constructor(
    private val setSelectedWidgetLocation: SetSelectedWidgetLocation,
    private val getSelectedWidgetLocation: GetSelectedWidgetLocation
) : ViewModel() {

    /**
     * Null until setupWidgetEditor's coroutine posts the loaded display; save and the update
     * methods have nothing to work on before then.
     */
    private val _editableWidget = MutableLiveData<EditWidgetDisplay?>()
    val editableWidget: LiveData<EditWidgetDisplay?> = _editableWidget

    private val _errorEvent = MutableLiveData<SnackbarDisplay?>()
    val errorEvent: LiveData<SnackbarDisplay?> = _errorEvent

    /**
     * Location passed to setSelectedWidgetLocation, set from the stored selection at setup and
     * replaced by updateWithLocation.
     */
    private var currentLocation: Location? = null

    /**
     * Returns before launching anything while no display is loaded.
     */
    private fun applyAutomaticLocation() {
        val currentAlert = _editableWidget.value ?: return

        viewModelScope.launch {
            setSelectedWidgetLocation(
                currentLocation,
                currentAlert.location is LocationDisplay.AutomaticLocationDisplay
            )
        }
    }

    private fun postError(@StringRes error: Int) {
        _errorEvent.postValue(SnackbarDisplay(error, SnackbarStyle.ERROR))
    }

    fun resetError() {
        // Posting null leaves observers with no pending snackbar.
        _errorEvent.postValue(null)
    }

    /**
     * A fixed location passes only once it has an id, so a FixedLocationDisplay with a null
     * locationId makes save post the missing-location error; other subtypes fail.
     */
    private fun isLocationValid(widgetDisplay: EditWidgetDisplay): Boolean {
        with(widgetDisplay.location) {
            return when (this) {
                is LocationDisplay.AutomaticLocationDisplay -> true
                is LocationDisplay.FixedLocationDisplay -> locationId != null
                else -> false
            }
        }
    }

    /**
     * Returns true once the write is launched, not when it finishes; false means nothing was
     * saved.
     */
    fun save(): Boolean {
        val currentWidget = _editableWidget.value ?: return false

        if (!isLocationValid(currentWidget)) {
            postError(R.string.alert_save_error_location_missing)
            return false
        }

        viewModelScope.launch {
            setSelectedWidgetLocation(
                currentLocation,
                currentWidget.location is LocationDisplay.AutomaticLocationDisplay
            )
        }
        return true
    }

    fun setupWidgetEditor() {
        // An already loaded display is kept, so repeated setup calls don't overwrite unsaved
        // edits.
        if (_editableWidget.value != null) return
        applyAutomaticLocation()
        viewModelScope.launch {
            currentLocation = getSelectedWidgetLocation()

            val location: LocationDisplay = if (getSelectedWidgetLocation.isAutomatic()) {
                LocationDisplay.AutomaticLocationDisplay
            } else {
                val id = getSelectedWidgetLocation().id
                val name = getSelectedWidgetLocation().name

                LocationDisplay.FixedLocationDisplay(
                    locationId = id,
                    locationName = name
                )
            }

            _editableWidget.postValue(
                EditWidgetDisplay(location = location)
            )
        }
    }

    fun updateLocation(location: LocationDisplay) {
        // postValue lands on the main thread later, so reading value right afterwards may still
        // give the old display; with none loaded, null is posted.
        _editableWidget.postValue(
            _editableWidget.value?.copy(
                location = location
            )
        )
    }

    fun updateWithLocation(location: Location) {
        _editableWidget.postValue(
            _editableWidget.value?.copy(
                location = LocationDisplay.FixedLocationDisplay(
                    locationId = location.id,
                    locationName = location.name
                )
            )
        )

        // Updated so that save persists the picked location, not just the display.
        currentLocation = location
    }
}
