/*
 * Shows the promotions screen: a scaffold with an app bar whose body is a loading, error or
 * success view, chosen from the UI state observed on the view model. On success, a constraint
 * layout stacks a lazy list (plus-feature rows, a title and partner offer cards) with a bottom
 * sheet pinned to its bottom, and the sheet appears only when offers exist. The sheet starts
 * collapsed. The first button press expands it to reveal the subscription options. A second press
 * logs a BuyPlusClicked event and starts the purchase through the view model with the selected
 * type. The success view also scrolls to a requested partner or index whenever a new list arrives,
 * and clears the settings badge on ON_STOP.
 */
package nl.elletec.buienradar.ui.settings.promotions.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.BRCard
import nl.elletec.buienradar.compose.ui.BRChip
import nl.elletec.buienradar.compose.ui.GeneralAppBar
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionPricing
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionTime
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionType
import nl.elletec.buienradar.domain.analytics.models.BuyPlusClicked
import nl.elletec.buienradar.domain.promotions.PromotionOffersForUser
import nl.elletec.buienradar.extensions.getTrialPeriodString
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.BRRadioButton
import nl.elletec.buienradar.shared.compose.ui.BRUrlAsyncImage
import nl.elletec.buienradar.shared.compose.ui.ErrorScreen
import nl.elletec.buienradar.shared.compose.ui.LoadingScreen
import nl.elletec.buienradar.shared.compose.ui.PrimaryButton
import nl.elletec.buienradar.shared.compose.ui.TextCtaBody
import nl.elletec.buienradar.shared.compose.ui.TextH2
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.extensions.dpToPx
import nl.elletec.buienradar.shared.extensions.getActivity
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.main.MainMenuBadgeViewModel
import nl.elletec.buienradar.ui.settings.promotions.list.PromotionOffersListSubscriptionTypeModel
import nl.elletec.buienradar.ui.settings.promotions.list.PromotionOffersListUiState
import nl.elletec.buienradar.ui.settings.promotions.list.PromotionOffersListViewModel
import nl.elletec.buienradar.utils.compose.VerticalSpacer

/**
 * Entry point of the screen. A non-null scrollToPartnerId that matches an offer takes priority
 * over scrollToIndex, where -1 means no scroll. Partner clicks go to onSearchTextChanged and the
 * app bar back arrow goes to onCloseClicked.
 */
@Composable
fun PromotionOffersListCompose(
    viewModel: PromotionOffersListViewModel,
    analyticsViewModel: AnalyticsViewModel,
    menuBadgeViewModel: MainMenuBadgeViewModel,
    scrollToPartnerId: String? = null,
    scrollToIndex: Int = -1,
    selectedPartnerId: String? = null,
    onSearchTextChanged: (partnerId: String) -> Unit = { doNothing },
    onCloseClicked: () -> Unit = { doNothing },
) {
    // Wrapped in remember with no key so the lambda passed down keeps one identity across
    // recompositions; because of that it keeps calling the callback captured on first composition.
    val onPartnerClickEvent = remember { { id: String -> onSearchTextChanged(id) } }
    val onBackPressClickEvent = remember { { onCloseClicked() } }
    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        topBar = {
            GeneralAppBar(
                title = stringResource(R.string.promotion_offers_details_list_title),
                onBackClick = { onBackPressClickEvent() },
            )
        },
        containerColor = BRTheme.colors.backgroundTintSecondary2,
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Until the LiveData delivers a value the initial Loading state is used, so the
                // first frame always shows the loading view.
                val promotionOffersState by viewModel.getUiObservable().observeAsState(initial = PromotionOffersListUiState.Loading)
                // Binding the state to a local val lets the Success branch smart-cast it and pass
                // the typed state on.
                when (val state = promotionOffersState) {
                    is PromotionOffersListUiState.Error ->
                        ErrorScreen {
                            // try again when pressed
                            viewModel.fetchPromotions()
                        }

                    is PromotionOffersListUiState.Loading ->
                        LoadingScreen()

                    is PromotionOffersListUiState.Success ->
                        SuccessScreen(
                            success = state,
                            viewModel = viewModel,
                            analyticsViewModel = analyticsViewModel,
                            menuBadgeViewModel = menuBadgeViewModel,
                            scrollToPartnerId = scrollToPartnerId,
                            scrollToIndex = scrollToIndex,
                            selectedPartnerId = selectedPartnerId,
                            onSearchTextChanged = onPartnerClickEvent
                        )
                }
            }
        },
    )
}

