/*
 * Draws a full-screen announcement page with an app bar and back action on top. Below the bar is a
 * body chosen from the announcement LiveData of BackendInfoViewModel. The body shows a loading
 * screen, an error screen with a retry action, or the announcement text in a scrollable column.
 */
package nl.elletec.buienradar.ui.announcement.backendinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.GeneralAppBar
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.ErrorScreen
import nl.elletec.buienradar.shared.compose.ui.LoadingScreen
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody

@Composable
fun BackendInfoCompose(
    backendInfoViewModel: BackendInfoViewModel,
    onBackPressClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(BRTheme.colors.backgroundDefault),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bar sits outside the state branch, so the back action stays available while loading
        // and on error.
        GeneralAppBar(
            title = stringResource(R.string.announcement_title),
            onBackClick = { onBackPressClick.invoke() }
        )

        // observeAsState starts at Loading, so the loading screen shows until the LiveData first
        // emits. Each later emission recomposes this branch.
        when (val uiState = backendInfoViewModel.announcement.observeAsState(BackendInfoUiState.Loading).value) {
            // Retry asks the view model to fetch again, passing true. What that flag changes is
            // decided in the view model.
            BackendInfoUiState.Error -> ErrorScreen(
                R.string.announcement_none,
            ) { backendInfoViewModel.fetchAnnouncement(true) }
            BackendInfoUiState.Loading -> LoadingScreen()
            is BackendInfoUiState.ShowUi -> showText(uiState.text)
        }
    }
}

@Composable
private fun showText(text: String) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(BRTheme.dimens.small),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextRegularBody(
            text = text,
        )
    }
}
