/*
 * Renders a subscription details settings screen in Jetpack Compose: an app bar with a back
 * action, then either the details content or an error screen, depending on the state the view
 * model's LiveData holds. The content shows start and end dates, a list of benefits, buttons that
 * pass the displayed subscription type to callbacks supplied by the caller, a badge switch and an
 * optional remove row. The switch keeps local Compose state seeded from the display data. Each
 * toggle flips that state, sends the new value to the view model, then asks the menu badge view
 * model to check badges.
 */
package nl.elletec.buienradar.ui.settings.subscription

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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.GeneralAppBar
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionType
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.BRSwitchButton
import nl.elletec.buienradar.shared.compose.ui.ErrorScreen
import nl.elletec.buienradar.shared.compose.ui.PrimaryButton
import nl.elletec.buienradar.shared.compose.ui.SecondaryButton
import nl.elletec.buienradar.shared.compose.ui.TextH3
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextRegularBodyUnderlined
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.ui.main.MainMenuBadgeViewModel

/**
 * Entry composable for the screen. Every callback has a default private function that only returns
 * doNothing, so a caller may leave out any action it does not handle.
 */
@Composable
fun SettingsSubscriptionDetailsCompose(
	viewModel: SettingsSubscriptionDetailsViewModel,
	mainMenuBadgeViewModel: MainMenuBadgeViewModel,
	onAccountSettings: (SubscriptionType) -> Unit = ::ignoreTypeSelection,
	onClaim: () -> Unit = ::onPlusClickNoOp,
	onRemove: (SubscriptionType) -> Unit = ::onTypeNoOp,
	onBack: () -> Unit = ::onDefaultClickNoOp
) {
	Column(
		modifier = Modifier
			.fillMaxSize()
			.background(color = BRTheme.colors.backgroundDefault),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		GeneralAppBar(
			title = stringResource(R.string.settings_subscription_details_title),
			onBackClick = { onBack.invoke() })

		// observeAsState without an initial value starts from the LiveData's current value, so the
		// state is null until the view model has set one. Each new value recomposes this when and
		// switches the branch.
		when (val display = viewModel.displayObserver.observeAsState().value) {
			is SettingsSubscriptionDetailsDisplay.ShowUi -> {
				SubscriptionDetailsContent(
					viewModel = viewModel,
					mainMenuBadgeViewModel = mainMenuBadgeViewModel,
					display = display,
					onAccountSettings = onAccountSettings,
					onClaim = onClaim,
					onRemove = onRemove
				)
			}

			is SettingsSubscriptionDetailsDisplay.Error -> {
				// The error screen's action calls getDisplayData on the same view model whose
				// LiveData drives this when.
				ErrorScreen { viewModel.getDisplayData() }
			}

			// With no value yet, nothing is drawn below the app bar.
			null -> {
				//empty fallback
				doNothing
			}
		}
	}
}

private fun onDefaultClickNoOp() = doNothing

private fun onPlusClickNoOp() = doNothing

private fun ignoreTypeSelection(type: SubscriptionType) = doNothing

private fun onClaimNoOp() = doNothing

private fun ignorePlusType(type: SubscriptionType) = doNothing

private fun ignoreSubscriptionType(type: SubscriptionType) = doNothing

private fun onTypeNoOp(type: SubscriptionType) = doNothing

/**
 * Lets the claim button's click lambda stay a single call, wrapping the callback passed down from
 * the entry composable.
 */
private fun invokeClaimCallback(claimCallback: () -> Unit) {
	claimCallback.invoke()
}

/**
 * Reads the subscription type from the display state captured when the button was composed, not
 * from a later emission.
 */
private fun onAccountSettingsClicked(
	accountSettings: (SubscriptionType) -> Unit,
	accountData: SettingsSubscriptionDetailsDisplay.ShowUi
) {
	accountSettings.invoke(accountData.subscriptionType)
}

/**
 * Passes the displayed subscription type to the remove callback, so the caller knows which
 * subscription the user chose to stop.
 */
private fun onRemoveClicked(
	removeCallback: (SubscriptionType) -> Unit,
	accountData: SettingsSubscriptionDetailsDisplay.ShowUi
) {
	removeCallback.invoke(accountData.subscriptionType)
}

/**
 * Inverts the stored flag, then reports the new value before checkBadges runs. For example, false
 * becomes true and setInfoBadgeVisibility(true) is called, followed by checkBadges.
 */
private fun toggleBadgeFromRow(
	badgeState: MutableState<Boolean>,
	viewModel: SettingsSubscriptionDetailsViewModel,
	badgeViewModel: MainMenuBadgeViewModel
) {
	badgeState.value = !badgeState.value
	viewModel.setInfoBadgeVisibility(badgeState.value)
	badgeViewModel.checkBadges()
}

