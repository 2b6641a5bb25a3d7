/*
 * ViewModel for a two-step flow that adds a user photo or video. In step one, evaluateUri checks
 * the picked Uri, decodes a preview bitmap with Glide on IO and enforces a size limit. For videos
 * it also fetches a file, then posts the result to photoState. In step two, setters store the form
 * fields, and updateScreenInfo emits a ShowUi snapshot of them on screenInfo. handleContinueButton
 * validates the fields in a fixed order and either emits the first error or calls submitPhoto,
 * which encodes the media, uploads it and emits the outcome.
 */
package nl.elletec.buienradar.ui.settings.account.photos.add.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bumptech.glide.Glide

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File
import java.math.RoundingMode
import java.util.concurrent.ExecutionException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.account.AccountRepository
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideoType
import nl.elletec.buienradar.domain.advertisement.AdvertisementPosition
import nl.elletec.buienradar.domain.analytics.models.MyAccountPhotoVideoAddStepOneView
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences
import nl.elletec.buienradar.domain.utils.common.onFailure
import nl.elletec.buienradar.domain.utils.common.onSuccess
import nl.elletec.buienradar.extensions.PhotoVideoMediaType
import nl.elletec.buienradar.extensions.convertFileToBase64
import nl.elletec.buienradar.extensions.getDisplayNameSize
import nl.elletec.buienradar.extensions.getMediaType
import nl.elletec.buienradar.shared.extensions.converteImageToBase64
import nl.elletec.buienradar.shared.ui.mapping.formatter.NumberFormatter
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormats
import nl.elletec.buienradar.ui.advertisement.AdvertisementProvider
import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay
import nl.elletec.buienradar.ui.settings.account.photos.add.binding.AccountPhotoAddStepOneUiState
import nl.elletec.buienradar.ui.settings.account.photos.add.binding.AccountPhotoAddStepTwoUiState
import nl.elletec.buienradar.ui.settings.account.photos.shared.AccountPhotoAddEditErrorType
import nl.elletec.buienradar.ui.settings.account.photos.shared.mapper.AccountUserPhotoVideoToUploadMapper
import nl.elletec.radargraph.domain.location.Location

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Chosen media and form fields live in plain mutable vars. Each screen update is built from them
 * when updateScreenInfo's coroutine runs, so setters that don't call it (title, description,
 * author, tags, terms) only show on the next emit.
 */