/**
 * Body for a loaded state: lays out the offer list and the purchase sheet, drives the one-off
 * scroll to a requested entry and registers the badge reset. scrollToIndex counts offers only, not
 * the header items.
 */
@Composable
private fun SuccessScreen(
    success: PromotionOffersListUiState.Success,
    viewModel: PromotionOffersListViewModel,
    analyticsViewModel: AnalyticsViewModel,
    menuBadgeViewModel: MainMenuBadgeViewModel,
    scrollToPartnerId: String? = null,
    scrollToIndex: Int = -1,
    selectedPartnerId: String?,
    onSearchTextChanged: (partnerId: String) -> Unit = { doNothing }
) {

    // The list state is hoisted here so the LaunchedEffect below scrolls the same LazyColumn that
    // PromotionOffersList draws.
    val lazyState: LazyListState = rememberLazyListState()

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The list is anchored to the parent top and the sheet to the parent bottom, so the sheet
        // overlays the lower part of the list.
        val (listRef, bottomSheetRef) = createRefs()

        PromotionOffersList(
            modifier = Modifier.constrainAs(ref = listRef, constrainBlock = {
                top.linkTo(parent.top, 0.dp)
            }),
            success = success,
            viewModel = viewModel,
            analyticsViewModel = analyticsViewModel,
            listState = lazyState,
            onPartnerClicked = onSearchTextChanged
        )

        // Recomputed only when a different list instance arrives, because the list is the remember
        // key.
        val hasNoOffers by remember(success.list) { derivedStateOf { success.list.isEmpty() } }

        // With an empty offer list no sheet is composed, so the purchase button is absent.
        if (!hasNoOffers) {
            BottomSheetCompose(
                modifier = Modifier.constrainAs(ref = bottomSheetRef, constrainBlock = {
                    bottom.linkTo(parent.bottom, 0.dp)
                }),
                success = success,
                viewModel = viewModel,
                analyticsViewModel = analyticsViewModel,
                selectedPartnerId = selectedPartnerId,
            )
        }
    }

    // scroll the list to the requested partner, or else to the requested index
    val imageOffset: Int = -dpToPx(dp = BRTheme.dimens.xSmall).toInt()
    // Keyed on the list, so the scroll runs once per new list, not on every recomposition.
    // Example: if scrollToPartnerId matches the offer at position 3, the list scrolls to item 5.
    // If no offer matches, including when the id is null, indexOfFirst gives -1 and scrollToIndex
    // is used instead. If both are -1, no scroll happens. The scroll offset is the negated xSmall
    // dimension converted to pixels.
    LaunchedEffect(
        success.list
    ) {
        // indexOfFirst returns -1 when nothing matches, which the check below treats as not found.
        var index = success.list.indexOfFirst { it.partnerId == scrollToPartnerId }
        if (index <= -1) {
            index = scrollToIndex
        }
        if (index > -1) {
            // the list starts with the top info and title items, so skip those two
            lazyState.animateScrollToItem(index = index + 2, scrollOffset = imageOffset)
        }
    }

    // reset the settings badge after closing the screen
    val settingsBadge by menuBadgeViewModel.settingsBadge.observeAsState()
    // The ON_STOP effect is registered only when the badge value is non-null, carries a number and
    // has hasBadge set to true.
    if (settingsBadge?.number != null) {
        when {
            settingsBadge?.hasBadge == true ->
                LifecycleEventEffect(Lifecycle.Event.ON_STOP) {
                    // Runs on every ON_STOP while this composable is in the composition, and
                    // passes the offer list shown at that time to the view model.
                    menuBadgeViewModel.clearSettingsBadge(success.list)
                }
        }
    }
}

