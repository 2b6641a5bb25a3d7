/*
 * Drives GPS start and stop through the InitGps and CloseGps use cases, and forwards configuration
 * changes to LanguageService. Both GPS calls run in viewModelScope, so they are cancelled when the
 * ViewModel is cleared.
 */
package nl.elletec.buienradar.ui.main

import android.content.res.Configuration
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.language.LanguageService
import nl.elletec.buienradar.domain.location.gps.usecases.CloseGps
import nl.elletec.buienradar.domain.location.gps.usecases.InitGps
import nl.elletec.buienradar.domain.permission.gps.exception.NoGpsPermissionException
import nl.elletec.buienradar.domain.permission.gps.exception.NoGpsProvidersEnabledException
import nl.elletec.buienradar.domain.utils.common.onFailure
import timber.log.Timber

@HiltViewModel
class MainViewModel @Inject constructor(
    private val initGps: InitGps,
    private val closeGps: CloseGps,
    private val languageService: LanguageService,
) : ViewModel() {

    /**
     * Logs only the two GPS exception types named here. Any other throwable falls through the when
     * without logging.
     */
    private fun checkError(error: Throwable) {
        when (error) {
            is NoGpsPermissionException -> Timber.e("INITGPS: NO GPS PERMISSION WAS GIVEN")
            is NoGpsProvidersEnabledException -> Timber.e("INITGPS: LOCATION SETTINGS ARE TURNED OFF")
        }
    }

    fun initializeGps() {
        viewModelScope.launch {
            // The success value of initGps is discarded; only a failure reaches checkError.
            initGps().onFailure(::checkError)
        }
    }

    fun stopGps() {
        viewModelScope.launch {
            closeGps()
        }
    }

    fun updateConfiguration(configuration: Configuration) {
        // Runs synchronously on the caller's thread, unlike the launched GPS calls.
        languageService.updateConfiguration(configuration)
    }
}
