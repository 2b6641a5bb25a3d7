/*
 * Draws the alert overview screen: a scaffold with a top bar whose body follows the list view
 * model's overview state and shows a loading screen, an error screen with retry, or a scrolling
 * list. On success, successContent turns the state into a DisplayState of two flags, and
 * buildAlertList fills one LazyColumn with an optional error card, then either the create-alert
 * options when no alerts exist or the active and inactive alert lists. The screen's four click
 * lambdas are wrapped once into an AlertOverviewCallbacks object that the list builders pass down
 * to each card. Each time the error pair in the success state changes, the main menu badge view
 * model is asked to re-check its alert error.
 */
package nl.elletec.buienradar.ui.alerts.overview

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.core.graphics.drawable.toBitmap

import nl.elletec.buienradar.compose.ui.BRActionBarComposeScaffold
import nl.elletec.buienradar.compose.ui.BRCard
import nl.elletec.buienradar.compose.ui.IconAction
import nl.elletec.buienradar.domain.alert.model.AlertType
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.ErrorScreen
import nl.elletec.buienradar.shared.compose.ui.LoadingScreen
import nl.elletec.buienradar.shared.compose.ui.TextH3
import nl.elletec.buienradar.shared.compose.ui.TextInterface
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.extensions.getActivity
import nl.elletec.buienradar.ui.alerts.drawable.CalendarDayDrawable
import nl.elletec.buienradar.ui.alerts.overview.models.AlertCreateDisplay
import nl.elletec.buienradar.ui.alerts.overview.models.AlertDisplay
import nl.elletec.buienradar.ui.alerts.overview.models.AlertOverviewUiState
import nl.elletec.buienradar.ui.main.MainMenuBadgeViewModel
import nl.elletec.buienradar.utils.compose.HorizontalSpacer
import nl.elletec.buienradar.utils.compose.VerticalSpacer

/**
 * Entry point of the screen: the caller supplies both view models and four navigation lambdas, and
 * every list click reaches the caller only through these lambdas.
 */
@Composable
@Suppress("LongMethod", "CognitiveComplexMethod")
fun AlertOverviewCompose(
    viewModel: AlertListViewModel,
    mainMenuBadgeViewModel: MainMenuBadgeViewModel,
    onAlertStatusClickEvent: () -> Unit,
    onCreateAlertClickEvent: (alertType: AlertType) -> Unit,
    onAlertItemClickEvent: (alertDisplay: AlertDisplay) -> Unit,
    onAddNewAlertClickEvent: () -> Unit,
) {
    // Built outside the Scaffold content, so a single callbacks instance lives for the whole
    // composition and recompositions of the body receive the same object.
    val callbacks = rememberCallbacks(
        onAlertStatusClick = onAlertStatusClickEvent,
        onCreateAlertClick = onCreateAlertClickEvent,
        onAlertItemClick = onAlertItemClickEvent,
        onAddNewAlertClick = onAddNewAlertClickEvent,
    )

    // The top bar uses the shared action bar with a check-circle icon action, and the body is
    // padded by the scaffold's insets so the list starts below that bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = BRTheme.colors.backgroundDefault,
        topBar = {
            BRActionBarComposeScaffold(
                iconAction = IconAction(
                    icon = nl.elletec.buienradar.R.drawable.ic_check_circle,
                    contentDescription = nl.elletec.buienradar.R.string.a11y_open_menu,
                ),
            )
        },
    ) { paddingValues ->
        val activity = LocalContext.current.getActivity()
        // collectAsState is called without an initial value, which requires alertOverviewState to
        // be a StateFlow; each new value recomposes this block and runs the when below again.
        val overviewState by viewModel.alertOverviewState.collectAsState()
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // Copying the delegated state into a local val lets the branches smart-cast it, so the
            // Success branch can read the success fields directly.
            when (val state = overviewState) {
                is AlertOverviewUiState.Loading -> {
                    LoadingScreen()
                }

                is AlertOverviewUiState.Success -> {
                    successContent(
                        success = state,
                        callbacks = callbacks,
                        mainMenuBadgeViewModel = mainMenuBadgeViewModel,
                    )
                }

                is AlertOverviewUiState.Error -> {
                    // The retry passes the current activity to viewModel.load; if getActivity
                    // yields null, tapping retry does nothing.
                    ErrorScreen { activity?.let(viewModel::load) }
                }
            }
        }
    }
}