/**
 * Collapsible purchase sheet. Its expanded flag decides the scrim, the option list, the back
 * handling, the button label and what the button press does.
 */
@Composable
private fun BottomSheetCompose(
    modifier: Modifier,
    success: PromotionOffersListUiState.Success,
    viewModel: PromotionOffersListViewModel,
    analyticsViewModel: AnalyticsViewModel,
    selectedPartnerId: String?,
) {

    // rememberSaveable keeps the expanded flag across configuration changes and activity
    // recreation, not only across recompositions.
    val isExpanded = rememberSaveable { mutableStateOf(false) }
    // Enabled only while expanded, so back first collapses the sheet; when collapsed, back is left
    // to the normal handling.
    BackHandler(isExpanded.value) { isExpanded.value = false }
    Box(modifier = modifier) {
        if (isExpanded.value) {
            // dimmed background that collapses the sheet when tapped
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(BRTheme.colors.backgroundAlphaStrong)
                    .noRippleClickable { isExpanded.value = false }
            )
        }
        // Aligned to the bottom of the Box so the sheet stays at the bottom edge while the scrim
        // fills the area above it.
        Surface(
            modifier = Modifier.align(Alignment.BottomCenter),
            shape = BRTheme.shapes.topRoundedBottomSheetLarge,
            color = BRTheme.colors.backgroundBottomSheet,
            shadowElevation = BRTheme.dimens.xxSmall,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(BRTheme.dimens.normal)
            ) {
                // Options animate in and out with the expanded flag instead of appearing abruptly.
                AnimatedVisibility(
                    visible = isExpanded.value,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Column {
                        // One option per subscription type; the option equal to
                        // selectedSubscriptionType is drawn as selected. A click only calls
                        // setSelectedSubscriptionType, so the checked option changes only when a
                        // later state carries the new selection.
                        success.subscriptionTypes.forEach { subscriptionType ->
                            SubscriptionOption(
                                subscriptionType = subscriptionType,
                                isSelected = subscriptionType == success.selectedSubscriptionType,
                                subscriptionPricing = success.subscriptionPrice,
                                onSubscriptionClicked = { viewModel.setSelectedSubscriptionType(it) },
                            )
                            // Added after every option, including the last, which separates the
                            // options from the button.
                            Spacer(Modifier.height(BRTheme.dimens.small))
                        }
                    }
                }
                // Resolved during composition and captured by the click handler; if no activity is
                // found, the purchase press does nothing.
                val activity = LocalContext.current.getActivity()
                // Collapsed: the label is the trial-available text when isTrialAvailable is true,
                // otherwise the no-trial text. Expanded: the label follows the selected type. The
                // inner when has no else branch, so every subtype of SubscriptionType needs a
                // branch here.
                val buttonTextRes =
                    if (isExpanded.value) {
                        when (success.selectedSubscriptionType) {
                            is SubscriptionType.PlusWithoutTrial -> R.string.promotion_offers_list_get_buienradar_no_trial
                            is SubscriptionType.PlusWithTrial -> R.string.promotion_offers_list_get_buienradar_with_trial
                        }
                    } else {
                        if (success.isTrialAvailable)
                            R.string.promotion_offers_list_subscription_trial_available_button
                        else
                            R.string.promotion_offers_list_get_buienradar_no_trial
                    }
                // Resolved once here because the same text is the button label and the analytics
                // label.
                val buttonTextStr = stringResource(id = buttonTextRes)
                // A two-step button: the first press expands the sheet, and a press while expanded
                // tracks and starts the purchase.
                PrimaryButton(
                    text = buttonTextStr,
                    onClick = {
                        if (isExpanded.value) {
                            if (activity != null) {
                                // Tracked before the purchase is started. The selected partner id
                                // is both the event source and the purchase placementId, and
                                // isTrial is true only for PlusWithTrial.
                                analyticsViewModel.trackEvent(
                                    BuyPlusClicked(
                                        source = selectedPartnerId,
                                        isTrial = success.selectedSubscriptionType is SubscriptionType.PlusWithTrial,
                                        snowPlowEventInfo = viewModel.getSnowPlowBuyBrPlusInfo(
                                            label = buttonTextStr,
                                            type = success.selectedSubscriptionType
                                        )
                                    )
                                )
                                // The purchase needs an Activity, which is why the whole branch is
                                // guarded by the null check above.
                                viewModel.getBrPlus(
                                    activity = activity,
                                    subscriptionType = success.selectedSubscriptionType,
                                    placementId = selectedPartnerId,
                                )
                            }
                        } else {
                            // The first press only reveals the options, so a purchase always
                            // starts from the expanded sheet with a visible selection.
                            isExpanded.value = true
                        }
                    }
                )
            }
        }
    }
}

