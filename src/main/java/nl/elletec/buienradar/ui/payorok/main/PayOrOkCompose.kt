/*
 * Shows a choice screen between a subscription option and an ads option, driven by the view
 * model's uiState: a loading screen, the full content, or a hand-off to the caller's forward
 * navigation. Tapping either option card calls viewModel.setSelectedOptionType. The primary button
 * sends the current selection to onButtonClick, together with trial availability and the button's
 * resolved text. Back presses are caught at all times and only open a dialog that closes itself. A
 * shared MutableFloatState carries the promotions section's y position from its
 * onGloballyPositioned callback to a bullet link, which scrolls the page to it.
 */
package nl.elletec.buienradar.ui.payorok.main

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.coroutines.launch
import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.BRAlertDialogSingleButton
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionPricing
import nl.elletec.buienradar.extensions.getTrialPeriodString
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.BRRadioButton
import nl.elletec.buienradar.shared.compose.ui.LoadingScreen
import nl.elletec.buienradar.shared.compose.ui.PrimaryButton
import nl.elletec.buienradar.shared.compose.ui.TextCaption
import nl.elletec.buienradar.shared.compose.ui.TextH2
import nl.elletec.buienradar.shared.compose.ui.TextH3
import nl.elletec.buienradar.shared.compose.ui.TextInterface
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.ui.today.promotions.PromotionOffersDisplay
import nl.elletec.buienradar.ui.today.promotions.PromotionOffersViewCompose
import nl.elletec.buienradar.utils.compose.VerticalSpacer

/**
 * Entry point of the screen. It renders one branch per state and leaves every navigation decision
 * to the caller's callbacks.
 */
@Composable
fun PayOrOkCompose(
    payOrOkViewModel: PayOrOkViewModel,
    onNavigateForward: () -> Unit,
    onTermsClick: () -> Unit,
    onLoginClick: () -> Unit,
    onButtonClick: (selectedPayOrOkOption: PayOrOkOptionType, isTrialAvailable: Boolean, buttonText: String) -> Unit,
    onVendorListClick: () -> Unit,
) {
    // collectAsState triggers a recomposition for each new state, so the when below and the
    // LaunchedEffect key always see the latest value.
    val uiState = payOrOkViewModel.uiState.collectAsState().value
    when (uiState) {
        PayOrOkUiState.Loading -> {
            LoadingScreen()
        }

        is PayOrOkUiState.ShowUi -> {
            PayOrOkContent(
                uiState, payOrOkViewModel, onTermsClick, onLoginClick, onButtonClick, onVendorListClick,
            )
        }

        // No UI is drawn for this state. The actual navigation runs in the LaunchedEffect below,
        // after composition.
        PayOrOkUiState.NavigateForward -> doNothing
    }

    // The dialog sits outside the when block, so back is also intercepted while loading and while
    // navigating forward.
    BackConfirmationDialog()

    // Leave the screen once the state says to navigate forward.
    LaunchedEffect(uiState) {
        // The effect is keyed on uiState, so it restarts on each state change. A state equal to
        // the previous one does not start it again, so onNavigateForward fires once per switch
        // into NavigateForward.
        if (uiState is PayOrOkUiState.NavigateForward) {
            onNavigateForward()
        }
    }
}

/**
 * Back never leaves the screen through this handler. It only shows a message whose single button
 * and whose dismissal both just hide it again.
 */
@Composable
private fun BackConfirmationDialog() {
    val showDialog = remember { mutableStateOf(false) }

    // Toggling instead of setting true means a back press that reaches this handler while the
    // dialog is open hides it.
    BackHandler(enabled = true) { showDialog.toggle() }

    if (showDialog.value) {
        val title = stringResource(R.string.pay_or_ok_dialog_text)
        val continueText = stringResource(R.string.pay_or_ok_dialog_continue)

        BRAlertDialogSingleButton(
            title = title,
            confirmButtonText = continueText,
            onButtonClick = { showDialog.closeDialog() },
            onDismiss = { showDialog.closeDialog() },
        )
    }
}

/**
 * Flips the flag in place; the BackHandler uses it to open and close the dialog.
 */
private fun MutableState<Boolean>.toggle() {
    value = !value
}

