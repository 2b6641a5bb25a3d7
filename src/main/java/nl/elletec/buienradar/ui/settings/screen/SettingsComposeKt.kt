/*
 * Builds the settings screen in Jetpack Compose from the LiveData of several view models.
 * SettingsCompose shows a loading screen until the button and subscription data both exist. It
 * then fills a lazy list with a subscription block or a promotions block, an account block that
 * depends on the authentication state, and a fixed run of setting rows added by addSettingButtons.
 * Most rows are drawn by settingButton, a card with an icon, a title and either a custom trailing
 * element or an arrow. Taps go to the host's callbacks or straight to view model calls, and
 * analytics events are tracked before navigating or changing theme or language.
 */
package nl.elletec.buienradar.ui.settings.screen

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.compose.ui.text.fromHtml

import java.util.Calendar

import kotlinx.collections.immutable.persistentListOf

import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.BRDialogWithOptions
import nl.elletec.buienradar.compose.ui.BadgeCircle
import nl.elletec.buienradar.domain.account.login.AuthenticationStateType
import nl.elletec.buienradar.domain.analytics.models.AdvertiseClicked
import nl.elletec.buienradar.domain.analytics.models.DarkModeSelected
import nl.elletec.buienradar.domain.analytics.models.LanguageSelected
import nl.elletec.buienradar.domain.analytics.models.PromotionOffersSettingsPageClicked
import nl.elletec.buienradar.domain.analytics.models.SettingsQASectionClicked
import nl.elletec.buienradar.domain.analytics.models.SettingsTermsSectionClicked
import nl.elletec.buienradar.domain.settings.SettingType
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.LoadingScreen
import nl.elletec.buienradar.shared.compose.ui.SecondaryButton
import nl.elletec.buienradar.shared.compose.ui.TextCaption
import nl.elletec.buienradar.shared.compose.ui.TextH3
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextRegularBodyUnderlined
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.extensions.getActivity
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.darkmode.DarkModeViewModel
import nl.elletec.buienradar.ui.main.MainMenuBadgeViewModel
import nl.elletec.buienradar.ui.main.MainNavigationViewModel
import nl.elletec.buienradar.ui.settings.SettingsViewModel
import nl.elletec.buienradar.ui.settings.account.login.AuthenticationViewModel
import nl.elletec.buienradar.ui.settings.model.SettingButtonsDisplay
import nl.elletec.buienradar.ui.today.promotions.PromotionOffersDisplay
import nl.elletec.buienradar.ui.today.promotions.PromotionOffersViewCompose
import nl.elletec.buienradar.utils.compose.VerticalSpacer

/**
 * The settings screen.
 */