/**
 * Keeps one callbacks object for the whole composition that always forwards to the latest lambdas.
 */
@Composable
private fun rememberCallbacks(
    onAlertStatusClick: () -> Unit,
    onCreateAlertClick: (AlertType) -> Unit,
    onAlertItemClick: (AlertDisplay) -> Unit,
    onAddNewAlertClick: () -> Unit,
): AlertOverviewCallbacks {
    // Each rememberUpdatedState is rewritten with the newest lambda on every recomposition, so the
    // remembered wrappers below call whatever the caller passed last.
    val currentOnAlertStatusClick by rememberUpdatedState(onAlertStatusClick)
    val currentOnCreateAlertClick by rememberUpdatedState(onCreateAlertClick)
    val currentOnAlertItemClick by rememberUpdatedState(onAlertItemClick)
    val currentOnAddNewAlertClick by rememberUpdatedState(onAddNewAlertClick)

    // remember has no keys, so the AlertOverviewCallbacks object is created once; its lambdas read
    // the updated states only when invoked, so a changed caller lambda takes effect without
    // building a new object.
    return remember {
        AlertOverviewCallbacks(
            onAlertStatusClick = { currentOnAlertStatusClick() },
            onCreateAlertClick = { alertType -> currentOnCreateAlertClick(alertType) },
            onAlertItemClick = { alert -> currentOnAlertItemClick(alert) },
            onAddNewAlertClick = { currentOnAddNewAlertClick() },
        )
    }
}

/**
 * The flags are recomputed only when one of the four keys changes; between such changes the same
 * DisplayState instance is returned.
 */
@Composable
private fun rememberDisplayState(success: AlertOverviewUiState.Success): DisplayState =
    remember(
        success.errorLine,
        success.errorButton,
        success.display.activeItems,
        success.display.inactiveItems,
    ) {
        // hasError needs both resources. For example, an errorLine with a null errorButton gives
        // false and no error card. isEmpty holds only when both lists are empty, so one active
        // alert and zero inactive ones makes it false.
        DisplayState(
            hasError = success.errorLine != null && success.errorButton != null,
            isEmpty = success.display.activeItems.isEmpty() && success.display.inactiveItems.isEmpty(),
        )
    }

@Composable
private fun successContent(
    success: AlertOverviewUiState.Success,
    callbacks: AlertOverviewCallbacks,
    mainMenuBadgeViewModel: MainMenuBadgeViewModel,
) {
    // The flags decide which sections buildAlertList emits, and the list reads its contents from
    // the same success state.
    val displayState = rememberDisplayState(success)

    // The whole success body, including the error card, scrolls as one lazy list with small
    // horizontal and vertical content padding.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            horizontal = BRTheme.dimens.xSmall,
            vertical = BRTheme.dimens.small,
        ),
    ) {
        buildAlertList(displayState, success, callbacks)
    }

    // Keyed on the error pair, so the badge check runs when this content first enters the
    // composition and again whenever either error resource changes. A change cancels any check
    // still running and starts a new one.
    LaunchedEffect(success.errorLine, success.errorButton) {
        mainMenuBadgeViewModel.checkAlertError()
    }
}

/**
 * Emits the list's sections in a fixed order: the error card first, if there is one, then exactly
 * one of the empty-state section or the alert sections.
 */