private fun MutableState<Boolean>.closeDialog() {
    value = false
}

/**
 * One checkmark row whose text is an HTML string resource. It can take a format argument and a
 * clickable span tied to the first occurrence of linkText.
 */
@Composable
private fun BulletItem(
    @StringRes stringRes: Int,
    formatArg: String? = null,
    hasSpacer: Boolean = true,
    linkText: String? = null,
    onClick: (() -> Unit)? = null,
) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier) {
        Image(
            painter = painterResource(id = R.drawable.promotions_checkmark),
            contentDescription = "",
        )
        // With formatArg null the resource is read without arguments; otherwise formatArg fills
        // the resource's placeholder.
        val actualText = formatArg?.let {
            stringResource(stringRes, formatArg)
        } ?: stringResource(stringRes)

        val annotatedString = AnnotatedString.fromHtml(
            actualText,
        )

        // A link is added only when both linkText and onClick are given. Its range is searched in
        // the text after HTML parsing, so tags do not shift it: in "See offers below" with
        // linkText "offers", start is 4 and end is 10.
        val annotatedStringWithLinks = buildAnnotatedString {
            append(annotatedString)
            linkText?.let {
                onClick?.let {
                    addLink(
                        LinkAnnotation.Clickable(
                            tag = "tag",
                            linkInteractionListener = { onClick() },
                        ),
                        start = annotatedString.indexOf(linkText),
                        end = annotatedString.indexOf(linkText) + linkText.length,
                    )
                }
            }
        }

        TextRegularBody(
            modifier = Modifier.padding(start = BRTheme.dimens.xSmall),
            text = annotatedStringWithLinks,
        )
    }

    // Callers pass false for the last bullet in a card, so no gap is left before the card's
    // border.
    if (hasSpacer) {
        Spacer(modifier = Modifier.height(BRTheme.dimens.xSmall))
    }
}

/**
 * Draws one selectable card. A chip is pinned to the top-left and straddles the card's top border,
 * and selection is highlighted through the background, the border colour and the radio button.
 */
@Composable
private fun PayOrOkOption(
    selectedType: PayOrOkOptionType?,
    optionType: PayOrOkOptionType,
    viewModel: PayOrOkViewModel,
    trialAvailable: Boolean,
    subscriptionPricing: SubscriptionPricing,
    content: @Composable ColumnScope.() -> Unit,
) {
    val density = LocalDensity.current
    // Holds the chip's measured height. It stays 0.dp until the chip's first onGloballyPositioned
    // call.
    val offsetHeight = remember { mutableStateOf(0.dp) }
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
    ) {
        val (body, chip) = createRefs()

        // The body starts half the chip's height lower, so the chip sits on its top border.
        val offsetPadding = if (offsetHeight.value == 0.dp) {
            // Before the chip is measured, a fixed normal gap is used. Afterwards the gap is half
            // the chip height, so a 32dp chip gives 16dp, and the body shifts once on the next
            // recomposition.
            BRTheme.dimens.normal
        } else {
            offsetHeight.value / 2
        }

        // The top padding comes before background and border in the chain, so the coloured,
        // bordered area starts at the chip's vertical centre. The later small padding insets the
        // content inside the border.
        Column(
            modifier = Modifier
                .constrainAs(body) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth()
                .padding(top = offsetPadding)
                .background(
                    color = if (selectedType == optionType) {
                        BRTheme.colors.backgroundTintTertiary1
                    } else {
                        BRTheme.colors.backgroundDefault
                    },
                )
                .border(
                    width = 1.dp,
                    color = if (selectedType == optionType) {
                        BRTheme.colors.buttonTabBackgroundActive
                    } else {
                        BRTheme.colors.dividerSecondary
                    },
                )
                .padding(BRTheme.dimens.small)
                .noRippleClickable(onClick = {
                    viewModel.setSelectedOptionType(optionType, trialAvailable)
                }),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            VerticalSpacer(BRTheme.dimens.small)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(end = BRTheme.dimens.small),
                    contentAlignment = Alignment.TopStart,
                ) {
                    BRRadioButton(
                        checked = selectedType == optionType,
                    ) {
                        viewModel.setSelectedOptionType(optionType, trialAvailable)
                    }
                }
                Column {
                    content()
                }
            }
        }

        // The chip's onClick is empty, so the chip only labels the card. It is declared after the
        // body and is therefore drawn on top of the border.
        AssistChip(
            onClick = {},
            label = {
                OptionLabelLambda(
                    type = optionType,
                    pricing = subscriptionPricing,
                )()
            },
            modifier = Modifier
                .constrainAs(chip) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }.padding(start = BRTheme.dimens.small2)
                .onGloballyPositioned { coordinates ->
                    with(density) {
                        // The chip height is reported in pixels. The density converts it to dp so
                        // it can be halved and used as padding above.
                        offsetHeight.value = coordinates.size.height.toDp()
                    }
                },
            shape = BRTheme.shapes.roundedCornerFull,
            colors = AssistChipDefaults.assistChipColors(
                containerColor = BRTheme.colors.buttonTabBackgroundActive,
            ),
            border = null,
        )
    }
}