/**
 * One selectable subscription card: the border color and radio button show isSelected, and the
 * title and optional body text are picked from the type and its billing period.
 */
@Composable
internal fun SubscriptionOption(
    subscriptionType: SubscriptionType,
    isSelected: Boolean,
    subscriptionPricing: SubscriptionPricing,
    onSubscriptionClicked: (SubscriptionType) -> Unit = { doNothing },
) {
    // Remembered without a key, so the lambda keeps one identity and calls the callback captured
    // on first composition.
    val onSubscriptionButtonClick = remember { { type: SubscriptionType -> onSubscriptionClicked(type) } }
    Surface(
        modifier = Modifier,
        shape = BRTheme.shapes.roundedCornerMedium,
        color = BRTheme.colors.backgroundTintTertiary3,
        border = BorderStroke(
            1.dp,
            if (isSelected) BRTheme.colors.buttonTabBackgroundActive else BRTheme.colors.dividerTertiary
        ),
    ) {
        // The row and the radio button both call the same callback, so a tap anywhere on the card
        // selects that type.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .padding(BRTheme.dimens.small)
                .noRippleClickable { onSubscriptionButtonClick(subscriptionType) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(end = BRTheme.dimens.small)
            ) {
                BRRadioButton(
                    checked = isSelected,
                    onUpdate = { onSubscriptionButtonClick(subscriptionType) }
                )
            }
            Column {
                // Example mapping: both monthly variants show the monthly cost. PlusWithoutTrial
                // yearly shows the yearly cost. PlusWithTrial yearly shows the trial title built
                // from the trial period string.
                val title = when (subscriptionType) {
                    is SubscriptionType.PlusWithTrial -> when (subscriptionType.subscriptionTime) {
                        SubscriptionTime.MONTHLY -> stringResource(
                            R.string.promotion_offers_list_subscription_monthly_cost,
                            subscriptionPricing.monthlyValue
                        )

                        SubscriptionTime.YEARLY -> stringResource(
                            R.string.promotion_offers_list_plus_with_trial_title,
                            subscriptionPricing.getTrialPeriodString()
                        )
                    }

                    is SubscriptionType.PlusWithoutTrial -> when (subscriptionType.subscriptionTime) {
                        SubscriptionTime.MONTHLY -> stringResource(
                            R.string.promotion_offers_list_subscription_monthly_cost,
                            subscriptionPricing.monthlyValue
                        )

                        SubscriptionTime.YEARLY -> stringResource(
                            R.string.promotion_offers_list_subscription_yealy_cost,
                            subscriptionPricing.yearlyValue
                        )
                    }
                }
                TextRegularBody(
                    text = title,
                    type = TextType.BOLD
                )
                // Only the yearly trial option gets a second line with the yearly price, since its
                // title carries the trial period instead of a price.
                if (subscriptionType is SubscriptionType.PlusWithTrial &&
                    subscriptionType.subscriptionTime == SubscriptionTime.YEARLY
                ) {
                    TextRegularBody(
                        modifier = Modifier
                            .padding(top = BRTheme.dimens.xSmall),
                        text = stringResource(
                            R.string.promotion_offers_list_plus_with_trial_body,
                            subscriptionPricing.yearlyValue
                        )
                    )
                }
            }
        }
    }
}