private fun LazyListScope.buildAlertList(
    displayState: DisplayState,
    uiState: AlertOverviewUiState.Success,
    callbacks: AlertOverviewCallbacks,
) {
    when {
        // hasError is true only when both errorLine and errorButton are non-null, and the two !!
        // below depend on that. The spacer belongs to the same keyed item, so it appears and
        // disappears together with the card.
        displayState.hasError -> item(key = "error_section") {
            ErrorCard(
                errorLine = uiState.errorLine!!,
                errorButton = uiState.errorButton!!,
                onAlertStatusClick = callbacks.onAlertStatusClick,
            )
            VerticalSpacer(BRTheme.dimens.normal)
        }
    }

    when {
        // When there are no alerts, the list shows the create options from allItems instead of the
        // active and inactive sections.
        displayState.isEmpty -> emptyAlertsSection(uiState.display.allItems, callbacks.onCreateAlertClick)
        else -> alertsContent(
            activeItems = uiState.display.activeItems,
            inactiveItems = uiState.display.inactiveItems,
            callbacks = callbacks,
        )
    }
}

/**
 * Both parameters are string resource ids whose text is parsed as HTML. The whole card is the
 * click target, and the second line is only right-aligned bold text in the call-to-action colour,
 * not a separate button.
 */
@Composable
private fun ErrorCard(
    errorLine: Int,
    errorButton: Int,
    onAlertStatusClick: () -> Unit,
) {
    BRCard(
        modifier = Modifier.padding(bottom = BRTheme.dimens.small),
        containerColor = BRTheme.colors.backgroundTintPrimary,
        onClick = { onAlertStatusClick() },
        shape = BRTheme.shapes.roundedCornerMedium,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(BRTheme.dimens.small),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            Image(
                modifier = Modifier.size(BRTheme.dimens.xLarge),
                painter = painterResource(nl.elletec.buienradar.R.drawable.ic_warning),
                contentDescription = null,
            )
            // weight(1f) gives the text column all the row width left after the warning icon, so
            // long error text wraps instead of pushing the icon out.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = BRTheme.dimens.small),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                TextRegularBody(
                    text = AnnotatedString.fromHtml(stringResource(errorLine)),
                )
                TextInterface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = BRTheme.dimens.xSmall),
                    text = AnnotatedString.fromHtml(stringResource(errorButton)),
                    color = BRTheme.colors.textCtaDefault,
                    type = TextType.BOLD,
                    align = TextAlign.End,
                )
            }
        }
    }
}

/**
 * Builds the content for existing alerts, separating active and inactive items.
 */
private fun LazyListScope.alertsContent(
    activeItems: List<AlertDisplay>,
    inactiveItems: List<AlertDisplay>,
    callbacks: AlertOverviewCallbacks,
) {
    // The active header is always emitted in this branch, even with zero active alerts. Its chip
    // is labelled with the edit string and calls onAddNewAlertClick.
    item(key = "active_header") {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            TextH3(
                text = stringResource(nl.elletec.buienradar.R.string.alert_active),
                modifier = Modifier.weight(1f),
            )
            AssistChip(
                onClick = callbacks.onAddNewAlertClick,
                label = {
                    TextInterface(
                        text = stringResource(nl.elletec.buienradar.R.string.edit),
                        type = TextType.BOLD,
                    )
                },
                colors = AssistChipDefaults.assistChipColors(containerColor = BRTheme.colors.backgroundTintPrimary),
                shape = BRTheme.shapes.roundedCornerFull,
            )
        }
    }
    when {
        // Items are keyed by id. Active and inactive alerts sit in the same LazyColumn, and
        // Compose requires every key to be unique in one lazy list, so an id that appears in both
        // lists, or twice in one list, fails at runtime.
        activeItems.isNotEmpty() -> {
            items(
                items = activeItems,
                key = { it.id },
            ) { alertDisplay ->
                AlertItem(
                    alertDisplay = alertDisplay,
                    onAlertItemClick = callbacks.onAlertItemClick,
                )
            }
        }

        else ->
            item(key = "active_empty") {
                // With no active alerts but some inactive ones, this placeholder text stands under
                // the active header instead of an empty gap.
                TextInterface(
                    modifier = Modifier.padding(vertical = BRTheme.dimens.small),
                    text = stringResource(nl.elletec.buienradar.R.string.alert_noactive),
                )
            }
    }

    when {
        // Unlike the active section, the inactive header and items appear only when inactive
        // alerts exist, and nothing is shown otherwise.
        inactiveItems.isNotEmpty() -> {
            item(key = "inactive_header") {
                TextH3(
                    modifier = Modifier.padding(vertical = BRTheme.dimens.small),
                    text = stringResource(nl.elletec.buienradar.R.string.alert_inactive),
                )
            }
            items(
                items = inactiveItems,
                key = { it.id },
            ) { alertDisplay ->
                AlertItem(
                    alertDisplay = alertDisplay,
                    onAlertItemClick = callbacks.onAlertItemClick,
                )
            }
        }
    }
}