/**
 * Lays out the scrollable page from top to bottom: logo and title, the two option cards, the
 * confirm button, the terms and login captions, an optional promotions section, and the legal text
 * with the vendor link.
 */
@Composable
private fun PayOrOkContent(
    success: PayOrOkUiState.ShowUi,
    viewModel: PayOrOkViewModel,
    onTermsClick: () -> Unit,
    onLoginClick: () -> Unit,
    onButtonClick: (selectedPayOrOkOption: PayOrOkOptionType, isTrialAvailable: Boolean, buttonText: String) -> Unit,
    onVendorListClick: () -> Unit,
) {
    val scrollState = rememberScrollState()
    // Written by the promotions Surface's onGloballyPositioned and read by the bullet link's
    // scroll, so that the two stay connected within this composition.
    val itemPosition = remember { mutableFloatStateOf(0f) }
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = BRTheme.colors.backgroundDefault)
            .verticalScroll(scrollState)
            .padding(horizontal = BRTheme.dimens.small)
            .padding(vertical = BRTheme.dimens.normal),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Image(
            painter = painterResource(id = R.drawable.buienradar_logo_with_name),
            contentDescription = null,
            modifier = Modifier.width(127.dp),
        )

        TextH2(
            modifier = Modifier.padding(vertical = BRTheme.dimens.small),
            text = if (success.username != null) {
                stringResource(R.string.pay_or_ok_title_logged_in, success.username)
            } else {
                stringResource(R.string.pay_or_ok_title)
            },
        )

        // Null means nothing is chosen yet. Both cards then render unselected and the button is
        // disabled.
        val selectedType = success.selectedOptionType
        PayOrOkOption(
            selectedType, PayOrOkOptionType.SUBSCRIPTION, viewModel,
            success.isTrialAvailable, success.subscriptionPricing,
        ) {
            TextH3(text = stringResource(R.string.pay_or_ok_plus_title))
            if (success.isTrialAvailable) {
                TextRegularBody(
                    modifier = Modifier.padding(top = BRTheme.dimens.xSmall),
                    text = stringResource(
                        R.string.pay_or_ok_plus_subtitle,
                        success.subscriptionPricing.getTrialPeriodString(),
                    ),
                )
            }

            Spacer(modifier = Modifier.height(BRTheme.dimens.xSmall))

            BulletItem(R.string.pay_or_ok_plus_bullet_1)
            // The Netherlands variant shows bullets 2 and 4, with bullet 2 linking down to the
            // promotions; every other case shows bullet 5 instead.
            if (success.isNetherlands) {
                val helperText = stringResource(R.string.pay_or_ok_plus_bullet_2_helper)
                BulletItem(
                    stringRes = R.string.pay_or_ok_plus_bullet_2,
                    formatArg = success.offersValue,
                    linkText = helperText,
                    onClick = {
                        coroutineScope.launch {
                            // The stored y is a Float in pixels. toInt truncates it, because
                            // animateScrollTo takes an Int scroll offset.
                            scrollState.animateScrollTo(itemPosition.getItemPosition().toInt())
                        }
                    },
                )

                BulletItem(R.string.pay_or_ok_plus_bullet_4)
            } else {
                BulletItem(R.string.pay_or_ok_plus_bullet_5)
            }

            BulletItem(R.string.pay_or_ok_plus_bullet_3, hasSpacer = false)
        }

        PayOrOkOption(
            selectedType, PayOrOkOptionType.ADS, viewModel, success.isTrialAvailable, success.subscriptionPricing,
        ) {
            with(HeaderContentLambda) { invoke() }
        }

        VerticalSpacer(BRTheme.dimens.normal)

        // success.buttonText is a string resource id. The resolved text is shown and is also
        // handed to onButtonClick.
        val buttonText = stringResource(success.buttonText)
        PrimaryButton(
            text = buttonText,
            enabled = success.selectedOptionType != null,
            onClick = {
                success.selectedOptionType?.let { selectedOptionType ->
                    onButtonClick(selectedOptionType, success.isTrialAvailable, buttonText)
                }
            },
        )

        TextCaption(
            Modifier
                .fillMaxWidth()
                .padding(top = BRTheme.dimens.small)
                .noRippleClickable(
                    onClick = onTermsClick,
                ),
            text = AnnotatedString.fromHtml(stringResource(R.string.pay_or_ok_main_caption)),
            color = BRTheme.colors.textGhost,
        )

        // The login link appears only for users who are not logged in.
        if (!success.isLoggedIn) {
            TextInterface(
                Modifier
                    .fillMaxWidth()
                    .padding(top = BRTheme.dimens.small)
                    .noRippleClickable(
                        onClick = onLoginClick,
                    ),
                text = AnnotatedString.fromHtml(stringResource(R.string.pay_or_ok_login)),
            )
        }

        // When promotions are hidden, the Surface is not composed and itemPosition is not updated,
        // so the scroll link uses its last stored value.
        if (success.promotionOffersDisplay != PromotionOffersDisplay.Hide) {
            HorizontalDivider(
                modifier = Modifier.padding(vertical = BRTheme.dimens.large),
                color = BRTheme.colors.dividerPrimary,
            )

            Surface(
                modifier = Modifier.onGloballyPositioned { coordinates ->
                    itemPosition.storeItemPosition(coordinates)
                },
                shape = BRTheme.shapes.roundedCornerMedium,
                color = BRTheme.colors.backgroundTintPrimary,
                shadowElevation = BRTheme.dimens.xxSmall,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(BRTheme.dimens.small),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    TextH3(
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = BRTheme.dimens.small),
                        text = success.promoTitleText,
                    )
                    PromotionOffersViewCompose(
                        modifier = Modifier.fillMaxWidth(),
                        display = success.promotionOffersDisplay,
                    )
                }
            }
        }

        HorizontalDivider(
            modifier = Modifier.padding(vertical = BRTheme.dimens.large),
            color = BRTheme.colors.dividerPrimary,
        )

        TextInterface(
            text = stringResource(R.string.pay_or_ok_legal_title),
            type = TextType.BOLD,
        )
        // The vendor count fills the legal text's placeholder before the HTML is parsed.
        TextInterface(
            text = AnnotatedString.fromHtml(stringResource(R.string.pay_or_ok_legal_text, success.numberOfVendors)),
        )
        // Underlined text acting as a link; taps go to onVendorListClick without a ripple.
        TextInterface(
            Modifier
                .padding(top = BRTheme.dimens.small)
                .noRippleClickable(onClick = onVendorListClick),
            text = stringResource(R.string.pay_or_ok_legal_partners),
            withUnderline = true,
        )
    }
}

/**
 * This holds the promotions Surface's y within the scrolled column content, as last reported by
 * onGloballyPositioned. It stays 0f while promotions are hidden, so the bullet link then scrolls
 * to the top.
 */
internal fun MutableFloatState.getItemPosition() = this.floatValue

/**
 * Its only caller is storeItemPosition, so the position changes only through layout callbacks.
 */
private fun MutableFloatState.setItemPosition(value: Float) {
    this.floatValue = value
}

/**
 * This runs on every reposition of the Surface. The value is the Surface's offset in the column
 * content, which does not change when the content is scrolled.
 */
private fun MutableFloatState.storeItemPosition(coordinates: LayoutCoordinates) {
    // Only y is kept, because the page scrolls vertically only.
    setItemPosition(coordinates.positionInParent().y)
}