@Composable
internal fun SettingsCompose(
    viewModel: SettingsViewModel,
    menuBadgeViewModel: MainMenuBadgeViewModel,
    analyticsViewModel: AnalyticsViewModel,
    mainNavigationViewModel: MainNavigationViewModel,
    darkModeViewModel: DarkModeViewModel,
    authenticationViewModel: AuthenticationViewModel,
    onPromotionsClickEvent: (Bundle) -> Unit,
    onSpecialOfferClickEvent: (param: String) -> Unit,
    onSubscriptionDetailsClickEvent: () -> Unit,
    onLoginClickEvent: (param: String) -> Unit,
    onCreateAccountClickEvent: () -> Unit,
    onMyAccountClickEvent: () -> Unit,
    onMyAccountPhotosClickEvent: () -> Unit,
    onMyAccountAddPhotosClickEvent: () -> Unit
) {
    // Each host callback is wrapped in rememberUpdatedState so the most recent lambda passed to
    // this function is read when a list item uses it. Otherwise an item could keep a callback
    // captured in an earlier composition.
    val updatePromotionsClickEvent by rememberUpdatedState(onPromotionsClickEvent)
    val updateSpecialOfferClickEvent by rememberUpdatedState(onSpecialOfferClickEvent)
    val updateSubscriptionDetailsClickEvent by rememberUpdatedState(onSubscriptionDetailsClickEvent)
    val updateLoginClickEvent by rememberUpdatedState(onLoginClickEvent)
    val updateCreateAccountClickEvent by rememberUpdatedState(onCreateAccountClickEvent)
    val updateMyAccountClickEvent by rememberUpdatedState(onMyAccountClickEvent)
    val updateMyAccountPhotosClickEvent by rememberUpdatedState(onMyAccountPhotosClickEvent)
    val updateMyAccountAddPhotosClickEvent by rememberUpdatedState(onMyAccountAddPhotosClickEvent)
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {},
        containerColor = BRTheme.colors.backgroundDefault
    ) { padding ->
        val buttons by viewModel.buttons.observeAsState()
        // plusDisplay starts as null, like buttons. Until both have emitted, the check further
        // down keeps the loading screen up.
        val plusDisplay by viewModel.plusDisplay.observeAsState()
        // promotionOffers starts as Loading rather than null, so the promotions block can render a
        // loading state as soon as the list appears.
        val promotionOffers by viewModel.promotionOffers.observeAsState(
            PromotionOffersDisplay.Loading
        )
        // Badge data comes from the menu badge view model, not the settings view model. It is only
        // read by the promotions row of the subscription block.
        val settingsBadge by menuBadgeViewModel.settingsBadge.observeAsState()
        val settingsViewStateModel =
            remember(buttons, plusDisplay, promotionOffers, settingsBadge) {
                SettingsListState(buttons, plusDisplay, promotionOffers, settingsBadge)
            }

        // Only buttons and plusDisplay gate the list. A missing badge or promotion state does not
        // hold back the screen.
        if (settingsViewStateModel.buttons == null || settingsViewStateModel.plusDisplay == null) {
            LoadingScreen()
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
            ) {
                // After the null check above, plusDisplay is used as non-null inside the list
                // builder.
                val plusData = settingsViewStateModel.plusDisplay

                // A subscriber gets the subscription block under the key "plus_compose"; everyone
                // else gets the promotions block under "promotions_compose". The two keys are
                // distinct, so the lazy list treats a change in subscription state as one item
                // replaced by another.
                if (plusData.hasSubscription) {
                    // There is an active subscription
                    item(key = "plus_compose") {
                        plusAndOffersSection(
                            settingsViewStateModel,
                            updateSubscriptionDetailsClickEvent,
                            updatePromotionsClickEvent,
                            updateSpecialOfferClickEvent
                        )
                    }
                } else {
                    // The promotions block and the optional offers block share this single list
                    // item, so they scroll and recompose together.
                    item(key = "promotions_compose") {
                        promotionsSection(
                            settingsViewStateModel,
                            viewModel,
                            analyticsViewModel,
                            updatePromotionsClickEvent
                        )
                        // Without a subscription, the special offer gets its own header section.
                        // With a subscription it appears as a row inside the subscription block
                        // instead.
                        if (plusData.isSpecialOfferEnabled) {
                            offersSection(updateSpecialOfferClickEvent)
                        }
                    }
                }

                // The settings rows are added after the top block and the account block, so they
                // always appear below them.
                val buttonsData = settingsViewStateModel.buttons

                // Settings - Account Section
                item(key = "my_account_compose") {
                    // The account block observes the authentication state itself, so login changes
                    // recompose only this item.
                    authenticationSection(
                        authenticationViewModel,
                        updateLoginClickEvent,
                        updateCreateAccountClickEvent,
                        updateMyAccountClickEvent,
                        updateMyAccountPhotosClickEvent,
                        updateMyAccountAddPhotosClickEvent
                    )
                }

                // regular settings buttons.
                addSettingButtons(
                    analyticsViewModel, mainNavigationViewModel, viewModel, buttonsData,
                    darkModeViewModel
                )
            }
        }
    }
}

/**
 * Draws the block for users with a subscription: a header from the plus display title, a
 * promotions row with an optional count badge, a subscription details row and, when enabled, the
 * special offer row.
 */
