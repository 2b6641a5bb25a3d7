/*
 * Keeps an editable copy of a user photo or video, read from saved state under "userPhoto", and
 * publishes screen states through a StateFlow that starts at Loading. The setters swap in modified
 * copies without emitting anything, while date and location updates also re-emit ShowUI. The
 * continue handler checks the fields in a fixed order, then either sends the mapped item to the
 * repository or emits ShowUI carrying the first error found. Each emitting path falls back to
 * Error when no item was passed in.
 */
package nl.elletec.buienradar.ui.settings.account.photos.edit.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.account.AccountRepository
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideo
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideoLocation
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideoType
import nl.elletec.buienradar.domain.utils.common.onFailure
import nl.elletec.buienradar.domain.utils.common.onSuccess
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormats
import nl.elletec.buienradar.ui.settings.account.photos.edit.binding.AccountPhotoEditUiState
import nl.elletec.buienradar.ui.settings.account.photos.shared.AccountPhotoAddEditErrorType
import nl.elletec.buienradar.ui.settings.account.photos.shared.mapper.AccountUserPhotoVideoToUploadMapper
import nl.elletec.radargraph.domain.location.Location
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

@HiltViewModel
class AccountPhotoEditViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val accountUserPhotoVideoToUploadMapper: AccountUserPhotoVideoToUploadMapper,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val uiStateFlow: MutableStateFlow<AccountPhotoEditUiState> =
        MutableStateFlow(AccountPhotoEditUiState.Loading)
    val photoVideoEdit: StateFlow<AccountPhotoEditUiState> = uiStateFlow

    /**
     * Null when saved state has no entry, which turns every later screen update into Error.
     */
    private var photoVideo = savedStateHandle.get<AccountUserPhotoVideo>("userPhoto")

    init {
        // emit suspends, so it runs in a coroutine on viewModelScope.
        viewModelScope.launch {
            photoVideo?.let {
                uiStateFlow.emit(AccountPhotoEditUiState.ShowUI(it, formatCreated()))
            } ?: run {
                uiStateFlow.emit(AccountPhotoEditUiState.Error)
            }
        }
    }

    fun handleContinueButton() {
        val title = photoVideo?.title?.trim()
        val description = photoVideo?.description?.trim()
        val photographer = photoVideo?.user?.name?.trim()

        // Only the first failing check is reported: a blank title plus empty tags yields TITLE.
        // Text is trimmed first, so whitespace-only input counts as empty, and tags fail whether
        // null or an empty list.
        val error = when {
            title.isNullOrEmpty() -> AccountPhotoAddEditErrorType.TITLE
            description.isNullOrEmpty() -> AccountPhotoAddEditErrorType.DESCRIPTION
            photographer.isNullOrEmpty() -> AccountPhotoAddEditErrorType.PHOTOGRAPHER
            photoVideo?.location == null -> AccountPhotoAddEditErrorType.LOCATION
            photoVideo?.created == null -> AccountPhotoAddEditErrorType.DATE
            photoVideo?.tags.isNullOrEmpty() -> AccountPhotoAddEditErrorType.TAGS
            else -> null
        }
        photoVideo?.let {
            if (error == null) {
                // Updating photo info
                viewModelScope.launch {
                    val id = it.id
                    // Repository success emits ShowUI with isSuccess true; failure emits ShowUI
                    // with no error and isSuccess false.
                    val uploadItem = accountUserPhotoVideoToUploadMapper.map(it)
                    accountRepository.updatePhoto(id, uploadItem)
                        .onSuccess {
                            updateScreenInfo(success = true)
                        }.onFailure {
                            updateScreenInfo(success = false)
                        }
                }
            } else {
                updateScreenInfo(error = error, success = false)
            }
        } ?: updateScreenInfo(error = error, success = false)
    }

    fun removeError() {
        // Re-emits ShowUI with the defaults, dropping any shown error and success flag.
        updateScreenInfo()
    }

    /**
     * These setters only change the held copy, so the screen shows the new values at the next
     * emission.
     */
    fun setAuthor(author: String) {
        // When user is null the copy keeps user null, so the author is not stored and the
        // photographer check fails.
        photoVideo = photoVideo?.copy(user = photoVideo?.user?.copy(name = author))
    }

    fun setDescription(description: String) {
        photoVideo = photoVideo?.copy(description = description)
    }

    fun setTags(tags: List<AccountUserPhotoVideoType>) {
        photoVideo = photoVideo?.copy(tags = tags)
    }

    fun setTitle(title: String) {
        photoVideo = photoVideo?.copy(title = title)
    }

    fun updateDate(newDateTime: LocalDateTime) {
        viewModelScope.launch {
            // Converts the threeten value to java.time by printing its ISO text and parsing it
            // back, keeping the same date and time fields.
            photoVideo?.let { item ->
                photoVideo = item.copy(created = java.time.LocalDateTime.parse(newDateTime.toString()))
                photoVideo?.let {
                    uiStateFlow.emit(AccountPhotoEditUiState.ShowUI(it, formatCreated()))
                }
            } ?: run {
                uiStateFlow.emit(AccountPhotoEditUiState.Error)
            }
        }
    }

    fun updateLocation(location: Location) {
        viewModelScope.launch {
            // The picked location's numeric id is stored as a string, next to its name and
            // coordinates.
            photoVideo?.let { item ->
                photoVideo = item.copy(
                    location = AccountUserPhotoVideoLocation(
                        name = location.name,
                        id = location.id.toString(),
                        lat = location.latitude,
                        lon = location.longitude
                    )
                )
                photoVideo?.let {
                    uiStateFlow.emit(AccountPhotoEditUiState.ShowUI(it, formatCreated()))
                }
            } ?: run {
                uiStateFlow.emit(AccountPhotoEditUiState.Error)
            }
        }
    }

    /**
     * Reads the current photoVideo, so callers update it before formatting; returns null when
     * created is missing.
     */
    private fun formatCreated() =
        photoVideo?.created?.format(java.time.format.DateTimeFormatter.ofPattern(TimeFormats.FORMAT_LONG_MONTH))

    /**
     * Shared by the continue handler and removeError; the defaults give a plain ShowUI with no
     * error and isSuccess false.
     */
    fun updateScreenInfo(
        error: AccountPhotoAddEditErrorType? = null,
        success: Boolean = false
    ) {
        viewModelScope.launch {
            photoVideo?.let {
                uiStateFlow.emit(
                    AccountPhotoEditUiState.ShowUI(
                        photoVideo = it,
                        displayDate = formatCreated(),
                        error = error,
                        isSuccess = success
                    )
                )
            } ?: run {
                uiStateFlow.emit(AccountPhotoEditUiState.Error)
            }
        }
    }
}
