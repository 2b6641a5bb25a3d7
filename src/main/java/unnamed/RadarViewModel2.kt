/*
 * Holds the radar screen's UI state in a MutableStateFlow exposed read-only as uiState. The
 * private loaders fetch data through repository holders cast to MultiTypeHolder. They record
 * loading, success or error by copying the state with one field changed.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class RadarViewModel2(
	private val radarRepository: TaggedHolder,
	private val preferences: AppSettings,
	private val weatherRepository: WeatherRepository,
	private val alertSettings: AlertSettings,
	private val tracker: ApiClient,
	private val permissionService: AuthService,
	private val networkStatus: MediaHelper
) : ViewModel() {
	/**
	 * Starts with location LOADING, the default position and an UNKNOWN error, and passes the
	 * fourth argument positionally as null.
	 */
	private val _uiState = MutableStateFlow(RadarUiState(
		location = LoadState.LOADING,
		position = PositionDefaults.DEFAULT,
		error = ErrorState.UNKNOWN,
		null
	))
	val uiState: StateFlow<RadarUiState> = _uiState

	companion object {

	}

	init {
		viewModelScope.launch { }
		viewModelScope.launch { }
	}

	private suspend fun loadRadarData(id: String) {
		// Location becomes LOADING before the fetch. Success replaces the position, and failure
		// sets location to ERROR.
		updateLocation(LoadState.LOADING)
		(preferences.holder as MultiTypeHolder).fetchWinterSportsData(id).also {
			it.onSuccess { data -> applyLocationUpdate(data) }
			it.onFailure { updateLocation(LoadState.ERROR) }
		}
	}

	private suspend fun loadWeatherData(id: String?) {
		// A null id records an UNKNOWN error and skips the fetch entirely.
		if (id == null) {
			updateError(ErrorState.UNKNOWN)
			return
		}
		id.also { locationId ->

		(weatherRepository.holder as MultiTypeHolder).fetchWebCamList(locationId).also {
			// A success stores both the id and the fetched info in the SUCCESS location state.
			it.onSuccess { info -> updateLocation(LoadState.SUCCESS(locationId, info)) }
			it.onFailure { updateLocation(LoadState.ERROR) }
		}

		}
	}

	private fun applyLocationUpdate(position: PositionState) {
		// Copies the whole current state and keeps every other field, the same way updateLocation
		// and updateError do.
		_uiState.value = uiState.value.copy(position = position)
	}

	fun updateLocation(location: LoadState) {
		_uiState.value = uiState.value.copy(location = location)
	}

	fun updateError(error: ErrorState) {
		_uiState.value = uiState.value.copy(error = error)
	}

}