@Composable
private fun plusAndOffersSection(
    uiState: SettingsListState,
    onSubscriptionDetailsClickEvent: () -> Unit = {},
    onPromotionsClickEvent: (Bundle) -> Unit = {},
    onSpecialOfferClickEvent: (param: String) -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = BRTheme.dimens.xSmall)
            .padding(top = BRTheme.dimens.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // plusDisplay is non-null here because the caller only builds the list after that check.
        // The let only unwraps it for the header and the offer flag.
        uiState.plusDisplay?.let { model ->
            TextH3(
                modifier = Modifier.padding(horizontal = BRTheme.dimens.xSmall),
                text = stringResource(id = model.title),
                type = TextType.BOLD
            )
            VerticalSpacer(BRTheme.dimens.normal)
            // This row opens promotions with an empty bundle. The promotions block passes
            // "selectedPosition" or "from" instead.
            settingButton(
                title = stringResource(id = R.string.settings_promotion_offers_button),
                iconResId = R.drawable.ic_settings_my_promotions,
                onClick = { onPromotionsClickEvent(bundleOf()) },
                lambda = {
                    Row(
                        modifier = Modifier.fillMaxHeight(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The badge is shown only when settingsBadge exists, its number is
                        // non-null and hasBadge is true. For example, number 3 with hasBadge false
                        // shows only the arrow.
                        val showBadge by remember(uiState.settingsBadge) {
                            derivedStateOf {
                                uiState.settingsBadge?.number != null && uiState.settingsBadge.hasBadge
                            }
                        }
                        if (showBadge) {
                            // The number is turned into text only when showBadge is true, and by
                            // then it is known to be non-null.
                            BadgeCircle(
                                modifier = Modifier.padding(end = BRTheme.dimens.xSmall),
                                text = uiState.settingsBadge?.number.toString(),
                            )
                        }
                        // This row passes a custom trailing element, so settingButton does not add
                        // its own arrow. The arrow is drawn here after the optional badge.
                        Image(
                            painter = painterResource(R.drawable.ic_arrow_right_green),
                            contentDescription = "",
                            modifier = Modifier.size(10.dp)
                        )
                    }
                }
            )
            VerticalSpacer(BRTheme.dimens.small)
            // This row has no trailing element, so settingButton appends its default arrow.
            settingButton(
                title = stringResource(id = R.string.settings_subscription_button),
                iconResId = R.drawable.ic_settings_my_subscription,
                onClick = { onSubscriptionDetailsClickEvent() }
            )
            if (model.isSpecialOfferEnabled) {
                VerticalSpacer(BRTheme.dimens.small)
                // No icon is passed, so the row uses settingButton's default icon. The string
                // argument tells the host which offer was tapped.
                settingButton(
                    title = stringResource(id = R.string.settings_offers_readly_title),
                    onClick = { onSpecialOfferClickEvent("readly") }
                )
            }
        }
    }
}

/**
 * Draws the promotion card for users without a subscription, unless the promotion state is Hide.
 * Taps on an offer and on the text link lead to the promotions callback with different bundles.
 */
