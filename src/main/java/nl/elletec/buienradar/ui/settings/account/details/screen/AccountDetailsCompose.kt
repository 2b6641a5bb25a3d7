/*
 * Shows the account details screen: an app bar above a body that follows the view model's
 * user-info state and shows a loading view, an error view with retry, or the account content. The
 * account content puts the first name, last name and email rows in a constraint layout, aligned on
 * a shared barrier. Below them come the account settings, logout and delete actions, then a
 * subscriptions footer whose card and prompt depend on whether the user has a subscription. Click
 * callbacks pass from the entry composable down to the controls, and the ones that take a String
 * receive the localized label of the tapped control.
 */
package nl.elletec.buienradar.ui.settings.account.details.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.SpanStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.GeneralAppBar
import nl.elletec.buienradar.extensions.getSpanStylesWithPlaceholders
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.ErrorScreen
import nl.elletec.buienradar.shared.compose.ui.LoadingScreen
import nl.elletec.buienradar.shared.compose.ui.PrimaryButton
import nl.elletec.buienradar.shared.compose.ui.SecondaryButton
import nl.elletec.buienradar.shared.compose.ui.TextCaption
import nl.elletec.buienradar.shared.compose.ui.TextH3
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextRegularBodyUnderlined
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.ui.settings.account.details.binding.AccountDetailsUiState
import nl.elletec.buienradar.ui.settings.account.details.viewmodel.AccountDetailsViewModel

/**
 * Entry point for the screen. Every callback defaults to a no-op, so a caller passes only the ones
 * it handles. The app bar stays visible in all three states; only the part below it changes.
 */
@Composable
fun AccountDetailsCompose(
    accountDetailsViewModel: AccountDetailsViewModel,
    logoutAction: (String) -> Unit = { doNothing },
    settingsNavigate: (String) -> Unit = { doNothing },
    deleteAction: (String) -> Unit = { doNothing },
    subscriptionNavigate: () -> Unit = { doNothing },
    appBarClick: () -> Unit = { doNothing },
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .background(BRTheme.colors.backgroundDefault),
    ) {
        GeneralAppBar(
            title = stringResource(R.string.my_account_details_title),
            onBackClick = { appBarClick() },
        )

        // Loading is the initial value, so the loading view shows until the LiveData holds a
        // value. Each later emission recomposes the when block below.
        val userInfo = accountDetailsViewModel.userInfo.observeAsState(AccountDetailsUiState.Loading)
        // The subject is bound to result so the ShowUi branch receives the smart-cast state and
        // its data. Loading and Error are matched by equality, with no is check.
        when (val result = userInfo.value) {
            AccountDetailsUiState.Loading -> LoadingScreen()
            is AccountDetailsUiState.ShowUi -> ShowSuccess(result, logoutAction, settingsNavigate, deleteAction, subscriptionNavigate)
            // Retry asks the view model to fetch again. The screen switches away from the error
            // view only when the LiveData emits a new state.
            AccountDetailsUiState.Error -> ErrorScreen(onClick = { accountDetailsViewModel.getUserInfo(true) })
        }
    }
}

/**
 * Builds the content for a loaded account: the detail rows, the action buttons and the
 * subscription footer, forwarding the callbacks unchanged.
 */
