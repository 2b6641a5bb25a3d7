/*
 * Holds the location shown in the header and publishes it to observers as a location bar model.
 * The model is built by the mapper's GPS-location mapping.
 */
package nl.elletec.buienradar.ui.location.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import nl.elletec.buienradar.ui.location.locationbar.model.LocationBarModel
import nl.elletec.buienradar.ui.mapping.mapper.LocationBarModelMapper
import nl.elletec.radargraph.domain.location.Location

@HiltViewModel
class LocationHeaderViewModel @Inject constructor(
    private val locationBarModelMapper: LocationBarModelMapper
) : ViewModel() {
    private val mutableLocationBarData = MutableLiveData<LocationBarModel>()

    private var location: Location? = null

    val locationBarData: LiveData<LocationBarModel> = mutableLocationBarData

    fun setLocation(location: Location) {
        this.location = location
        // postValue hands the model to the main thread, so setLocation may be called from any
        // thread. If calls come in quick succession, observers may see only the last model.
        mutableLocationBarData.postValue(locationBarModelMapper.mapGpsLocation(location))
    }
}
