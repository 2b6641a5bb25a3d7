/*
 * Loads the account's photos in pages of ten and exposes a loading, list or error state to the
 * screen through LiveData. The first page is requested as soon as the view model is built. Each
 * successful page is appended to one shared list and moves the offset forward. A failure clears
 * the list and resets the offset.
 */
package nl.elletec.buienradar.ui.settings.account.photos.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.account.AccountRepository
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideo
import nl.elletec.buienradar.domain.utils.common.onFailure
import nl.elletec.buienradar.domain.utils.common.onSuccess
import nl.elletec.buienradar.ui.settings.account.photos.list.binding.AccountPhotosUiState
import timber.log.Timber

@HiltViewModel
class AccountPhotosViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
) : ViewModel() {

    val accountPhotos: LiveData<AccountPhotosUiState>
        get() = uiState

    /**
     * The state starts as Loading, so the screen shows a loading state until the first response
     * arrives.
     */
    private val mutableUiState: MutableLiveData<AccountPhotosUiState> = MutableLiveData(AccountPhotosUiState.Loading)
    private val uiState: LiveData<AccountPhotosUiState> = mutableUiState

    /**
     * This is the offset sent to the repository. For example, after two full pages the next
     * request starts at "20".
     */
    private var loadedCount: Int = 0
    private var allPhotosLoaded: Boolean = false

    /**
     * Holds every loaded page. Each ShowUi receives this same list instance.
     */
    private val photos: MutableList<AccountUserPhotoVideo> = mutableListOf()

    init {
        getAccountPhotos()
    }

    /**
     * The photo is removed only while a list is shown. In any state, ShowUi with the current
     * photos is published after the pause.
     */
    fun removeItemAndUpdate(photoId: Int) {
        viewModelScope.launch {
            if (accountPhotos.value is AccountPhotosUiState.ShowUi) {
                photos.removeAll { it.matchesId(photoId) }
            }
            delay(1000)
            mutableUiState.value = AccountPhotosUiState.ShowUi(photos, allPhotosLoaded)
        }
    }

    /**
     * A retry resets the offset and shows Loading. A normal call fetches the next page from the
     * current offset.
     */
    fun getAccountPhotos(isRetry: Boolean = false) {
        if (isRetry) {
            loadedCount = 0
            mutableUiState.postValue(AccountPhotosUiState.Loading)
        }

        viewModelScope.launch {
            accountRepository.getAccountUserPhotos(
                loadedCount.toString(),
                "10",
            )
                .onSuccess { handleSuccess(it) }
                .onFailure { handleFailure(it) }
        }
    }

    private fun handleSuccess(list: List<AccountUserPhotoVideo>) {
        // For example, a page of 7 after a full page of 10 sets the count to 17 and marks the list
        // complete.
        loadedCount += list.size
        // A page shorter than the requested size means there is nothing more to load
        allPhotosLoaded = list.size < 10

        photos.addAll(list)

        mutableUiState.postValue(AccountPhotosUiState.ShowUi(photos, allPhotosLoaded))
    }

    /**
     * The error is logged, then the list and offset are cleared, so the next request starts again
     * from the first page.
     */
    private fun handleFailure(e: Throwable) {
        Timber.e(e)

        photos.clear()
        loadedCount = 0
        mutableUiState.postValue(AccountPhotosUiState.Error)
    }

    private fun AccountUserPhotoVideo.matchesId(id: Int) = this.id == id
}