@Composable
private fun promotionsSection(
    uiState: SettingsListState,
    viewModel: SettingsViewModel,
    analyticsViewModel: AnalyticsViewModel,
    onPromotionsClickEvent: (Bundle) -> Unit = {}
) {
    // The wrapping lambda is remembered without a key, so it is created once for as long as this
    // item stays composed.
    val onPromotionsEventClick: (Bundle) -> Unit = remember { { onPromotionsClickEvent(it) } }
    // Every state other than Hide is shown, including Loading. Loading is the initial value
    // observed in SettingsCompose.
    if (uiState.promotionOffers != PromotionOffersDisplay.Hide) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(BRTheme.colors.backgroundTintSecondary2)
        ) {
            // The outer box paints the tinted band across the full width. The padded, rounded
            // surface inside it forms the card.
            Surface(
                modifier = Modifier
                    .padding(BRTheme.dimens.xSmall)
                    .fillMaxWidth(),
                shape = BRTheme.shapes.roundedCornerLarge,
                color = BRTheme.colors.backgroundTintPrimary,
                shadowElevation = BRTheme.dimens.xxxSmall
            ) {
                // Only the card content depends on plusDisplay. If it were null, the tinted band
                // and empty card would still be drawn.
                uiState.plusDisplay?.let { display ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(BRTheme.dimens.small),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        TextRegularBody(
                            text = stringResource(id = display.title),
                            type = TextType.BOLD
                        )
                        VerticalSpacer(BRTheme.dimens.small)
                        // The first callback gets the tapped offer's index, so a tap on index 2
                        // opens promotions with selectedPosition = 2. The second gets a text used
                        // to build the analytics payload.
                        PromotionOffersViewCompose(
                            Modifier.fillMaxWidth(),
                            uiState.promotionOffers,
                            { position: Int ->
                                onPromotionsClickEvent(bundleOf("selectedPosition" to position))
                            },
                            { text: String ->
                                analyticsViewModel.trackEvent(
                                    PromotionOffersSettingsPageClicked(viewModel.getSnowPlowInfo(text))
                                )
                                // The event is tracked before navigating, and navigation passes
                                // from = "infotab" instead of a position.
                                onPromotionsEventClick(bundleOf("from" to "infotab"))
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws the offer section shown to users without a subscription: a bold header and a single offer
 * row that reports its identifier to the host.
 */
@Composable
private fun offersSection(onSpecialOfferClickEvent: (param: String) -> Unit = {}) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = BRTheme.dimens.xSmall)
            .padding(top = BRTheme.dimens.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Section header
        TextH3(
            modifier = Modifier.padding(horizontal = BRTheme.dimens.xSmall),
            text = stringResource(id = R.string.settings_offers_title),
            type = TextType.BOLD
        )
        // Readly.
        VerticalSpacer(BRTheme.dimens.normal)
        // No icon is given, so settingButton's default icon and trailing arrow are used.
        settingButton(
            title = stringResource(id = R.string.settings_offers_readly_title),
            onClick = { onSpecialOfferClickEvent("readly") }
        )
    }
}

/**
 * Draws the "my account" header and picks the account rows or the login prompt from the observed
 * authentication state.
 */
@Composable
private fun authenticationSection(
    authenticationViewModel: AuthenticationViewModel,
    onLoginClickEvent: (param: String) -> Unit,
    onCreateAccountClickEvent: () -> Unit,
    onMyAccountClickEvent: () -> Unit,
    onMyAccountPhotosClickEvent: () -> Unit,
    onMyAccountAddPhotosClickEvent: () -> Unit
) {
    // authState is null until the LiveData emits, and null counts as not authenticated below.
    val authState by authenticationViewModel.authState.observeAsState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = BRTheme.dimens.xSmall)
            .padding(top = BRTheme.dimens.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header is drawn in both states. The bottom padding here spaces it from either the
        // account rows or the login card.
        TextH3(
            modifier = Modifier
                .padding(horizontal = BRTheme.dimens.xSmall)
                .padding(bottom = BRTheme.dimens.normal),
            text = stringResource(id = R.string.settings_my_account_title),
            type = TextType.BOLD
        )
        // Only AUTHENTICATED shows the account rows. Every other value, including null, shows the
        // login prompt. The derived state is rebuilt when authState changes.
        val isAuthenticated by remember(authState) {
            derivedStateOf {
                authState == AuthenticationStateType.AUTHENTICATED
            }
        }
        if (isAuthenticated) {
            accountSection(
                onMyAccountClickEvent,
                onMyAccountPhotosClickEvent,
                onMyAccountAddPhotosClickEvent
            )
        } else {
            loginPromptCard(onLoginClickEvent, onCreateAccountClickEvent)
        }
    }
}

/**
 * Draws a card with an HTML formatted explanation, a login button and an underlined create account
 * link.
 */
@Composable
private fun loginPromptCard(
    onLoginClickEvent: (param: String) -> Unit = {},
    onCreateAccountClickEvent: () -> Unit = {}
) {
    Surface(
        modifier = Modifier
            .padding(bottom = BRTheme.dimens.xSmall)
            .fillMaxWidth(),
        shape = BRTheme.shapes.roundedCornerLarge,
        color = BRTheme.colors.backgroundTintPrimary,
        shadowElevation = BRTheme.dimens.xxxSmall
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(BRTheme.dimens.small),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The body string resource is parsed as HTML into an AnnotatedString, so markup in the
            // resource becomes styling.
            TextRegularBody(
                text = AnnotatedString.fromHtml(stringResource(R.string.settings_my_account_body)),
            )
            val buttonLoginText = stringResource(id = R.string.settings_my_account_login)
            // The login callback receives the button's own label text, not a fixed identifier.
            SecondaryButton(
                modifier = Modifier.padding(top = BRTheme.dimens.small),
                text = buttonLoginText,
                onClick = { onLoginClickEvent(buttonLoginText) },
            )
            // The create account link uses noRippleClickable, so it reacts to taps without a
            // ripple.
            TextRegularBodyUnderlined(
                modifier = Modifier
                    .padding(top = BRTheme.dimens.small)
                    .noRippleClickable { onCreateAccountClickEvent() },
                text =
                stringResource(id = R.string.settings_my_account_create_account),
            )
        }
    }
}

/**
 * Lists the three rows for a logged-in user: account, own photos and photo upload. Each row
 * forwards straight to its host callback.
 */
@Composable
private fun accountSection(
    onMyAccountClickEvent: () -> Unit,
    onMyAccountPhotosClickEvent: () -> Unit,
    onMyAccountAddPhotosClickEvent: () -> Unit
) {
    // spacedBy puts a fixed small gap between the three rows, so they need no padding of their
    // own.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(BRTheme.dimens.small),
        horizontalAlignment = Alignment.Start
    ) {
        settingButton(
            title = stringResource(R.string.settings_my_account_button),
            iconResId = R.drawable.ic_settings_my_account,
            onClick = { onMyAccountClickEvent() },
        )
        settingButton(
            title = stringResource(R.string.settings_my_account_my_images),
            iconResId = R.drawable.ic_settings_my_photos,
            onClick = { onMyAccountPhotosClickEvent() },
        )
        settingButton(
            title = stringResource(R.string.settings_my_account_image_upload),
            iconResId = R.drawable.ic_settings_upload_photo,
            onClick = { onMyAccountAddPhotosClickEvent() },
        )
    }
}