/**
 * Same steps as toggleBadgeFromRow; the new value is computed by inverting the stored state, and
 * checked is not read.
 */
private fun toggleBadgeFromSwitch(
	badgeState: MutableState<Boolean>,
	viewModel: SettingsSubscriptionDetailsViewModel,
	badgeViewModel: MainMenuBadgeViewModel,
	checked: Boolean
) {
	badgeState.value = !badgeState.value
	viewModel.setInfoBadgeVisibility(badgeState.value)
	badgeViewModel.checkBadges()
}

/**
 * Same steps as the other two toggle helpers; the result comes from inverting badgeState, and
 * checked is not read.
 */
private fun toggleBadgeFromButton(
	badgeState: MutableState<Boolean>,
	viewModel: SettingsSubscriptionDetailsViewModel,
	badgeViewModel: MainMenuBadgeViewModel,
	checked: Boolean
) {
	badgeState.value = !badgeState.value
	viewModel.setInfoBadgeVisibility(badgeState.value)
	badgeViewModel.checkBadges()
}

/**
 * One checkmark row of the benefits list, followed by a small spacer unless showSpacer is false.
 */
@Composable
private fun BenefitRow(textRes: Int, formatArg: String? = null, showSpacer: Boolean = true) {
	Row(
		verticalAlignment = Alignment.CenterVertically,
		horizontalArrangement = Arrangement.Start
	) {
		Image(
			painter = painterResource(R.drawable.promotions_checkmark),
			contentDescription = ""
		)
		// A null formatArg gives the plain string. Otherwise the argument fills the resource's
		// format placeholder, so the savings text from the display data appears inside benefit 2.
		val displayText = formatArg?.let { stringResource(textRes, it) } ?: stringResource(textRes)
		TextRegularBody(
			text = displayText,
			modifier = Modifier.padding(
				start = BRTheme.dimens.xSmall
			)
		)
	}
	if (showSpacer) {
		Spacer(modifier = Modifier.height(BRTheme.dimens.small))
	}
}

/**
 * Scrollable body shown for the ShowUi state; every value on screen and every callback argument
 * comes from display.
 */