/**
 * True when the type is either Plus variant with a YEARLY period. Example: PlusWithTrial MONTHLY
 * gives false and PlusWithoutTrial YEARLY gives true.
 */
internal fun isYearlyPlus(subscriptionType: SubscriptionType): Boolean {
    return subscriptionType is SubscriptionType.PlusWithoutTrial && subscriptionType.subscriptionTime == SubscriptionTime.YEARLY ||
            subscriptionType is SubscriptionType.PlusWithTrial && subscriptionType.subscriptionTime == SubscriptionTime.YEARLY
}

/**
 * Scrollable content of the success view: a feature block, then a title and one card per offer
 * when offers exist. The caller owns the scroll state.
 */
@Composable
private fun PromotionOffersList(
    modifier: Modifier,
    success: PromotionOffersListUiState.Success,
    viewModel: PromotionOffersListViewModel,
    analyticsViewModel: AnalyticsViewModel,
    listState: LazyListState,
    onPartnerClicked: (partnerId: String) -> Unit = { doNothing }
) {
    // The caller's modifier is chained after the width, padding and test tag, so its constraints
    // are applied last.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = BRTheme.dimens.xSmall)
            .testTag("testTagColumn")
            .then(modifier),
        state = listState
    ) {
        // The header takes list index 0 and the title index 1, which is why the scroll in
        // SuccessScreen adds 2 to an offer position.
        item(key = "top_info") {
            val isYearlySelected by remember(success.selectedSubscriptionType) {
                derivedStateOf { isYearlyPlus(success.selectedSubscriptionType) }
            }
            Column(
                modifier = Modifier.padding(vertical = BRTheme.dimens.normal)
            ) {
                // Each feature row is followed by a spacer because twoLines is passed as true.
                success.plusInfoList.forEach { model ->
                    IconTextRow(
                        item = model,
                        twoLines = true
                    )
                }
            }
        }

        // The title item exists only when there are offers.
        if (success.list.isNotEmpty()) {
            item(key = "title") {
                TextH2(
                    modifier = Modifier.padding(top = BRTheme.dimens.small, bottom = BRTheme.dimens.small),
                    text = stringResource(R.string.promotion_offers_list_title)
                )
            }
        }

        // Keyed by partnerId so items keep their identity across updates. LazyColumn requires
        // unique keys, so two offers with the same partnerId would make the list fail.
        items(
            items = success.list,
            key = { it.partnerId }
        ) { item ->
            PromotionOfferClickableCard(
                item = item,
                onPartnerClicked = onPartnerClicked
            )
        }
    }
}

/**
 * Non-clickable offer card with the image, an optional no-trial chip, the name and the short
 * description.
 */
@Composable
private fun PromotionOfferCard(
    item: PromotionOffersForUser,
    showNoTrialChip: Boolean,
) {
    BRCard(
        containerColor = BRTheme.colors.backgroundTintPrimary,
        shape = BRTheme.shapes.roundedCornerLarge,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(BRTheme.dimens.small),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            BRUrlAsyncImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape = BRTheme.shapes.roundedCornerLarge)
                    .background(color = BRTheme.colors.transparent),
                url = item.promoPicture,
                contentDescription = null,
            )
            // Example: isTrialAvailable false with showNoTrialChip true shows the chip; any other
            // combination shows a small spacer instead.
            val trialNotAvailable by remember(item.isTrialAvailable, showNoTrialChip) {
                derivedStateOf { !item.isTrialAvailable && showNoTrialChip }
            }
            if (trialNotAvailable) {
                BRChip(
                    Modifier
                        .padding(top = BRTheme.dimens.xSmall),
                    stringResource(id = R.string.promotion_offers_list_no_trial_available),
                    BRTheme.colors.buttonTabBackgroundActive
                )
            } else {
                VerticalSpacer(BRTheme.dimens.xSmall)
            }
            // A null display name or description is shown as empty text rather than skipped, so
            // the card layout stays the same.
            TextH2(
                modifier = Modifier
                    .padding(top = BRTheme.dimens.xSmall),
                text = item.displayName ?: ""
            )
            TextRegularBody(
                modifier = Modifier
                    .padding(top = BRTheme.dimens.xSmall),
                text = item.shortDescription ?: ""
            )
        }
    }
}

