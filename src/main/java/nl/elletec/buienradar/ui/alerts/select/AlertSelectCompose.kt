/*
 * Shows a full-screen, scrollable list of alert types the user can pick from, under an app bar
 * whose back button calls onBackClick. The list is read from the view model's availableAlerts
 * state, and the screen redraws each time that state changes. Tapping an entry passes its
 * AlertType to onAlertClick.
 */
package nl.elletec.buienradar.ui.alerts.select

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.GeneralAppBar
import nl.elletec.buienradar.domain.alert.model.AlertType
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.ui.alerts.overview.CreateAlertItem

@Composable
internal fun AlertSelectCompose(
    alertSelectViewModel: AlertSelectViewModel,
    onBackClick: () -> Unit,
    onAlertClick: (AlertType) -> Unit
) {
    // rememberUpdatedState lets these wrappers always call the latest callbacks passed in, even
    // after recomposition, while the wrappers themselves stay stable.
    val onBackClickEvent by rememberUpdatedState({ onBackClick() })
    val onAlertClickEvent by rememberUpdatedState({ type: AlertType -> onAlertClick(type) })
    // collectAsState() with no initial value needs a StateFlow, so the first frame already has its
    // current list.
    val alerts = alertSelectViewModel.availableAlerts.collectAsState().value

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            GeneralAppBar(
                title = stringResource(R.string.bottom_nav_bar_alerts),
                onBackClick = {
                    onBackClickEvent()
                }
            )
        },
        containerColor = BRTheme.colors.backgroundDefault
    ) { contentPadding ->

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding),
            contentPadding = PaddingValues(horizontal = BRTheme.dimens.xSmall, vertical = BRTheme.dimens.small),
            verticalArrangement = Arrangement.spacedBy(BRTheme.dimens.small)
        ) {
            item(
                key = "title"
            ) {
            }

            // LazyColumn keys must be unique, so each alertType may appear only once in the list.
            // The key lets Compose keep each row's state when the list changes.
            items(
                count = alerts.size,
                key = { index ->
                    alerts[index].alertType.hashCode()
                },
            ) { index ->
                val alert = alerts[index]
                // The click handler passes the tapped AlertType on to onAlertClick.
                CreateAlertItem(
                    alert,
                    onAlertItemClick = onAlertClickEvent
                )
            }

        }
    }
}