@Composable
private fun ShowSuccess(
    ui: AccountDetailsUiState.ShowUi,
    logoutAction: (String) -> Unit = { doNothing },
    settingsNavigate: (String) -> Unit = { doNothing },
    deleteAction: (String) -> Unit = { doNothing },
    subscriptionNavigate: () -> Unit = { doNothing },
) {
    val userInfo = ui.userInfo

    // verticalScroll comes before padding, so the padding sits inside the scrollable content and
    // scrolls with it.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(BRTheme.dimens.normal),
    ) {
        TextH3(text = stringResource(R.string.my_account_details_subtitle))

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = BRTheme.dimens.small),
        ) {
            // Six references, one for each label and value in the three rows.
            val (nameLabel, firstName, lastNameLabel, lastName, emailLabel, username) = createRefs()
            // Values line up after the widest of the three labels
            val barrier = createEndBarrier(nameLabel, lastNameLabel, emailLabel)

            // A null or empty name is shown as "-". For example, firstName "" gives "-", while a
            // non-empty value is shown unchanged.
            val firstNameValue = userInfo.firstName.takeIf { it.isNullOrEmpty().not() } ?: "-"
            val lastNameValue = userInfo.lastName.takeIf { it.isNullOrEmpty().not() } ?: "-"

            TextRegularBody(
                text = stringResource(R.string.my_account_details_first_name),
                modifier = Modifier.constrainAs(nameLabel) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                type = TextType.BOLD
            )

            // The value's bottom is linked to its label's bottom, so both sit on the same line.
            // fillToConstraints limits the width to the space between the barrier and the parent
            // end. With maxLines = 1, a long name does not wrap onto the next row.
            TextRegularBody(
                text = firstNameValue,
                modifier = Modifier
                    .constrainAs(firstName) {
                        start.linkTo(barrier)
                        bottom.linkTo(nameLabel.bottom)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .padding(start = BRTheme.dimens.small),
                maxLines = 1,
            )

            // Each label hangs from the bottom of the label above it, and this top padding sets
            // the gap between rows. The values follow because they are bottom-aligned to their
            // labels.
            TextRegularBody(
                text = stringResource(R.string.my_account_details_last_name),
                modifier = Modifier
                    .constrainAs(lastNameLabel) {
                        top.linkTo(nameLabel.bottom)
                        start.linkTo(parent.start)
                    }
                    .padding(top = BRTheme.dimens.small),
                type = TextType.BOLD
            )

            TextRegularBody(
                text = lastNameValue,
                modifier = Modifier
                    .constrainAs(lastName) {
                        start.linkTo(barrier)
                        bottom.linkTo(lastNameLabel.bottom)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .padding(start = BRTheme.dimens.small),
                maxLines = 1,
            )

            TextRegularBody(
                text = stringResource(R.string.my_account_details_email),
                modifier = Modifier
                    .constrainAs(emailLabel) {
                        top.linkTo(lastNameLabel.bottom)
                        start.linkTo(parent.start)
                    }
                    .padding(top = BRTheme.dimens.small),
                type = TextType.BOLD
            )

            // The username gets no "-" fallback, unlike the two name fields, and is shown exactly
            // as received.
            TextRegularBody(
                text = userInfo.username,
                modifier = Modifier
                    .constrainAs(username) {
                        start.linkTo(barrier)
                        bottom.linkTo(emailLabel.bottom)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .padding(start = BRTheme.dimens.small),
                maxLines = 1,
            )
        }

        // The label is resolved once during composition and captured in the click lambda, so
        // settingsNavigate receives the same localized text the button shows. The logout and
        // delete actions work the same way.
        val accountSettingsText = stringResource(R.string.my_account_details_account_settings)
        PrimaryButton(
            text = accountSettingsText,
            modifier = Modifier
                .padding(top = BRTheme.dimens.large)
                .padding(horizontal = BRTheme.dimens.xSmall),
            onClick = { settingsNavigate(accountSettingsText) },
        )

        val logoutText = stringResource(R.string.my_account_details_logout)
        SecondaryButton(
            text = logoutText,
            modifier = Modifier
                .padding(top = BRTheme.dimens.small)
                .padding(horizontal = BRTheme.dimens.xSmall),
            onClick = { logoutAction(logoutText) },
        )

        // The whole full-width row is the click target, drawn without a ripple. The icon has no
        // content description, so only the underlined text gives the row its meaning.
        val deleteText = stringResource(R.string.my_account_details_delete)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = BRTheme.dimens.large)
                .noRippleClickable { deleteAction(deleteText) },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.trash),
                contentDescription = null,
                tint = BRTheme.colors.textWarning,
            )

            TextRegularBodyUnderlined(
                text = deleteText,
                color = BRTheme.colors.textWarning,
                modifier = Modifier.padding(start = BRTheme.dimens.xSmall)
            )
        }

        // The footer goes inside the same scrolling column, so it scrolls together with the
        // details above it.
        recomposeShowSuccessFooter(ui, subscriptionNavigate)
    }
}

/**
 * Card summing up the subscription state. The title is always shown; the lines under it depend on
 * hasSubscription.
 */
@Composable
private fun SubscriptionCard(
    ui: AccountDetailsUiState.ShowUi,
) {
    // A rounded, tinted surface that spans the full width and has a small shadow.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = BRTheme.shapes.roundedCornerMedium,
        color = BRTheme.colors.backgroundTintPrimary,
        shadowElevation = BRTheme.dimens.xxxSmall,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_logo_buienradar),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = BRTheme.dimens.small)
                    .size(BRTheme.dimens.normal),
            )

            // weight(1f) gives the text column all the row width left after the logo and its
            // padding.
            Column(
                modifier = Modifier
                    .padding(vertical = BRTheme.dimens.small)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(BRTheme.dimens.xxSmall),
                horizontalAlignment = Alignment.Start,
            ) {
                TextRegularBody(
                    text = stringResource(ui.title),
                    type = TextType.BOLD
                )

                // With a subscription, the subtitle and the dated description each appear only
                // when their field is non-null. The description is formatted with
                // descriptionDatePlaceHolder as its argument. Without a subscription, the
                // description resource is shown with no format argument.
                if (ui.hasSubscription) {
                    if (ui.subTitle != null) {
                        TextRegularBody(text = stringResource(ui.subTitle))
                    }
                    if (ui.descriptionDatePlaceHolder != null) {
                        TextCaption(
                            text = stringResource(ui.description, ui.descriptionDatePlaceHolder),
                            color = BRTheme.colors.textGhost,
                        )
                    }
                } else {
                    TextCaption(
                        text = stringResource(ui.description),
                        color = BRTheme.colors.textGhost,
                    )
                }
            }
        }
    }
}

/**
 * Footer block: a divider with large spacing, the subscriptions heading, the card and, for users
 * without a subscription, a tappable prompt.
 */
@Composable
private fun recomposeShowSuccessFooter(
    ui: AccountDetailsUiState.ShowUi,
    subscriptionNavigate: () -> Unit = { doNothing },
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth(),
    ) {
        VerticalDivider(
            modifier = Modifier.padding(vertical = BRTheme.dimens.large),
            color = BRTheme.colors.dividerPrimary,
        )

        TextH3(
            modifier = Modifier,
            text = stringResource(R.string.my_account_details_my_subscriptions),
        )

        Spacer(modifier = Modifier.height(BRTheme.dimens.small))

        SubscriptionCard(ui)

        // Only users without a subscription get this prompt. The whole text calls
        // subscriptionNavigate, drawn without a ripple. The extension gets a bold SpanStyle for
        // each of the words "hier" and "here".
        if (!ui.hasSubscription) {
            TextRegularBody(
                modifier = Modifier
                    .padding(top = BRTheme.dimens.small)
                    .noRippleClickable { subscriptionNavigate() },
                text = stringResource(R.string.my_account_details_with_no_subs_click).getSpanStylesWithPlaceholders(
                    Pair("hier", SpanStyle(fontWeight = FontWeight.Bold)),
                    Pair("here", SpanStyle(fontWeight = FontWeight.Bold)),
                ),
            )
        }
    }
}