/**
 * Adds the fixed settings rows to the lazy list as separate keyed items: header, graph toggle,
 * haptic toggle, theme, language, widget location, terms, help header, questions, advertise and
 * footer. It is an extension on LazyListScope rather than a composable, so only the item bodies
 * are composed.
 */
private fun LazyListScope.addSettingButtons(
    analyticsViewModel: AnalyticsViewModel,
    mainNavigationViewModel: MainNavigationViewModel,
    settingsViewModel: SettingsViewModel,
    buttonsDisplay: SettingButtonsDisplay,
    darkModeViewModel: DarkModeViewModel
) {
    // Settings
    item(key = "button_title_compose") {
        // Zero end padding is given explicitly because this overload of padding needs all four
        // sides.
        TextH3(
            modifier = Modifier
                .padding(
                    start = BRTheme.dimens.xSmall,
                    end = 0.dp,
                    top = BRTheme.dimens.normal,
                    bottom = BRTheme.dimens.small
                ),
            text = stringResource(id = R.string.settings_settings),
            type = TextType.BOLD
        )
    }

    // Graph
    item(key = "button_graph_compose") {
        // The switch state is seeded once from buttonsDisplay and remembered without a key. Later
        // changes to buttonsDisplay do not reset it while this item stays composed.
        val graphExpand = remember {
            mutableStateOf(buttonsDisplay.isGraphExpansionEnabled)
        }
        // The accessibility state text follows the local toggle value, so screen readers hear
        // checked or unchecked to match the switch.
        val checkStateExpandAcc = stringResource(
            if (graphExpand.value) R.string.checked_accessibility else R.string.unchecked_accessibility
        )
        // The surface, the row and the switch each flip graphExpand and then pass the new value to
        // setGraphExpansionEnabled. They ignore the Boolean handed to them. For example, starting
        // from false, one handled tap sets true and stores true.
        settingButton(
            modifier = Modifier
                .semantics { stateDescription = checkStateExpandAcc }
                .toggleable(
                    value = graphExpand.value,
                    onValueChange = {
                        graphExpand.value = !graphExpand.value
                        settingsViewModel.setGraphExpansionEnabled(graphExpand.value)
                    }
                )
                .padding(horizontal = BRTheme.dimens.xSmall),
            title = stringResource(id = R.string.settings_graph_expansion_enabled),
            iconResId = R.drawable.ic_settings_graph_expansion,
            onClick = {
                graphExpand.value = !graphExpand.value
                settingsViewModel.setGraphExpansionEnabled(graphExpand.value)
            },
            lambda = {
                Switch(
                    checked = graphExpand.value,
                    onCheckedChange = {
                        graphExpand.value = !graphExpand.value
                        settingsViewModel.setGraphExpansionEnabled(graphExpand.value)
                    }
                )
            }
        )
    }

    // Haptic effect
    item(key = "button_vibration_compose") {
        // As with the graph row, the haptic state is seeded once from isGraphEffectEnabled and is
        // not re-read when buttonsDisplay changes.
        val graphVibration = remember {
            mutableStateOf(buttonsDisplay.isGraphEffectEnabled)
        }
        // The state description is chosen from the current local value on each recomposition after
        // a toggle.
        val checkStateGraphAcc = stringResource(
            if (graphVibration.value) R.string.checked_accessibility else R.string.unchecked_accessibility
        )
        // All three handlers invert graphVibration and store the result through
        // setGraphEffectEnabled, in that order, so the view model receives the value shown after
        // the tap.
        settingButton(
            modifier = Modifier
                .semantics { stateDescription = checkStateGraphAcc }
                .toggleable(
                    value = graphVibration.value,
                    onValueChange = {
                        graphVibration.value = !graphVibration.value
                        settingsViewModel.setGraphEffectEnabled(graphVibration.value)
                    }
                )
                .padding(horizontal = BRTheme.dimens.xSmall)
                .padding(top = BRTheme.dimens.small),
            title = stringResource(id = R.string.settings_haptic_effect),
            iconResId = R.drawable.ic_settings_graph_vibration,
            onClick = {
                graphVibration.value = !graphVibration.value
                settingsViewModel.setGraphEffectEnabled(graphVibration.value)
            },
            lambda = {
                Switch(
                    checked = graphVibration.value,
                    onCheckedChange = {
                        graphVibration.value = !graphVibration.value
                        settingsViewModel.setGraphEffectEnabled(graphVibration.value)
                    }
                )
            }
        )
    }

    // Theme
    item(key = "button_theme_compose") {
        // selected is null until the dark mode LiveData emits. It is passed as is to the label
        // content.
        val selected by darkModeViewModel.selectedMode.observeAsState()
        // The dialog flag lives in this item's composition, so it resets to false if the item
        // leaves composition.
        val showDarkModeDialog = remember { mutableStateOf(false) }

        // Tapping only raises the flag. The dialog itself is composed below while the flag is
        // true.
        settingButton(
            modifier = Modifier
                .padding(horizontal = BRTheme.dimens.xSmall)
                .padding(top = BRTheme.dimens.small),
            title = stringResource(id = R.string.settings_theme),
            iconResId = R.drawable.ic_settings_theme,
            onClick = { showDarkModeDialog.value = true },
            lambda = { DarkModeLabelContent(selected) }
        )

        // The dialog is composed only while the flag is set. Its dismiss action and its selection
        // handler both clear the flag, which removes it.
        if (showDarkModeDialog.value) {
            showDarkModeDialog(
                darkModeViewModel,
                analyticsViewModel,
                settingsViewModel,
                showDarkModeDialog
            )
        }
    }

    // Language
    item(key = "button_language_compose") {
        // An empty list is the initial value, so the language label can render before the
        // languages arrive.
        val availableLanguages by
        settingsViewModel.availableLanguages.observeAsState(
            initial = listOf()
        )
        // The language dialog flag follows the same pattern as the theme dialog: a remembered flag
        // set by a tap and cleared by the dialog.
        val showLanguageDialog = remember { mutableStateOf(false) }

        settingButton(
            modifier = Modifier
                .padding(horizontal = BRTheme.dimens.xSmall)
                .padding(top = BRTheme.dimens.small),
            title = stringResource(id = R.string.settings_language),
            iconResId = R.drawable.ic_settings_language,
            onClick = { showLanguageDialog.value = true },
            lambda = { LanguageLabelContent(availableLanguages) }
        )

        // The dialog observes availableLanguages on its own rather than reusing the list observed
        // in this item.
        if (showLanguageDialog.value) {
            languageDialog(analyticsViewModel, settingsViewModel, showLanguageDialog)
        }
    }

    // Widget location
    item(key = "button_location_compose") {
        // This row has no custom trailing element, so it shows the default arrow and navigates
        // through the main navigation view model.
        settingButton(
            modifier = Modifier
                .padding(horizontal = BRTheme.dimens.xSmall)
                .padding(top = BRTheme.dimens.small),
            title = stringResource(id = R.string.settings_widget_location_selection),
            iconResId = R.drawable.ic_settings_widget_location,
            onClick = { mainNavigationViewModel.openWidgetLocationSelectionFragment() }
        )
    }

    // Terms & Privacy
    item(key = "button_terms_compose") {
        // The analytics event is tracked before the terms detail screen is opened.
        settingButton(
            modifier = Modifier
                .padding(horizontal = BRTheme.dimens.xSmall)
                .padding(top = BRTheme.dimens.small),
            title = stringResource(id = R.string.settings_terms_and_conditions_privacy),
            iconResId = R.drawable.ic_settings_terms_and_privacy,
            onClick = {
                analyticsViewModel.trackEvent(SettingsTermsSectionClicked())
                mainNavigationViewModel.openSettingDetail(SettingType.TERMS)
            }
        )
    }

    // Help
    item(key = "button_help_compose") {
        // Starts the help group. Its larger top padding separates it from the settings rows above.
        TextH3(
            modifier = Modifier
                .padding(
                    start = BRTheme.dimens.xSmall,
                    end = 0.dp,
                    top = BRTheme.dimens.large,
                    bottom = BRTheme.dimens.small
                ),
            text = stringResource(id = R.string.settings_help),
            type = TextType.BOLD
        )
    }

    // Questions?
    item(key = "button_questions_compose") {
        // The questions row tracks its analytics event first, then opens the QA detail screen.
        settingButton(
            modifier = Modifier
                .padding(horizontal = BRTheme.dimens.xSmall),
            title = stringResource(id = R.string.settings_q_and_a),
            iconResId = R.drawable.ic_settings_feedback,
            onClick = {
                analyticsViewModel.trackEvent(SettingsQASectionClicked())
                mainNavigationViewModel.openSettingDetail(SettingType.QA)
            }
        )
    }

    // Advertisements
    item(key = "button_ads_compose") {
        // The advertise row exists only when advertiseUrl is non-null. Otherwise the keyed item is
        // still added but draws nothing.
        buttonsDisplay.advertiseUrl?.let {
            // The URL captured by let is the one opened in the web view. The click is tracked
            // after navigation is requested.
            settingButton(
                modifier = Modifier
                    .padding(horizontal = BRTheme.dimens.xSmall)
                    .padding(top = BRTheme.dimens.small),
                title = stringResource(id = R.string.settings_advertise),
                iconResId = R.drawable.ic_settings_advertisement,
                onClick = {
                    mainNavigationViewModel.openWebView(it)
                    analyticsViewModel.trackEvent(AdvertiseClicked())
                }
            )
        }
    }

    // Copyright
    item(key = "button_copyrights_compose") {
        // The footer reads the version text from the settings view model.
        copyrightFooter(model = settingsViewModel)
    }
}