@Composable
private fun SubscriptionDetailsContent(
	viewModel: SettingsSubscriptionDetailsViewModel,
	mainMenuBadgeViewModel: MainMenuBadgeViewModel,
	display: SettingsSubscriptionDetailsDisplay.ShowUi,
	onAccountSettings: (SubscriptionType) -> Unit = ::ignorePlusType,
	onClaim: () -> Unit = ::onClaimNoOp,
	onRemove: (SubscriptionType) -> Unit = ::ignoreSubscriptionType
) {
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.verticalScroll(state = rememberScrollState())
			.padding(all = BRTheme.dimens.normal),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		TextH3(text = stringResource(R.string.settings_plus_title))

		ConstraintLayout(
			modifier = Modifier
				.fillMaxWidth()
				.wrapContentHeight()
				.padding(top = BRTheme.dimens.small),
		) {
			// A two-by-two grid: date labels on the left and their values on the right.
			val (startDateLabel, startDateValue, endDateLabel, endDateValue) = createRefs()

			// The barrier sits at the end of whichever label is wider, so both values start at the
			// same horizontal position however long the translated labels are.
			val rightBarrier = createEndBarrier(startDateLabel, endDateLabel)

			TextRegularBody(
				modifier = Modifier.constrainAs(startDateLabel) {
					start.linkTo(parent.start)
					top.linkTo(parent.top)
				},
				text = stringResource(R.string.settings_subscription_details_start_date),
				type = TextType.BOLD
			)

			TextRegularBody(
				modifier = Modifier
					.constrainAs(startDateValue) {
						start.linkTo(rightBarrier)
						end.linkTo(parent.end)
						// Aligning bottoms keeps the start value on the label's baseline row even
						// if the two texts differ in height.
						bottom.linkTo(startDateLabel.bottom)

						// With fillToConstraints the value spans from the barrier to the parent
						// end and wraps, instead of growing past the screen edge.
						width = Dimension.fillToConstraints
					}
					.padding(start = BRTheme.dimens.small),
				text = display.initData
			)

			TextRegularBody(
				modifier = Modifier
					.constrainAs(endDateLabel) {
						start.linkTo(parent.start)
						top.linkTo(startDateLabel.bottom)
					}
					.padding(top = BRTheme.dimens.small),
				text = stringResource(display.endLabel),
				type = TextType.BOLD
			)

			TextRegularBody(
				modifier = Modifier
					.constrainAs(endDateValue) {
						start.linkTo(rightBarrier)
						end.linkTo(parent.end)
						// Linked to the same anchor and given the same top padding as
						// endDateLabel, so the end value lines up with its label.
						top.linkTo(startDateLabel.bottom)

						width = Dimension.fillToConstraints
					}
					.padding(start = BRTheme.dimens.small, top = BRTheme.dimens.small),
				text = display.endValue?.toInt()?.let { stringResource(id = it, display.endData) }
					?: display.endData
			)
		}

		PrimaryButton(
			modifier = Modifier.padding(
				top = BRTheme.dimens.large
			),
			text = stringResource(R.string.my_account_details_account_settings),
			onClick = { onAccountSettingsClicked(onAccountSettings, display) })

		HorizontalDivider(
			modifier = Modifier.padding(vertical = BRTheme.dimens.large),
			color = BRTheme.colors.dividerPrimary
		)

		TextH3(
			modifier = Modifier.padding(bottom = BRTheme.dimens.small),
			text = stringResource(R.string.settings_subscription_details_benefit_title)
		)

		// The last row passes showSpacer = false, so only the claim button's top padding separates
		// the list from that button.
		BenefitRow(textRes = R.string.settings_subscription_details_benefit_1)
		BenefitRow(
			textRes = R.string.settings_subscription_details_benefit_2,
			formatArg = display.savings
		)
		BenefitRow(textRes = R.string.settings_subscription_details_benefit_3)
		BenefitRow(textRes = R.string.settings_subscription_details_benefit_4)
		BenefitRow(textRes = R.string.settings_subscription_details_benefit_5, showSpacer = false)

		SecondaryButton(
			modifier = Modifier.padding(
				top = BRTheme.dimens.normal
			),
			text = stringResource(R.string.settings_subscription_details_claim),
			onClick = { invokeClaimCallback(onClaim) })

		HorizontalDivider(
			modifier = Modifier.padding(vertical = BRTheme.dimens.large),
			color = BRTheme.colors.dividerPrimary
		)

		TextH3(
			modifier = Modifier.padding(bottom = BRTheme.dimens.small),
			text = stringResource(R.string.settings_subscription_details_alert_title)
		)

		TextRegularBody(
			text = stringResource(R.string.settings_subscription_details_alert_subtitle)
		)

		// remember has no key, so the flag is read from display only on first composition. A later
		// display with a different isBadgeVisibilityEnabled does not reset it while this content
		// stays composed.
		val infoBadge = remember { mutableStateOf(display.isBadgeVisibilityEnabled) }
		Surface(
			modifier = Modifier.padding(top = BRTheme.dimens.normal),
			shape = BRTheme.shapes.roundedCornerMedium,
			color = BRTheme.colors.backgroundTintPrimary,
			shadowElevation = BRTheme.dimens.xxSmall
		) {
			// The row's click, the toggleable modifier and the switch's onUpdate each call a
			// toggle helper. Each call inverts infoBadge and repeats the view model updates.
			Row(
				modifier = Modifier
					.fillMaxWidth()
					.noRippleClickable(onClick = {
						toggleBadgeFromRow(infoBadge, viewModel, mainMenuBadgeViewModel)
					})
					.padding(all = BRTheme.dimens.small)
					.toggleable(value = infoBadge.value, onValueChange = {
						toggleBadgeFromSwitch(infoBadge, viewModel, mainMenuBadgeViewModel, it)
					}), horizontalArrangement = Arrangement.SpaceBetween,
				verticalAlignment = Alignment.CenterVertically
			) {
				TextRegularBody(
					text = stringResource(R.string.settings_subscription_details_alert_switch),
					color = BRTheme.colors.textDefault
				)

				BRSwitchButton(checked = infoBadge.value, onUpdate = {
					toggleBadgeFromButton(infoBadge, viewModel, mainMenuBadgeViewModel, it)
				})
			}
		}
		// The stop subscription row is composed only when the display data allows it. Tapping it
		// hands the current subscription type to onRemove.
		if (display.isRemoveButtonVisible) {
			Row(
				modifier = Modifier
					.fillMaxWidth()
					.padding(top = BRTheme.dimens.xLarge)
					.noRippleClickable(onClick = { onRemoveClicked(onRemove, display) }),
				horizontalArrangement = Arrangement.Center,
				verticalAlignment = Alignment.CenterVertically,
			) {
				Icon(
					painter = painterResource(R.drawable.trash),
					contentDescription = null,
					tint = BRTheme.colors.textWarning
				)
				TextRegularBodyUnderlined(
					modifier = Modifier.padding(start = BRTheme.dimens.xSmall),
					text = stringResource(R.string.settings_subscription_details_stop_subscription),
					color = BRTheme.colors.textWarning
				)
			}
		}
		// Bottom spacer that keeps the last item clear of the bottom edge when scrolled to the
		// end.
		Spacer(modifier = Modifier.height(BRTheme.dimens.large))
	}
}