/**
 * Builds the empty state content.
 */
private fun LazyListScope.emptyAlertsSection(
    createItems: List<AlertCreateDisplay>,
    onAlertTypeClick: (AlertType) -> Unit,
) {
    // The explanation is centred, while the bold call to create alerts sits in its own Row and
    // stays aligned to the start.
    item(key = "empty_explanation") {
        Column(modifier = Modifier.fillMaxWidth()) {
            TextInterface(
                text = stringResource(nl.elletec.buienradar.R.string.alert_overview_explanation),
                align = TextAlign.Center,
            )
            Row {
                TextInterface(
                    text = stringResource(nl.elletec.buienradar.R.string.alert_add_new_alerts),
                    type = TextType.BOLD,
                )
            }
        }
    }

    item(key = "create_new_header") {
        TextH3(
            modifier = Modifier.padding(bottom = BRTheme.dimens.small),
            text = stringResource(nl.elletec.buienradar.R.string.alert_create_new_title),
        )
    }

    // Keys come from the alert type's enum name, so each alert type may appear at most once in
    // createItems. The spacer is inside each item, so the last card is also followed by a gap.
    items(
        items = createItems,
        key = { it.alertType.name },
    ) { alertCreateDisplay ->
        CreateAlertItem(alertCreateDisplay = alertCreateDisplay, onAlertItemClick = onAlertTypeClick)
        VerticalSpacer(BRTheme.dimens.small)
    }
}

/**
 * Displays a card representing a create-alert option.
 *
 * @param alertCreateDisplay The alert type to display.
 * @param onAlertItemClick Callback invoked when the card is clicked.
 */
@Composable
fun CreateAlertItem(
    alertCreateDisplay: AlertCreateDisplay,
    onAlertItemClick: (AlertType) -> Unit,
) {
    // Clicking the card passes only the alert type, not the whole display object, to the create
    // callback.
    BRCard(
        modifier = Modifier,
        containerColor = BRTheme.colors.backgroundTintPrimary,
        onClick = { onAlertItemClick(alertCreateDisplay.alertType) },
        shape = BRTheme.shapes.roundedCornerMedium,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(BRTheme.dimens.xSmall2),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            when {
                // Calendar entries render CalendarDayDrawable into a 64 by 64 bitmap during
                // composition and then scale it to the normal icon size. Every other entry uses
                // its icon resource.
                alertCreateDisplay.isCalendarImage -> Image(
                    modifier = Modifier.size(BRTheme.dimens.normal),
                    bitmap = CalendarDayDrawable(LocalContext.current)
                        .toBitmap(64, 64)
                        .asImageBitmap(),
                    contentDescription = null,
                )

                else -> Image(
                    modifier = Modifier.size(BRTheme.dimens.normal),
                    painter = painterResource(alertCreateDisplay.icon),
                    contentDescription = null,
                )
            }
            TextInterface(
                modifier = Modifier
                    .padding(start = BRTheme.dimens.small)
                    .weight(1f),
                text = stringResource(alertCreateDisplay.name),
                type = TextType.BOLD,
            )
            // The trailing arrow is decoration only, with a null content description, because the
            // card itself handles the click.
            Image(
                modifier = Modifier.size(BRTheme.dimens.small),
                painter = painterResource(nl.elletec.buienradar.R.drawable.ic_arrow_right_green),
                contentDescription = null,
            )
        }
    }
}

