/*
 * Maps a requested BuienradarOrientation to an ActivityInfo screen-orientation constant and
 * publishes it through orientation, the toSingleEvent wrapper of orientationSource. The init block
 * requests DEVICE, so a first value is posted when the ViewModel is created.
 */
package nl.elletec.buienradar.ui.main

import android.content.pm.ActivityInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import nl.elletec.buienradar.domain.screen.usecases.IsTablet
import nl.elletec.buienradar.shared.extensions.toSingleEvent

@HiltViewModel
class OrientationViewModel @Inject constructor(
    private val isTablet: IsTablet
) :
    ViewModel() {

    private val orientationSource = MutableLiveData<Int>()
    val orientation: LiveData<Int> = orientationSource.toSingleEvent()

    private fun toActivityOrientation(orientation: BuienradarOrientation): Int {
        return when (orientation) {
            // Tablets may rotate freely, while phones stay locked to portrait.
            BuienradarOrientation.DEVICE ->
                if (isTablet()) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            BuienradarOrientation.PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            BuienradarOrientation.LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    fun requestOrientation(orientation: BuienradarOrientation) {
        val newOrientation = toActivityOrientation(orientation)
        // Example: a PORTRAIT request on a phone, after the first DEVICE value has landed, is
        // skipped because both map to portrait. postValue sets value later, so two requests made
        // before it lands are both posted.
        if (orientationSource.value == null || newOrientation != orientationSource.value) {
            orientationSource.postValue(newOrientation)
        }
    }

    /**
     * Placed after the orientationSource declaration so that property is initialized when
     * requestOrientation reads it.
     */
    init {
        requestOrientation(BuienradarOrientation.DEVICE)
    }
}