@HiltViewModel
class AccountPhotoAddViewModel @Inject constructor(
    private val advertisementProvider: AdvertisementProvider,
    private val numberFormatter: NumberFormatter,
    private val accountRepository: AccountRepository,
    private val uploadMapper: AccountUserPhotoVideoToUploadMapper,
    private val presentationPreferences: PresentationPreferences,
) : ViewModel() {

    // Step One
    private var photoFile: File? = null
    /**
     * Display name from the Uri, set only after a successful evaluateUri and passed to the mapper
     * as the upload's file name.
     */
    private var photoFileName: String? = null
    /**
     * Decoded bitmap of the picked media, used for the preview and as the upload source when
     * photoFile is null.
     */
    private var photoBitmap: Bitmap? = null
    /**
     * Starts in InitState with the daily-upload allowance read from presentationPreferences;
     * deletePhotoAndResetState reads it again.
     */
    private val _stepOneUiState: MutableLiveData<AccountPhotoAddStepOneUiState> = MutableLiveData(
        AccountPhotoAddStepOneUiState.InitState(presentationPreferences.isNewPhotoUploadAllowed())
    )
    val photoState: LiveData<AccountPhotoAddStepOneUiState> get() = _stepOneUiState

    // Step Two
    private var location: Location? = null
    private var dateTime: LocalDateTime? = null
    private var title: String? = null
    private var description: String? = null
    private var author: String? = null
    private var termsAccepted: Boolean = false
    /**
     * Replaced as a whole by setTags; handleContinueButton requires it to be non-empty.
     */
    private val selectedTags = mutableListOf<AccountUserPhotoVideoType>()

    private val _advertisementInfo = MutableLiveData<AdvertisementItemDisplay?>()
    val advertisementInfo: LiveData<AdvertisementItemDisplay?>
        get() = _advertisementInfo

    /**
     * Stays ShowLoading until init has loaded the advertisement; submitPhoto sets it back to
     * ShowLoading during an upload.
     */
    private val _screenInfo = MutableStateFlow<AccountPhotoAddStepTwoUiState>(
        AccountPhotoAddStepTwoUiState.ShowLoading
    )
    val screenInfo: StateFlow<AccountPhotoAddStepTwoUiState> get() = _screenInfo

    /**
     * The advertisement is awaited before the first ShowUi, so the form stays in ShowLoading until
     * getAdvertisement returns. Only the first returned item is posted, or null if the list is
     * empty.
     */
    init {
        viewModelScope.launch {
            _advertisementInfo.postValue(
                advertisementProvider.getAdvertisement(
                    AdvertisementPosition.ACCOUNT_PHOTO_ADD,
                    MyAccountPhotoVideoAddStepOneView()
                ).firstOrNull()
            )
            updateScreenInfo()
        }
    }

    /**
     * Null when no date has been chosen, otherwise the date formatted with the long-month pattern
     * from TimeFormats.
     */
    private fun formatDate(): String? {
        return dateTime?.format(DateTimeFormatter.ofPattern(TimeFormats.FORMAT_LONG_MONTH))
    }

    /**
     * On success one more daily upload is counted and ShowUi is emitted with isSuccess true. On
     * failure plain ShowUi is emitted, so the form comes back with its fields and no error type.
     */
    private fun submitPhoto() {
        viewModelScope.launch(Dispatchers.IO) {
            _screenInfo.emit(AccountPhotoAddStepTwoUiState.ShowLoading)
            // Stays null if neither photoFile nor photoBitmap is set, or if encoding throws; the
            // null is still handed to the mapper.
            var baseString: String? = null
            try {
                // Prefer the video file; fall back to the bitmap
                baseString = photoFile?.convertFileToBase64() ?: photoBitmap?.converteImageToBase64()
            } catch (e: Exception) {

            }

            accountRepository.uploadPhoto(
                photoVideoToUpload = uploadMapper.map(
                    base64 = baseString,
                    selectedLocation = location,
                    selectedDate = dateTime,
                    selectedTitle = title,
                    selectedDescription = description,
                    selectedAuthor = author,
                    selectedFileName = photoFileName,
                    selectedTags = selectedTags
                )
            ).onSuccess {
                presentationPreferences.incrementDailyPhotoUpload()
                updateScreenInfo(success = true)
            }.onFailure {
                updateScreenInfo()
            }
        }
    }

    /**
     * Posts a fresh InitState, reading again whether a new upload is allowed.
     */
    fun deletePhotoAndResetState() {
        photoBitmap = null
        _stepOneUiState.postValue(
            AccountPhotoAddStepOneUiState.InitState(presentationPreferences.isNewPhotoUploadAllowed())
        )
    }

    /**
     * A null Uri, a null context or a media type getMediaType reports as UNKNOWN is rejected at
     * once, before any coroutine starts.
     */
    fun evaluateUri(uri: Uri?, context: Context?) {
        if (uri == null || context == null || uri.getMediaType(context) == PhotoVideoMediaType.UNKNOWN) {
            _stepOneUiState.postValue(
                AccountPhotoAddStepOneUiState.ErrorPhotoUpload(R.string.my_account_photo_add_error_upload_invalid)
            )
            return
        }

        // Checks run in order: decode, then name and size, then the size limit, then the video
        // file. A failure before the photoFile assignment posts ErrorPhotoUpload and leaves the
        // stored photo fields as they were.
        viewModelScope.launch {
            // FutureTarget.get() blocks until Glide finishes decoding, so it has to run on IO. A
            // failed load throws from get() instead of returning, and is treated as null here.
            val newPhoto: Bitmap? = withContext(Dispatchers.IO) {
                try {
                    Glide.with(context).asBitmap().load(uri).submit().get()
                } catch (e: ExecutionException) {
                    null
                }
            }
            val displayNameSize = uri.getDisplayNameSize(context)
            if (newPhoto == null || displayNameSize == null) {
                _stepOneUiState.postValue(AccountPhotoAddStepOneUiState.ErrorPhotoUpload(R.string.my_account_photo_add_error_upload_invalid))
                return@launch
            }
            val (fileName, size) = displayNameSize
            // The limit is in decimal bytes: 25,000,000 passes, 25,000,001 gets the size error.
            if (size > 25_000_000L) {
                _stepOneUiState.postValue(AccountPhotoAddStepOneUiState.ErrorPhotoUpload(R.string.my_account_photo_add_error_upload_size))
                return@launch
            }
            // For a video the file Glide fetches is kept for upload; for an image photoFile
            // becomes null, so submitPhoto encodes the bitmap instead.
            photoFile = withContext(Dispatchers.IO) {
                if (uri.getMediaType(context) == PhotoVideoMediaType.VIDEO) {
                    Glide.with(context).asFile().load(uri).submit().get()
                } else {
                    null
                }
            }

            photoBitmap = newPhoto
            photoFileName = fileName
            // The size is divided by 1,000,000 as a float before formatting: 2,340,000 bytes gives
            // 2.34, handed to numberFormatter with RoundingMode.UP.
            _stepOneUiState.postValue(
                AccountPhotoAddStepOneUiState.PhotoUploaded(
                    image = newPhoto,
                    name = fileName,
                    size = context.getString(
                        R.string.my_account_photo_add_mb,
                        numberFormatter.format(size.toFloat() / 1000000, 1, RoundingMode.UP)
                    )
                )
            )
        }
    }

    /**
     * Only the first failure is reported, in this order: title, description, photographer,
     * location, date, tags, terms. Text fields count as missing when null or empty after trimming,
     * so a title of "  " fails the title check.
     */
    fun handleContinueButton() {
        var errorType: AccountPhotoAddEditErrorType? = null
        if (title?.trim().isNullOrEmpty()) {
            errorType = AccountPhotoAddEditErrorType.TITLE
        } else if (description?.trim().isNullOrEmpty()) {
            errorType = AccountPhotoAddEditErrorType.DESCRIPTION
        } else if (author?.trim().isNullOrEmpty()) {
            errorType = AccountPhotoAddEditErrorType.PHOTOGRAPHER
        } else if (location == null) {
            errorType = AccountPhotoAddEditErrorType.LOCATION
        } else if (dateTime == null) {
            errorType = AccountPhotoAddEditErrorType.DATE
        } else if (selectedTags.isEmpty()) {
            errorType = AccountPhotoAddEditErrorType.TAGS
        } else if (!termsAccepted) {
            errorType = AccountPhotoAddEditErrorType.TERMS
        }
        if (errorType == null)
            submitPhoto()
        else
            updateScreenInfo(errorType = errorType)
    }

    /**
     * Re-emits ShowUi with no error and success false, which clears a shown error.
     */
    fun removeError() = updateScreenInfo()

    fun setAuthor(author: String) {
        this.author = author
    }

    /**
     * Stores the date and re-emits the form, so selectedDateText shows the newly formatted date.
     */
    fun setDate(newDateTime: LocalDateTime) {
        viewModelScope.launch {
            this@AccountPhotoAddViewModel.dateTime = newDateTime
            updateScreenInfo()
        }
    }

    fun setDescription(description: String) {
        this.description = description
    }

    /**
     * Stores the location and re-emits the form, so selectedLocationName shows the new name.
     */
    fun setLocation(location: Location) {
        viewModelScope.launch {
            this@AccountPhotoAddViewModel.location = location
            updateScreenInfo()
        }
    }

    /**
     * Copies the given items into the owned list, so later changes to the caller's list don't
     * reach it.
     */
    fun setTags(tags: List<AccountUserPhotoVideoType>) {
        selectedTags.clear()
        selectedTags.addAll(tags)
    }

    /**
     * run returns the Unit of the assignment, so this setter returns Unit like the others.
     */
    fun setTerms(isAccepted: Boolean) = run { this.termsAccepted = isAccepted }

    fun setTitle(title: String) {
        this.title = title
    }

    /**
     * Each call builds a full ShowUi snapshot from the current fields. Error and success default
     * to none, so any call without arguments clears a shown error. selectedTags passes the owned
     * list itself, not a copy.
     */
    fun updateScreenInfo(
        errorType: AccountPhotoAddEditErrorType? = null,
        success: Boolean = false
    ) {
        viewModelScope.launch {
            _screenInfo.emit(
                AccountPhotoAddStepTwoUiState.ShowUi(
                    selectedTitle = title,
                    selectedDescription = description,
                    selectedAuthor = author,
                    selectedTags = selectedTags,
                    selectedLocationName = location?.name,
                    selectedDateText = formatDate(),
                    selectedDate = dateTime,
                    error = errorType,
                    isSuccess = success
                )
            )
        }
    }
}
