/*
 * Renders a subscription choice screen driven by the view model's uiState flow. Below an app bar
 * it shows a loading screen, two selectable plan options with a purchase button, or hands off to
 * the completion callback. Each option row writes its type back to the view model on tap. The
 * choice then comes back through the next ShowUi state, which drives the highlight, the radio
 * buttons and the button label.
 */
package nl.elletec.buienradar.ui.payorok.subscription

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.GeneralAppBar
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionTime
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionType
import nl.elletec.buienradar.extensions.getTrialPeriodString
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.BRRadioButton
import nl.elletec.buienradar.shared.compose.ui.LoadingScreen
import nl.elletec.buienradar.shared.compose.ui.PrimaryButton
import nl.elletec.buienradar.shared.compose.ui.TextH3
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.utils.compose.VerticalSpacer

@Composable
fun PayOrOkSubscriptionCompose(
    payOrOkSubscriptionViewModel: PayOrOkSubscriptionViewModel,
    onPurchaseClick: (SubscriptionType, String) -> Unit,
    onPurchaseCompleted: () -> Unit,
    onBackPressClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(BRTheme.colors.backgroundDefault)
    ) {
        GeneralAppBar(onBackClick = { onBackPressClick() })
        // collectAsState subscribes while this composable is in composition, so each new uiState
        // value recomposes this block and can switch the branch.
        when (val state = payOrOkSubscriptionViewModel.uiState.collectAsState().value) {
            is PayOrOkSubscriptionUiState.ShowUi -> {
                PayOrOkSubscriptionContent(
                    model = payOrOkSubscriptionViewModel,
                    state = state,
                    onPurchaseClick = onPurchaseClick
                )
            }
            is PayOrOkSubscriptionUiState.Loading -> {
                LoadingScreen()
            }
            is PayOrOkSubscriptionUiState.PurchaseConcluded -> {
                // No content is drawn below the app bar in this state. The callback runs as part
                // of composing this branch, not from a click.
                onPurchaseCompleted()
            }
        }
    }
}

@Composable
private fun PayOrOkSubscriptionContent(
    model: PayOrOkSubscriptionViewModel,
    state: PayOrOkSubscriptionUiState.ShowUi,
    onPurchaseClick: (SubscriptionType, String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(BRTheme.dimens.small)
            .verticalScroll(rememberScrollState())
    ) {
        TextH3(
            text = stringResource(R.string.pay_or_ok_subscription_title)
        )
        VerticalSpacer(height = BRTheme.dimens.small)
        TextH3(
            text = stringResource(R.string.pay_or_ok_subscription_subtitle)
        )
        VerticalSpacer(height = BRTheme.dimens.small)
        // The first option's type depends on trial availability. Its highlight compares this newly
        // built value with state.subscriptionType using ==, so whether it matches depends on how
        // SubscriptionType defines equality.
        SubscriptionOption(
            selectedType = state.subscriptionType,
            type = when (state.isTrialAvailable) {
                true -> SubscriptionType.PlusWithTrial()
                else -> SubscriptionType.PlusWithoutTrial()
            },
            model = model
        ) {
            TrialOptionText(state)
        }
        VerticalSpacer(height = BRTheme.dimens.small)
        // The second option is always the monthly plan without a trial, whatever isTrialAvailable
        // is.
        SubscriptionOption(
            selectedType = state.subscriptionType,
            type = SubscriptionType.PlusWithoutTrial(subscriptionTime = SubscriptionTime.MONTHLY),
            model = model
        ) {
            MonthlyOptionText(state)
        }
        VerticalSpacer(height = BRTheme.dimens.normal)
        // The label depends only on the selected type's class, so every PlusWithoutTrial selection
        // shares one label whatever its subscriptionTime. The resolved text is passed to
        // onPurchaseClick together with the type.
        val buttonText = stringResource(
            when (state.subscriptionType) {
                is SubscriptionType.PlusWithTrial -> R.string.start_free_trial
                is SubscriptionType.PlusWithoutTrial -> R.string.get_buienradar_plus
            }
        )

        PrimaryButton(
            text = buttonText,
            onClick = {
                onPurchaseClick(state.subscriptionType, buttonText)
            }
        )
    }
}

@Composable
private fun SubscriptionOption(
    selectedType: SubscriptionType,
    type: SubscriptionType,
    model: PayOrOkSubscriptionViewModel,
    content: @Composable ColumnScope.() -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .background(
                when (type == selectedType) {
                    true -> BRTheme.colors.backgroundTintTertiary1
                    else -> BRTheme.colors.backgroundDefault
                }
            )
            .border(
                width = 1.dp,
                color = when (type == selectedType) {
                    true -> BRTheme.colors.buttonTabBackgroundActive
                    else -> BRTheme.colors.dividerSecondary
                }
            )
            .noRippleClickable {
                model.setSelectedSubscriptionType(type)
            }
            .padding(BRTheme.dimens.small),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .padding(end = BRTheme.dimens.small)
        ) {
            BRRadioButton(checked = type == selectedType, onUpdate = {
                model.setSelectedSubscriptionType(type)
            })
        }
        Column {
            content()
        }
    }
}

@Composable
private fun ColumnScope.TrialOptionText(state: PayOrOkSubscriptionUiState.ShowUi) {
    // With a trial, the bold line fills in the trial period string and the yearly price. Without
    // one, it uses a different string that takes only the yearly price.
    val text = when (state.isTrialAvailable) {
        true ->
            stringResource(
                R.string.pay_or_ok_subscription_with_trial_title,
                state.subscriptionPrice.getTrialPeriodString(),
                state.subscriptionPrice.yearlyValue
            )
        else ->
            stringResource(
                R.string.pay_or_ok_subscription_without_trial_yearly,
                state.subscriptionPrice.yearlyValue
            )
    }
    TextRegularBody(
        text = text,
        type = TextType.BOLD
    )
    // The extra subtitle line appears only for the trial variant, spaced slightly below the bold
    // line.
    if (state.isTrialAvailable) {
        TextRegularBody(
            modifier = Modifier.padding(top = BRTheme.dimens.xSmall),
            text = stringResource(id = R.string.pay_or_ok_subscription_with_trial_subtitle)
        )
    }
}

@Composable
private fun ColumnScope.MonthlyOptionText(state: PayOrOkSubscriptionUiState.ShowUi) {
    // The monthly price is shown from monthlyValue even when a trial is available. The trial
    // applies only to the first option.
    TextRegularBody(
        text = stringResource(
            R.string.pay_or_ok_subscription_monthly,
            state.subscriptionPrice.monthlyValue
        ),
        type = TextType.BOLD
    )
}