/**
 * Shows the available theme modes in an options dialog. Picking one tracks the choice, applies it
 * and closes the dialog, in that order.
 */
@Composable
private fun showDarkModeDialog(
    darkModeViewModel: DarkModeViewModel,
    analyticsViewModel: AnalyticsViewModel,
    settingsViewModel: SettingsViewModel,
    showDarkModeDialog: MutableState<Boolean>
) {
    // An empty persistent list is the starting value, so the dialog opens with no options until
    // the modes LiveData emits.
    val types by
    darkModeViewModel.availableModes.observeAsState(initial = persistentListOf())
    BRDialogWithOptions(
        items = types,
        title = stringResource(R.string.settings_theme),
        onDismiss = { showDarkModeDialog.value = false },
        content = { item ->
            val titleString = (stringResource(id = item.title))
            TextRegularBody(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(BRTheme.dimens.small)
                    .noRippleClickable {
                        // The analytics event carries the selected mode together with the
                        // localized title. The title is resolved during composition because
                        // stringResource cannot be called inside the click lambda.
                        analyticsViewModel.trackEvent(
                            DarkModeSelected(
                                item.mode,
                                settingsViewModel.getDarkModeSnowPlowInfo(
                                    item.mode,
                                    titleString
                                )
                            )
                        )
                        // The mode is applied before the flag is cleared, so the dialog closes
                        // only after the view model has the new selection.
                        darkModeViewModel.setMode(item)
                        showDarkModeDialog.value = false
                    },
                text = titleString
            )
        }
    )
}

