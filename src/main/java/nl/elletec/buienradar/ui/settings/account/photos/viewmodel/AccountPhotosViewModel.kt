/*
 * Loads the user's account photos page by page from AccountRepository, asking for ten per call,
 * and keeps every page received in one list. Each success posts ShowUi with that accumulated list,
 * a failure empties it and posts Error, and the first page is requested as soon as the ViewModel
 * is created.
 */
package nl.elletec.buienradar.ui.settings.account.photos.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.account.AccountRepository
import nl.elletec.buienradar.domain.account.photos.UserPhotoResponse
import nl.elletec.buienradar.domain.utils.common.onFailure
import nl.elletec.buienradar.domain.utils.common.onSuccess
import nl.elletec.buienradar.ui.settings.account.photos.binding.AccountPhotosUiState

@HiltViewModel
class AccountPhotosViewModel @Inject constructor(
    private val accountRepository: AccountRepository
) : ViewModel() {

    /**
     * Zero-based page number sent with the next request; it goes up by one per successful page and
     * drops back to 0 on retry or failure.
     */
    private var pageIndex: Int = 0
    private var hasMore = false
    private val mutableUiState: MutableLiveData<AccountPhotosUiState> =
        MutableLiveData(AccountPhotosUiState.Loading)
    private val uiState: LiveData<AccountPhotosUiState> = mutableUiState
    /**
     * Grows by each page received, so ShowUi carries all pages loaded so far rather than only the
     * latest one.
     */
    private val photos: ArrayList<UserPhotoResponse> = ArrayList()

    val accountPhotos: LiveData<AccountPhotosUiState> get() = uiState

    init {
        getAccountPhotos()
    }

    /**
     * With isRetry true, Loading is posted and paging restarts from page 0; otherwise the call
     * fetches whatever page pageIndex points at.
     */
    fun getAccountPhotos(isRetry: Boolean = false) {
        if (isRetry) {
            pageIndex = 0
            mutableUiState.postValue(AccountPhotosUiState.Loading)
        }
        viewModelScope.launch {
            val response = accountRepository.getAccountUserPhotos(
                pageIndex.toString(), "10"
            )
            response
                .onSuccess {
                    pageIndex++
                    hasMore = it.data.size < 10
                    photos.addAll(it.data)
                    mutableUiState.postValue(AccountPhotosUiState.ShowUi(photos, hasMore))
                }
                .onFailure {
                    photos.clear()
                    pageIndex = 0
                    mutableUiState.postValue(AccountPhotosUiState.Error)
                }
        }
    }
}
