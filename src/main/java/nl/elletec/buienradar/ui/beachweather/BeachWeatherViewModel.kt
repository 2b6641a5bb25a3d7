/*
 * Holds the beach weather screen state in a StateFlow that starts at Loading. Construction calls
 * initScreen, which launches a coroutine that replaces that state with ShowUi, holding a fixed
 * list of eight locations and no selection. Callers read beachWeather and change it only through
 * initScreen, which can reset to Loading on retry, and updateSelectedItem, which edits the
 * selection only while ShowUi is present.
 */
package nl.elletec.buienradar.ui.beachweather

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.data.weather.beach.model.BeachLocationItem

@HiltViewModel
class BeachWeatherViewModel @Inject constructor() : ViewModel() {

    //#region PROPERTIES
    private val mutableState = MutableStateFlow<BeachWeatherDisplay>(BeachWeatherDisplay.Loading)
    /**
     * Read-only view of mutableState: collectors cannot emit, so every change goes through the
     * functions below.
     */
    val beachWeather: StateFlow<BeachWeatherDisplay> = mutableState
    //#endregion

    //#region INIT
    init {
        // Runs once per instance with isRetry false, so Loading is not emitted again here; the
        // first Loading comes from the flow's starting value.
        initScreen()
    }

    /**
     * Rebuilt on every call: ids 0 to 7 in list order, and swimming is allowed at every even id.
     */
    private fun buildLocations(): List<BeachLocationItem> = listOf(
        BeachLocationItem(
            id = 0,
            location = "Location name 1",
            isSwimmingAllowed = true,
            wind = "W3",
            uv = "5",
            description = "Some nice description"
        ),
        BeachLocationItem(
            id = 1,
            location = "Location name 2",
            isSwimmingAllowed = false,
            wind = "W3",
            uv = "5",
            description = "Some nice description"
        ),
        BeachLocationItem(
            id = 2,
            location = "Location name 3",
            isSwimmingAllowed = true,
            wind = "W3",
            uv = "5",
            description = "Some nice description"
        ),
        BeachLocationItem(
            id = 3,
            location = "Location name 4",
            isSwimmingAllowed = false,
            wind = "W3",
            uv = "5",
            description = "Some nice description"
        ),
        BeachLocationItem(
            id = 4,
            location = "Location name 5",
            isSwimmingAllowed = true,
            wind = "W3",
            uv = "5",
            description = "Some nice description"
        ),
        BeachLocationItem(
            id = 5,
            location = "Location name 6",
            isSwimmingAllowed = false,
            wind = "W3",
            uv = "5",
            description = "Some nice description"
        ),
        BeachLocationItem(
            id = 6,
            location = "Location name 7",
            isSwimmingAllowed = true,
            wind = "W3",
            uv = "5",
            description = "Some nice description"
        ),
        BeachLocationItem(
            id = 7,
            location = "Location name 8",
            isSwimmingAllowed = false,
            wind = "W3",
            uv = "5",
            description = "Some nice description"
        ),
    )
    //#endregion

    //#region FUNCTIONS

    /**
     * Shows the loading state on retry, then publishes the beach locations
     */
    fun initScreen(isRetry: Boolean = false) {
        if (isRetry) {
            // Lets a retry show Loading again before the list is rebuilt.
            mutableState.update { BeachWeatherDisplay.Loading }
        }

        viewModelScope.launch {
            mutableState.update {
                // A selectedItemIndex of -1 means nothing is selected, so a retry also clears any
                // earlier selection, and buildLocations supplies a new list each time.
                BeachWeatherDisplay.ShowUi(
                    list = buildLocations(),
                    selectedItemIndex = -1
                )
            }
        }
    }

    /**
     * Sets the selected item index while the UI is shown
     */
    fun updateSelectedItem(index: Int) {
        // The state is read once here, and while it is Loading the index is dropped rather than
        // kept for later. Example: index 3 during Loading leaves Loading, while index 3 under
        // ShowUi with -1 gives ShowUi with 3 and the same list.
        val value = mutableState.value
        if (value is BeachWeatherDisplay.ShowUi) {
            mutableState.update {
                value.copy(selectedItemIndex = index)
            }
        }
    }
    //#endregion
}