/**
 * Shows the available languages in an options dialog. Picking one tracks it, stores it, closes the
 * dialog and recreates the activity.
 */
@Composable
private fun languageDialog(
    analyticsViewModel: AnalyticsViewModel,
    settingsViewModel: SettingsViewModel,
    showLanguageDialog: MutableState<Boolean>
) {
    // This observer starts from an empty persistent list, separate from the row's own observer of
    // the same LiveData.
    val availableLanguages by
    settingsViewModel.availableLanguages.observeAsState(
        initial = persistentListOf()
    )
    BRDialogWithOptions(
        items = availableLanguages,
        title = stringResource(R.string.settings_language),
        onDismiss = { showLanguageDialog.value = false },
        content = { item ->
            val titleString = stringResource(id = item.title)
            val context = LocalContext.current
            TextRegularBody(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(BRTheme.dimens.small)
                    .noRippleClickable {
                        // The event is built before the language changes, so it uses the title
                        // string resolved in the current language.
                        analyticsViewModel.trackEvent(
                            LanguageSelected(
                                item.type,
                                settingsViewModel.getLanguageSnowPlowInfo(item.type, titleString)
                            )
                        )
                        // The context read during composition is passed on so the view model can
                        // apply the language.
                        settingsViewModel.updateLanguage(context, item.type)
                        showLanguageDialog.value = false
                        // Recreating the activity reloads resources in the new language. If
                        // getActivity returns null, the language is still stored but the screen is
                        // not recreated.
                        context.getActivity()?.recreate()
                    },
                text = titleString
            )
        }
    )
}

