/*
 * Draws the first step of adding an account photo with Jetpack Compose. The main composable
 * observes the view model's photoState LiveData and picks one of three sections: a warning banner
 * with an add button, a preview of the uploaded photo with delete and continue controls, or the
 * add button alone. Below that section it always draws a tip row, an optional advertisement and a
 * help block. Navigation is handed back through callbacks. A remembered boolean, set when the
 * photo limit blocks a selection, keys a LaunchedEffect that shows a snackbar and then clears the
 * flag.
 */
package nl.elletec.buienradar.ui.settings.account.photos.add.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.launch
import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.GeneralAppBar
import nl.elletec.buienradar.extensions.dashedBorder
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.PrimaryButton
import nl.elletec.buienradar.shared.compose.ui.TextCaption
import nl.elletec.buienradar.shared.compose.ui.TextH2
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay
import nl.elletec.buienradar.ui.advertisement.view.AdvertisementView
import nl.elletec.buienradar.ui.settings.account.photos.add.binding.AccountPhotoAddStepOneUiState
import nl.elletec.buienradar.ui.settings.account.photos.add.binding.AccountPhotoAddStepOneUiState.ErrorPhotoUpload
import nl.elletec.buienradar.ui.settings.account.photos.add.binding.AccountPhotoAddStepOneUiState.InitState
import nl.elletec.buienradar.ui.settings.account.photos.add.binding.AccountPhotoAddStepOneUiState.PhotoUploaded
import nl.elletec.buienradar.ui.settings.account.photos.add.viewmodel.AccountPhotoAddViewModel

/**
 * All navigation goes back through the four callbacks. The only calls this screen makes on the
 * view model itself are the two LiveData observations and, from the uploaded-photo section,
 * deletePhotoAndResetState.
 */
@Composable
fun AccountPhotoAddStepOneCompose(
    accountPhotoAddViewModel: AccountPhotoAddViewModel,
    onPhotoSelectClick: () -> Unit,
    onContinueClick: () -> Unit,
    onTipClick: () -> Unit,
    onBackPressClick: () -> Unit,
) {
    // Error handling
    val scope = rememberCoroutineScope()
    // Remembered so the same host survives recomposition. The Scaffold's SnackbarHost and the
    // LaunchedEffect below both use this one instance, which is how the effect's message reaches
    // the screen.
    val snackbarHostState = remember { SnackbarHostState() }
    // This flag carries the limit error from the add button's click lambda to the LaunchedEffect.
    // Because it is the effect key, only a change of value (false to true) starts a new snackbar.
    val showErrorState: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Resolved here during composition because stringResource is a composable function and cannot
    // be called inside the coroutine that shows the snackbar.
    val maxPhotoLimitError = stringResource(R.string.my_account_photo_maximum_limit_error)

    Scaffold(
        topBar =
            {
                GeneralAppBar(
                    stringResource(R.string.settings_my_account_image_upload),
                    onBackClick = { onBackPressClick() }
                )
            },
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(BRTheme.colors.backgroundDefault)
                .padding(padding)
                .verticalScroll(rememberScrollState())
        ) {
            // The initial value InitState(true) means the screen shows an enabled add button until
            // the LiveData first emits. Each later emission recomposes this block and switches the
            // section shown.
            when (val res = accountPhotoAddViewModel
                .photoState.observeAsState(AccountPhotoAddStepOneUiState.InitState(true)).value) {
                is ErrorPhotoUpload -> {
                    photoErrorSection(res, onPhotoSelectClick)
                }

                is PhotoUploaded -> {
                    uploadedPhotoSection(accountPhotoAddViewModel, res, onContinueClick)
                }

                is InitState -> {
                    addPhotoButton {
                        // When the limit is reached, the selection callback is skipped and only
                        // the snackbar flag is raised.
                        if (res.isPhotoUploadAllowed) {
                            onPhotoSelectClick()
                        } else {
                            showErrorState.value = true
                        }
                    }
                }
            }

            // Drawn in every photo state. Observing without an initial value yields null until
            // advertisementInfo emits, and advertisementSection then leaves out the advertisement
            // view.
            advertisementSection(
                accountPhotoAddViewModel.advertisementInfo
                    .observeAsState()
                    .value,
                onTipClick
            )
        }
    }

    // The effect restarts each time the flag changes. Example: a tap sets it true and a snackbar
    // is shown; the reset to false restarts the effect, which then does nothing; the next blocked
    // tap sets it true again and shows another snackbar.
    LaunchedEffect(showErrorState.value) {
        // Show error
        if (showErrorState.value) {
            // The job runs in the composition's scope rather than the effect's own scope.
            // Restarting the effect when the flag is cleared therefore does not cancel this
            // coroutine.
            scope.launch {
                // showSnackbar suspends until the snackbar is dismissed or its short duration
                // ends, so the flag is cleared only afterwards.
                snackbarHostState.showSnackbar(
                    message = maxPhotoLimitError,
                    duration = SnackbarDuration.Short,
                )
                // Clearing the flag is what lets the next blocked tap change the key and trigger
                // the effect again.
                showErrorState.value = false
            }
        }
    }
}

