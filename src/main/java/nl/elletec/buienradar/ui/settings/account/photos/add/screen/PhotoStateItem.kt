/*
 * Shows the uploaded photo at the top of the form by observing the view model's photo state. Only
 * the PhotoUploaded state draws something; the error and initial states leave the item empty.
 */
package nl.elletec.buienradar.ui.settings.account.photos.add.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState

import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.ui.settings.account.photos.add.binding.AccountPhotoAddStepOneUiState
import nl.elletec.buienradar.ui.settings.account.photos.add.viewmodel.AccountPhotoAddViewModel

class PhotoStateItem(private val viewModel: AccountPhotoAddViewModel) {

    @Composable
    fun LazyItemScope.renderPhotoState() {
        // observeAsState subscribes to photoState while this item is in composition and yields
        // InitState(true) until the LiveData holds a value, so nothing is drawn before the first
        // upload result.
        when (val state = viewModel.photoState.observeAsState(initial = AccountPhotoAddStepOneUiState.InitState(true)).value) {
            is AccountPhotoAddStepOneUiState.ErrorPhotoUpload -> doNothing
            is AccountPhotoAddStepOneUiState.PhotoUploaded -> PhotoUploadedItem(uploaded = state)
            is AccountPhotoAddStepOneUiState.InitState -> doNothing
        }
    }
}
