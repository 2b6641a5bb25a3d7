package nl.elletec.buienradar.ui.settings.account.photos.add.binding

import android.graphics.Bitmap
import androidx.annotation.StringRes

/**
 * Different ui screen states for the first step of the add photo screen.
 */
sealed class AccountPhotoAddStepOneUiState {
    data class InitState(val isPhotoUploadAllowed: Boolean) : AccountPhotoAddStepOneUiState()
    data class PhotoUploaded(
        val image: Bitmap,
        val name: String,
        val size: String
    ) : AccountPhotoAddStepOneUiState()
    /**
     * errorText holds a string resource id rather than text, so it must be resolved through
     * resources before display.
     */
    data class ErrorPhotoUpload(@StringRes val errorText: Int) : AccountPhotoAddStepOneUiState()
}