/**
 * Both parameters have defaults, so the section can be drawn with no advertisement and no tip
 * action. Only the tip row is clickable; the help row further down uses the same icon but has no
 * click handler.
 */
@Composable
private fun advertisementSection(
    advertisementInfo: AdvertisementItemDisplay? = null,
    onTipClick: () -> Unit = {}
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = BRTheme.dimens.normal)
            .padding(top = BRTheme.dimens.xSmall)) {
            // Tip row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .noRippleClickable { onTipClick() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A fixed square of dimens.large with a rounded tinted background. The image's own
                // align(Center) overrides the box's TopStart alignment, so the icon sits centred.
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .background(
                            BRTheme.colors.buttonExplanationSecondaryBackground,
                            BRTheme.shapes.roundedCornerMedium
                        )
                        .size(BRTheme.dimens.large)
                ) {
                    Image(
                        painter = painterResource(R.drawable.tip_icon),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }

                TextRegularBody(
                    Modifier.padding(start = BRTheme.dimens.small),
                    stringResource(R.string.my_account_photo_add_tip),
                    TextType.BOLD
                )
            }

            // Advertisement
            if (advertisementInfo != null) {
                // The factory builds the AdvertisementView once. The update block runs on first
                // composition and again whenever advertisementInfo changes. Each time it sets the
                // data and reports the view as in the viewport; nothing here tracks whether it is
                // actually visible.
                AndroidView(
                    factory = { context ->
                        AdvertisementView(context)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = BRTheme.dimens.large),
                    update = { customView ->
                        customView.setData(advertisementInfo)
                        customView.onInViewportChange(isInViewport = true)
                    }
                )
            }
        }

        // Problem section
        Column(
            Modifier
                .fillMaxSize()
                .padding(top = BRTheme.dimens.large)
                .background(BRTheme.colors.backgroundTintSecondary2)
                .padding(horizontal = BRTheme.dimens.normal)
                .padding(vertical = BRTheme.dimens.normal)
        ) {
            // The enclosing Column applies its top padding before the background, so a gap of
            // dimens.large stays untinted above the block. The horizontal and vertical padding
            // applied after the background falls inside the tinted area.
            TextH2(text = stringResource(R.string.my_account_photo_add_problem_title))
            TextRegularBody(
                Modifier.padding(top = BRTheme.dimens.normal),
                stringResource(R.string.my_account_photo_add_problem_description)
            )
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(top = BRTheme.dimens.normal),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The same icon box as the tip row, but without a click handler.
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .background(
                            BRTheme.colors.buttonExplanationSecondaryBackground,
                            BRTheme.shapes.roundedCornerMedium
                        )
                        .size(BRTheme.dimens.large)
                ) {
                    Image(
                        painter = painterResource(R.drawable.tip_icon),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center))
                }

                TextRegularBody(Modifier.padding(start = BRTheme.dimens.small),
                    stringResource(R.string.my_account_photo_add_problem_tip),
                    TextType.BOLD)
            }
        }
    }
}