/**
 * Draws one settings card: an icon, a title that takes the remaining width, and either the given
 * trailing content or a small arrow. The caller's modifier goes on the outer surface, while the
 * tap handler sits on the inner row.
 */
@Composable
private fun settingButton(
    modifier: Modifier = Modifier,
    title: String = "someText",
    @DrawableRes iconResId: Int = R.drawable.ic_settings_my_promotions,
    onClick: (() -> Unit)? = null,
    lambda: @Composable (() -> Unit)? = null
) {
    // The outer modifier comes first, so callers' padding, semantics and toggleable apply around
    // the card.
    Surface(
        modifier = modifier,
        shadowElevation = BRTheme.dimens.xxSmall,
        shape = BRTheme.shapes.roundedCornerMedium,
        color = BRTheme.colors.backgroundTintPrimary
    ) {
        // A null onClick makes the row tappable without doing anything. The padding is applied
        // after the click modifier, so the padded area still responds to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable { onClick?.invoke() }
                .padding(BRTheme.dimens.small),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Icon
            Image(
                painter = painterResource(iconResId),
                contentDescription = null
            )
            // weight(1f) lets the title take all space between the icon and the trailing element,
            // pushing the trailing element to the end.
            TextRegularBody(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = BRTheme.dimens.xSmall),
                text = title
            )

            // Action icon, or an arrow when none is given
            lambda?.invoke()
            // The default arrow appears only when no trailing content was given. Rows with a
            // switch or label get no arrow.
            if (lambda == null) {
                Image(
                    painter = painterResource(R.drawable.ic_arrow_right_green),
                    contentDescription = null,
                    modifier = Modifier.size(10.dp)
                )
            }
        }
    }
}

@Composable
private fun copyrightFooter(modifier: Modifier = Modifier, model: SettingsViewModel) {
    val context = LocalContext.current
    // The year is read once when the footer first composes. It stays the same while the footer
    // remains in composition, even across the turn of a year.
    val copyrightYears = remember { Calendar.getInstance().get(Calendar.YEAR) }
    // Memoize the call itself and supply (context) as the key
    val versionDetail = remember(context) { model.getVersionDetail(context) }

    // The caller's modifier goes on the column. The captions inside use their own fresh modifiers.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextCaption(
            text = stringResource(id = R.string.settings_copyright, copyrightYears),
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = BRTheme.dimens.xSmall)
                .padding(top = BRTheme.dimens.small),
            color = BRTheme.colors.textGhost,
            align = TextAlign.Center
        )
        // The version text fills the version string's format argument. The extra bottom padding
        // keeps the last caption off the end of the list.
        TextCaption(
            text = stringResource(id = R.string.settings_app_version, versionDetail),
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = BRTheme.dimens.xSmall)
                .padding(top = BRTheme.dimens.small)
                .padding(bottom = BRTheme.dimens.small),
            color = BRTheme.colors.textGhost,
            align = TextAlign.Center
        )
    }
}
