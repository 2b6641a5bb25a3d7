/*
 * Builds the screen for picking a widget's location: a scaffold whose app bar's back action leaves
 * the screen, a body with a location picker and a save button, and a snackbar host for errors. The
 * view model's LiveData is observed as Compose state, and user input goes back to it through
 * updateLocation, save and resetError. The exit callback runs on back or after a save that returns
 * true.
 */
package nl.elletec.buienradar.ui.widget.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.GeneralAppBar
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.PrimaryButton
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.ui.alerts.edit.views.AlertLocationCompose

@Composable
@Suppress("LongMethod")
fun WidgetEditCompose(viewModel: WidgetEditorViewModel, locationClicked: () -> Unit, onExitFragment: () -> Unit) {
    // Both are remembered so the snackbar queue and its coroutine scope survive recomposition of
    // this screen.
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    Scaffold(
        topBar = { GeneralAppBar(stringResource(R.string.settings_widget_location_selection), onBackClick = onExitFragment) },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = { snackbarData -> Snackbar(snackbarData = snackbarData) }
            )
        },
        content = { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(BRTheme.colors.backgroundDefault)
                    .padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    Modifier
                        .fillMaxSize()
                        .padding(horizontal = 0.dp, vertical = BRTheme.dimens.small),
                    contentAlignment = Alignment.TopStart) {
                    // The picker is drawn only once editableWidget holds a value; until then only
                    // the save button shows. Picks go to updateLocation, while taps on the static
                    // location are handed to locationClicked.
                    viewModel.editableWidget.observeAsState().value?.let { editableWidget ->
                        AlertLocationCompose(
                            display = editableWidget.location,
                            listener = viewModel::updateLocation,
                            staticLocationListener = locationClicked)
                    }

                    // Placed after the picker in the same Box and aligned to BottomCenter, so it
                    // sits pinned at the bottom over the full-size box.
                    PrimaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = BRTheme.dimens.small, vertical = 0.dp)
                            .align(Alignment.BottomCenter),
                        text = stringResource(R.string.alert_save),
                        onClick = {
                            if (viewModel.save()) {
                                // The screen closes only when save reports true; on false it stays
                                // open.
                                onExitFragment()
                            }
                        })
                }
            }


            viewModel.errorEvent.observeAsState().value?.let { event ->
                val text = stringResource(id = event.text)

                // Keyed on Unit, the effect starts when this error branch enters composition and
                // does not restart for a new event while the branch stays composed.
                LaunchedEffect(Unit) {
                    // The snackbar runs in the screen's remembered scope, not the effect's own, so
                    // it is not cancelled if the error branch leaves composition.
                    coroutineScope.launch {
                        val result = snackbarHostState.showSnackbar(
                            message = text,
                            actionLabel = null,
                            duration = SnackbarDuration.Short
                        )

                        when (result) {
                            SnackbarResult.ActionPerformed -> doNothing
                            // With no action label the snackbar has no action button, so
                            // dismissal, including timing out, is the path that clears the error.
                            SnackbarResult.Dismissed -> viewModel.resetError()
                        }
                    }
                }
            }
        }
    )
}
