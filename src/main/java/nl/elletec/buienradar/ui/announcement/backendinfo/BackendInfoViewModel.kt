/*
 * Loads an announcement through GetAnnouncements and exposes the result as BackendInfoUiState
 * LiveData, starting in Loading. Building the ViewModel starts the first fetch. A success whose
 * type is Info becomes ShowUi with its body, while any other type or a failure becomes Error.
 */
package nl.elletec.buienradar.ui.announcement.backendinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.data.announcement.model.Announcement
import nl.elletec.buienradar.domain.data.announcement.usecases.GetAnnouncements
import nl.elletec.buienradar.domain.utils.common.onFailure
import nl.elletec.buienradar.domain.utils.common.onSuccess

@HiltViewModel
class BackendInfoViewModel @Inject constructor(
    private val getAnnouncements: GetAnnouncements
) : ViewModel() {

    /**
     * Mutable state stays private, and observers get only the read-only announcement view of it.
     */
    private val uiState = MutableLiveData<BackendInfoUiState>(BackendInfoUiState.Loading)
    val announcement: LiveData<BackendInfoUiState> = uiState

    init {
        fetchAnnouncement()
    }

    fun fetchAnnouncement(isRetry : Boolean = false) {
        // A retry resets to Loading so the UI shows progress again, while the first call skips
        // this because the state already starts as Loading.
        if(isRetry) uiState.postValue(BackendInfoUiState.Loading)
        viewModelScope.launch {
            getAnnouncements()
                .onSuccess(::onAnnouncementLoaded)
                .onFailure(::onAnnouncementFailed)
        }
    }
    /**
     * postValue is used so the update is delivered on the main thread, whatever thread the use
     * case resumes on.
     */
    private fun onAnnouncementLoaded(announcement : Announcement) {
        when (val type = announcement.type) {
            is Announcement.AnnouncementType.Info -> {
                uiState.postValue(BackendInfoUiState.ShowUi(type.body))
            }
            else -> {
                uiState.postValue(BackendInfoUiState.Error)
            }
        }
    }

    private fun onAnnouncementFailed(e: Throwable) {
        uiState.postValue(BackendInfoUiState.Error)
    }
}