/**
 * Displays the information of an alert.
 *
 * @param alertDisplay The alert information to display.
 * @param onAlertItemClick Callback invoked when the item is clicked.
 */
@Composable
private fun AlertItem(
    alertDisplay: AlertDisplay,
    onAlertItemClick: (AlertDisplay) -> Unit,
) {
    BRCard(
        modifier = Modifier.padding(vertical = BRTheme.dimens.xSmall),
        containerColor = BRTheme.colors.backgroundTintPrimary,
        onClick = { onAlertItemClick(alertDisplay) },
        shape = BRTheme.shapes.roundedCornerMedium,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(BRTheme.dimens.small),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The status dot uses the call-to-action colour for active alerts and the warning
            // colour for inactive ones, so the two sections can be told apart by colour.
            val alertColor = when {
                alertDisplay.isActive -> BRTheme.colors.textCtaDefault
                else -> BRTheme.colors.textWarning
            }
            // Modifiers run in order: the Box is clipped to a circle, then filled, then sized to
            // xSmall, which yields a round coloured dot.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(alertColor)
                    .size(BRTheme.dimens.xSmall),
            )
            HorizontalSpacer(BRTheme.dimens.small)
            when {
                // The calendar bitmap takes precedence over a resource icon. If isCalendarIcon is
                // false and icon is null, no image is drawn and the text column starts right after
                // the spacer.
                alertDisplay.isCalendarIcon -> Image(
                    modifier = Modifier.size(BRTheme.dimens.large),
                    bitmap = CalendarDayDrawable(LocalContext.current)
                        .toBitmap(64, 64)
                        .asImageBitmap(),
                    contentDescription = null,
                )

                // The !! on the next line is reached only in this branch, where icon was just
                // checked to be non-null.
                alertDisplay.icon != null -> Image(
                    modifier = Modifier.size(BRTheme.dimens.large),
                    painter = painterResource(id = alertDisplay.icon!!),
                    contentDescription = null,
                )
            }
            Column(
                modifier = Modifier
                    .padding(start = BRTheme.dimens.small)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The alert name is a string resource id, while the location name below is shown
                // as plain text.
                TextRegularBody(
                    text = stringResource(alertDisplay.alertName),
                    type = TextType.BOLD,
                )
                TextInterface(
                    modifier = Modifier.padding(top = BRTheme.dimens.xxSmall),
                    text = alertDisplay.locationName,
                )
            }
            when {
                // Only dynamic alerts get the current-location marker, placed between the text and
                // the arrow.
                alertDisplay.isDynamic -> Image(
                    modifier = Modifier.size(BRTheme.dimens.small),
                    painter = painterResource(nl.elletec.buienradar.R.drawable.ic_search_current_location),
                    contentDescription = null,
                )
            }
            // The start padding is applied inside the small size, so the arrow is drawn smaller
            // than the marker and sits apart from it.
            Image(
                modifier = Modifier
                    .size(BRTheme.dimens.small)
                    .padding(start = BRTheme.dimens.xSmall),
                painter = painterResource(nl.elletec.buienradar.R.drawable.ic_arrow_right_green),
                contentDescription = null,
            )
        }
    }
}

/** The overview's click handlers, passed down the list as one object. */
private class AlertOverviewCallbacks(
    val onAlertStatusClick: () -> Unit,
    val onCreateAlertClick: (AlertType) -> Unit,
    val onAlertItemClick: (AlertDisplay) -> Unit,
    val onAddNewAlertClick: () -> Unit,
)

/** Whether the overview shows its error card, and whether it has no alerts at all. */
private data class DisplayState(val hasError: Boolean, val isEmpty: Boolean)