/**
 * Offer card with a wide image, name and description, and a right-aligned link text that reports
 * the partner id when tapped.
 */
@Composable
private fun PromotionOfferClickableCard(
    item: PromotionOffersForUser,
    onPartnerClicked: (partnerId: String) -> Unit = { doNothing },
) {
    BRCard(
        containerColor = BRTheme.colors.backgroundTintPrimary,
        shape = BRTheme.shapes.roundedCornerLarge,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(BRTheme.dimens.small),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // FillWidth scales the image to the card width and lets its height follow the image
            // aspect ratio.
            BRUrlAsyncImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape = BRTheme.shapes.roundedCornerLarge)
                    .background(color = BRTheme.colors.transparent),
                url = item.promoPicture,
                contentDescription = null,
                scale = ContentScale.FillWidth,
            )

            TextH2(
                modifier = Modifier
                    .padding(top = BRTheme.dimens.small),
                text = item.displayName ?: ""
            )
            TextRegularBody(
                modifier = Modifier
                    .padding(top = BRTheme.dimens.xSmall),
                text = item.shortDescription ?: ""
            )
            // The offer whose partnerId equals this literal always gets the link with the
            // more-info label, even when it is not selectable.
            val showStaatsBosBeheerCard =
                item.partnerId == "staatsbosbeheer"
            // Example: a selectable offer with another id gets the link with the "more" label; an
            // unselectable offer with another id gets no link.
            if (item.isSelectable || showStaatsBosBeheerCard) {
                TextCtaBody(
                    modifier = Modifier
                        .fillMaxWidth()
                        .noRippleClickable {
                            // Only the link text is clickable, not the whole card; in this screen
                            // the callback is the onSearchTextChanged passed to the entry point.
                            onPartnerClicked(item.partnerId)
                        }
                        .padding(top = BRTheme.dimens.small),
                    text = stringResource(
                        if (showStaatsBosBeheerCard) R.string.promotion_offers_list_more_info
                        else R.string.promotion_offers_list_more
                    ),
                    align = TextAlign.End
                )
            }
        }
    }
}

/**
 * One feature line: an icon followed by a string resource, formatted with textValue when one is
 * present. When twoLines is true, a spacer follows the row.
 */
@Composable
private fun IconTextRow(
    item: PromotionOffersListSubscriptionTypeModel,
    twoLines: Boolean
) {
    Row(
        modifier = Modifier.padding(horizontal = BRTheme.dimens.small),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The empty content description leaves the icon without a spoken label.
        Image(
            painter = painterResource(item.icon),
            contentDescription = ""
        )
        // A non-null textValue is used as the format argument of the resource; otherwise the
        // resource text is used as is.
        val textStr =
            if (item.textValue != null) stringResource(
                item.text,
                item.textValue
            ) else stringResource(item.text)
        TextRegularBody(
            modifier = Modifier
                .padding(start = BRTheme.dimens.xSmall),
            text = textStr
        )
    }

    // The spacer sits outside the Row, so it adds space below the row in the parent column rather
    // than inside the row.
    if (twoLines) {
        Spacer(Modifier.height(BRTheme.dimens.small))
    }
}
