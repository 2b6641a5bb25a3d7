/*
 * Drives the onboarding subscription screen through one StateFlow. Construction starts loading
 * trial availability and price, which moves the state from Loading to ShowUi.
 * setSelectedSubscriptionType then swaps the selected option, but only while in ShowUi.
 * onPurchaseClick records an analytics event, then starts the purchase flow with the given
 * Activity. That flow's completion callback sets PurchaseConcluded, and after that, selection
 * changes no longer take effect.
 */
package nl.elletec.buienradar.ui.payorok.subscription

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionTime
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionType
import nl.elletec.buienradar.domain.account.billing.usecases.GetBRPlus
import nl.elletec.buienradar.domain.account.billing.usecases.GetSubscriptionPrice
import nl.elletec.buienradar.domain.account.billing.usecases.IsTrialAvailable
import nl.elletec.buienradar.domain.analytics.models.OnBoardingPayOrOkSubscriptionContinueClick
import nl.elletec.buienradar.domain.analytics.models.SnowPlowEventInfo
import nl.elletec.buienradar.domain.analytics.models.SnowPlowFunnelInfo
import nl.elletec.buienradar.domain.analytics.usecases.TrackEvent

@HiltViewModel
class PayOrOkSubscriptionViewModel @Inject constructor(
    private val getBRPlus: GetBRPlus,
    private val trackEvent: TrackEvent,
    private val isTrialAvailable: IsTrialAvailable,
    private val getSubscriptionPrice: GetSubscriptionPrice,
) : ViewModel() {
    /**
     * Starts as Loading. Only this ViewModel writes it; the UI reads it through the read-only
     * uiState view.
     */
    private val mutableUiState = MutableStateFlow<PayOrOkSubscriptionUiState>(PayOrOkSubscriptionUiState.Loading)
    val uiState: StateFlow<PayOrOkSubscriptionUiState> = mutableUiState

    init {
        loadInitialState()
    }

    /**
     * Trial availability is awaited first because it decides both the default selection and the
     * isTrialAvailable flag. The price is fetched inside the update, so the state stays Loading
     * until both calls have returned.
     */
    private fun loadInitialState() {
        viewModelScope.launch {
            val trialAvailable = isTrialAvailable()
            mutableUiState.update {
                PayOrOkSubscriptionUiState.ShowUi(
                    subscriptionPrice = getSubscriptionPrice(),
                    // When trial is available, we select the option with trial by default
                    subscriptionType = if (trialAvailable) SubscriptionType.PlusWithTrial() else SubscriptionType.PlusWithoutTrial(),
                    isTrialAvailable = trialAvailable
                )
            }
        }
    }

    /**
     * The option type separates only trial from no trial; eventLabel also splits the no-trial case by
     * billing period.
     */
    private suspend fun trackContinueClick(
        subscriptionType: SubscriptionType,
        btnText: String
    ) = trackEvent(
        OnBoardingPayOrOkSubscriptionContinueClick(
            when (subscriptionType) {
                is SubscriptionType.PlusWithTrial -> "subtrial"
                is SubscriptionType.PlusWithoutTrial -> "subpay"
            },
            SnowPlowEventInfo(
                elementLabel = btnText,
                eventLabel = when (subscriptionType) {
                    is SubscriptionType.PlusWithTrial -> "select-trial"
                    is SubscriptionType.PlusWithoutTrial -> when (subscriptionType.subscriptionTime) {
                        // The no-trial label depends on the billing period. For example, a monthly
                        // PlusWithoutTrial is sent as select-monthly, while a yearly one is sent
                        // as select-paid.
                        SubscriptionTime.MONTHLY -> "select-monthly"
                        SubscriptionTime.YEARLY -> "select-paid"
                    }
                }
            ),
            getFunnelInfo()
        )
    )

    /**
     * Builds a new funnel descriptor with fixed onboarding values each time it is called;
     * funnelSubscriptionType is left null.
     */
    fun getFunnelInfo() =
        SnowPlowFunnelInfo(funnelName = "br_onboarding", funnelStepName = "subscription", funnelStep = "01b", funnelSubscriptionType = null)

    /**
     * The tracking call is awaited before the purchase flow starts, so the event is sent first.
     * Both steps run in viewModelScope and stop if the ViewModel is cleared.
     */
    fun onPurchaseClick(activity: Activity, subscriptionType: SubscriptionType, btnText: String) {
        viewModelScope.launch {
            // Track "Continue" click
            trackContinueClick(subscriptionType, btnText)

            // Start purchase flow
            getBRPlus(activity, subscriptionType, sourceScreenTag = "onboarding") {
                // Purchase concluded, notify UI
                mutableUiState.update {
                    // Replaces whatever state is current, including ShowUi, when the purchase flow
                    // invokes this callback.
                    PayOrOkSubscriptionUiState.PurchaseConcluded
                }
            }
        }
    }

    /**
     * Only applies while ShowUi is shown; in Loading or PurchaseConcluded the call is ignored. The
     * copy keeps the price and trial flag unchanged.
     */
    fun setSelectedSubscriptionType(subscriptionType: SubscriptionType) {
        if (mutableUiState.value is PayOrOkSubscriptionUiState.ShowUi) {
            mutableUiState.update {
                (mutableUiState.value as PayOrOkSubscriptionUiState.ShowUi).copy(subscriptionType = subscriptionType)
            }
        }
    }

}