/**
 * Used by both the InitState and ErrorPhotoUpload branches. It forwards the click unchanged; any
 * limit check happens in the caller's lambda.
 */
@Composable
private fun addPhotoButton(onPhotoSelectClick: () -> Unit) {
    PrimaryButton(Modifier.padding(BRTheme.dimens.normal),
        stringResource(R.string.my_account_photo_list_add_button),
        painterResource(R.drawable.icon_plus_button), onClick = { onPhotoSelectClick() })
}

/**
 * The warning banner sits inside a dashed border. The add button below it calls onPhotoSelectClick
 * directly, without the isPhotoUploadAllowed check used in the InitState branch.
 */
@Composable
private fun photoErrorSection(res: ErrorPhotoUpload, onPhotoSelectClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = BRTheme.dimens.normal)
                .padding(top = BRTheme.dimens.normal)
                .dashedBorder(
                    BRTheme.dimens.divider,
                    BRTheme.colors.dividerPrimary,
                    BRTheme.dimens.xxSmall
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = BRTheme.dimens.small)
                    .padding(vertical = BRTheme.dimens.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.icon_error_warning),
                    contentDescription = null,
                    tint = BRTheme.colors.textWarning
                )
                // errorText is passed to stringResource, so the state carries a string resource id
                // rather than finished text.
                TextRegularBody(
                    Modifier.padding(start = BRTheme.dimens.xSmall),
                    stringResource(res.errorText),
                    color = BRTheme.colors.textWarning
                )
            }
        }

        addPhotoButton(onPhotoSelectClick)
    }
}

/**
 * Shows the selected photo with its name and size, a trash icon and the continue button. Continue
 * appears only in this section, so onContinueClick can be reached only while the state is
 * PhotoUploaded.
 */
@Composable
private fun uploadedPhotoSection(
    accountPhotoAddViewModel: AccountPhotoAddViewModel,
    res: PhotoUploaded,
    onContinueClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(BRTheme.dimens.normal)
                .dashedBorder(
                    BRTheme.dimens.divider,
                    BRTheme.colors.dividerPrimary,
                    BRTheme.dimens.xxSmall
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = BRTheme.dimens.small)
                    .padding(vertical = BRTheme.dimens.normal),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // asImageBitmap wraps the state's Android Bitmap for Compose. Crop fills the fixed
                // xxxxLarge square, trimming whichever side is longer.
                Image(
                    bitmap = res.image.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(BRTheme.dimens.xxxxLarge),
                    contentScale = ContentScale.Crop
                )

                // weight(1f) gives this column all the width left over after the image and the
                // icon, which pushes the trash icon to the end of the row.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = BRTheme.dimens.xSmall2),
                    verticalArrangement = Arrangement.spacedBy(BRTheme.dimens.xxSmall)
                ) {
                    TextRegularBody(text = res.name)
                    // size is shown as given, so the state must already hold it as display text.
                    TextCaption(text = res.size, color = BRTheme.colors.textGhost)
                }
                Icon(
                    painter = painterResource(R.drawable.trash),
                    contentDescription = null,
                    modifier = Modifier.noRippleClickable {
                        // The delete request only goes to the view model. This section disappears
                        // only when photoState emits a new state.
                        accountPhotoAddViewModel.deletePhotoAndResetState()
                    },
                    tint = BRTheme.colors.textGhost
                )
            }
        }

        // The button passes no icon painter, unlike the add button, and has only horizontal and
        // bottom padding because the photo box above already has padding on all sides.
        PrimaryButton(
            Modifier
                .padding(horizontal = BRTheme.dimens.normal)
                .padding(bottom = BRTheme.dimens.normal),
            stringResource(R.string.my_account_photo_add_continue),
            onClick = { onContinueClick() }
        )
    }
}
