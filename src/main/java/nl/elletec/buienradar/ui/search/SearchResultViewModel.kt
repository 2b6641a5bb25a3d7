/*
 * Hands a chosen Location from the search screen back to the screens that observe it, over two
 * separate channels: one for the main search and one for one-time searches. Each channel pairs a
 * ClearingLiveData source with a view made by toSingleEvent. Only these read-only LiveData views
 * are exposed.
 */
package nl.elletec.buienradar.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import nl.elletec.buienradar.event.ClearingLiveData
import nl.elletec.buienradar.shared.extensions.toSingleEvent
import nl.elletec.radargraph.domain.location.Location

@HiltViewModel
internal class SearchResultViewModel @Inject constructor() : ViewModel() {

    private val mainResultSource = ClearingLiveData<Location>()
    private val mainSearchResult: LiveData<Location> = mainResultSource.toSingleEvent()

    private val oneTimeResultSource = ClearingLiveData<Location>()
    private val oneTimeSearchResult: LiveData<Location> = oneTimeResultSource.toSingleEvent()

    val mainSearchLocationResult: LiveData<Location>
        get() = mainSearchResult
    val oneTimeSearchLocationResult: LiveData<Location>
        get() = oneTimeSearchResult

    /**
     * postValue lets callers publish from any thread, and observers receive the value on the main
     * thread.
     */
    fun setLocationResult(location: Location) {
        mainResultSource.postValue(location)
    }

    fun setOneTimeLocationResult(location: Location) {
        oneTimeResultSource.postValue(location)
    }
}
