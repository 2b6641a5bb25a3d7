/*
 * Holds the state of the theme settings screen: the list of modes the user may pick and the mode
 * currently selected. Both lists pass through DarkModeDisplayMapper, so each entry carries its
 * title resource. refresh reads the stored mode through the use case and publishes it. setMode
 * publishes the choice at once and then saves it in a coroutine.
 */
package nl.elletec.buienradar.ui.darkmode

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.darkmode.model.DarkMode
import nl.elletec.buienradar.domain.darkmode.usecases.GetCurrentDarkMode
import nl.elletec.buienradar.domain.darkmode.usecases.SetDarkMode
import nl.elletec.buienradar.ui.darkmode.mappers.DarkModeDisplayMapper
import nl.elletec.buienradar.ui.darkmode.model.DarkModeDisplay

@HiltViewModel
class DarkModeViewModel @Inject constructor(
    private val setDarkModeUseCase: SetDarkMode,
    private val getCurrentDarkModeUseCase: GetCurrentDarkMode,
    private val displayMapper: DarkModeDisplayMapper
) : ViewModel() {

    private val _availableModes = MutableLiveData<List<DarkModeDisplay>>()
    val availableModes: LiveData<List<DarkModeDisplay>> = _availableModes

    private val _selectedMode = MutableLiveData<DarkModeDisplay>()
    val selectedMode: LiveData<DarkModeDisplay> = _selectedMode

    init {
        // The option list is posted only once, here, and never changes for this ViewModel, so
        // every observer gets the same list.
        _availableModes.postValue(supportedModes().map { displayMapper.map(it) })
    }

    //The AUTOMATIC option is only offered on sdk above 28
    private fun supportedModes() = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
        listOf(
            DarkMode.AUTOMATIC,
            DarkMode.DARK_MODE,
            DarkMode.LIGHT_MODE
        )
    } else {
        listOf(
            DarkMode.DARK_MODE,
            DarkMode.LIGHT_MODE,
        )
    }

    /**
     * Nothing sets selectedMode at construction, so it stays empty until this or setMode is
     * called.
     */
    fun refresh() {
        viewModelScope.launch {
            _selectedMode.postValue(displayMapper.map(getCurrentDarkModeUseCase()))
        }
    }

    fun setMode(darkMode: DarkModeDisplay) {
        // Posted before the save so the screen shows the choice without waiting for the use case
        // to finish.
        _selectedMode.postValue(darkMode)

        viewModelScope.launch {
            setDarkModeUseCase(darkMode.mode)
        }
    }
}
