/*
 * Drives a screen that lets the user choose between a paid subscription and accepting consent with
 * ads, and publishes what to show as a StateFlow of PayOrOkUiState. On creation it waits a second.
 * If hasPlusSubscription reports true it moves straight to NavigateForward; otherwise
 * fetchScreenInfo gathers login state, first name, trial availability, vendor count, price,
 * location and promotion offers into one ShowUi value. User actions then go through
 * setSelectedOptionType, which only edits an existing ShowUi, and onButtonClick, which runs the
 * billing or accept-all path and ends in NavigateForward. All work runs in viewModelScope, so
 * pending delays and calls end when the view model is cleared.
 */
package nl.elletec.buienradar.ui.payorok.main

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionPricing
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionType
import nl.elletec.buienradar.domain.account.billing.usecases.GetBRPlus
import nl.elletec.buienradar.domain.account.billing.usecases.GetSubscriptionPrice
import nl.elletec.buienradar.domain.account.billing.usecases.IsTrialAvailable
import nl.elletec.buienradar.domain.account.login.AuthenticationService
import nl.elletec.buienradar.domain.account.login.usecases.IsLoggedIn
import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription
import nl.elletec.buienradar.domain.consent.usecases.AskForConsent
import nl.elletec.buienradar.domain.consent.usecases.ConsentAcceptAll
import nl.elletec.buienradar.domain.consent.usecases.GetConsentVendorsListCount
import nl.elletec.buienradar.domain.location.usecases.GetSelectedLocation
import nl.elletec.buienradar.domain.onboardingdone.usecases.GetOnboardingDone
import nl.elletec.buienradar.domain.promotions.GetPromotionOffersForUser
import nl.elletec.buienradar.domain.promotions.PromotionOffersForUser
import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.common.onFailure
import nl.elletec.buienradar.domain.utils.common.onSuccess
import nl.elletec.buienradar.ui.today.promotions.PromotionOffersDisplay
import nl.elletec.buienradar.ui.today.promotions.PromotionOffersScreenType
import nl.elletec.radargraph.domain.location.Location

/**
 * Hilt supplies every collaborator. The only state kept here is the UI state flow, so each fetch
 * reads login, subscription and consent data afresh from the use cases.
 */
@HiltViewModel
class PayOrOkViewModel @Inject constructor(
    private val getPromotionOffersForUser: GetPromotionOffersForUser,
    private val getBRPlus: GetBRPlus,
    private val askForConsent: AskForConsent,
    private val isLoggedIn: IsLoggedIn,
    private val authenticationService: AuthenticationService,
    private val hasPlusSubscription: HasPlusSubscription,
    private val isOnboardingDone: GetOnboardingDone,
    private val isTrialAvailable: IsTrialAvailable,
    private val consentAcceptAll: ConsentAcceptAll,
    private val getConsentVendorsListCount: GetConsentVendorsListCount,
    private val presentationPreferences: PresentationPreferences,
    private val toggleConfig: ToggleConfig,
    private val getSubscriptionPrice: GetSubscriptionPrice,
    private val getSelectedLocation: GetSelectedLocation,
) : ViewModel() {

    /**
     * Starts at Loading so collectors get a value before the delayed check completes. Only this
     * class writes it, and uiState hands out the read-only StateFlow view.
     */
    private val mutableUiState = MutableStateFlow<PayOrOkUiState>(PayOrOkUiState.Loading)
    val uiState: StateFlow<PayOrOkUiState> = mutableUiState

    init {
        mutableUiState.value = PayOrOkUiState.Loading
        runAfterDelay {
            refreshScreen()
        }
    }

    private fun doNothing() {
    }

    private fun refreshScreen() {
        fetchScreenInfo()
    }

    /**
     * Waits CHECK_DELAY, then checks the subscription. A true result sets NavigateForward and
     * never calls the given function, so screen data is loaded only for users without a
     * subscription.
     */
    private fun runAfterDelay(function: () -> Unit) {
        viewModelScope.launch {
            delay(CHECK_DELAY)
            val userLoggedIn = hasPlusSubscription()
            if (userLoggedIn) {
                // If the user has a subscription we navigate forward
                mutableUiState.value = PayOrOkUiState.NavigateForward
            } else {
                function()
            }
        }
    }

    /**
     * Reads every input in turn before requesting offers, so the success and failure states are
     * built from the same values. A null vendor count becomes DEFAULT_NR_VENDORS, while a count of
     * 87 becomes the string "87".
     */
    private suspend fun buildScreenState(fetchedFirstname: String?) {
        val isLoggedIn = isLoggedIn()
        val isTrialAvailable = isTrialAvailable()
        val vendorCountNum = getConsentVendorsListCount()
        val vendorsCount = vendorCountNum?.let { "$it" } ?: DEFAULT_NR_VENDORS
        val subscriptionPrice = getSubscriptionPrice()
        val selectedLocation = getSelectedLocation()

        // Both outcomes end in ShowUi. A failed offers request hides the promotions rather than
        // producing a separate error state.
        getPromotionOffersForUser()
            .onSuccess {
                showOffersState(
                    selectedLocation = selectedLocation,
                    username = fetchedFirstname,
                    isLoggedIn = isLoggedIn,
                    isTrialAvailable = isTrialAvailable,
                    vendorsCount = vendorsCount,
                    subscriptionPrice = subscriptionPrice,
                    offers = it,
                )
            }
            .onFailure {
                showFailureState(
                    selectedLocation = selectedLocation,
                    username = fetchedFirstname,
                    isLoggedIn = isLoggedIn,
                    isTrialAvailable = isTrialAvailable,
                    vendorsCount = vendorsCount,
                    subscriptionPrice = subscriptionPrice,
                    it = it,
                )
            }
    }

    /**
     * Builds the same ShowUi as showOffersState, but with PromotionOffersDisplay.Hide and a dash
     * in place of the savings total.
     */
    private fun showFailureState(
        selectedLocation: Location,
        username: String?,
        isLoggedIn: Boolean,
        isTrialAvailable: Boolean,
        vendorsCount: String,
        subscriptionPrice: SubscriptionPricing,
        it: Throwable,
    ) {
        val promotionsDisplay = PromotionOffersDisplay.Hide
        val payOrOkPromoTitle = toggleConfig.getPayOrOkPromoTitle
        // True only when the location passes isDutchOrBeLocation and fails isBeLocation, so a
        // Belgian location yields false.
        val isNl = selectedLocation.isDutchOrBeLocation() && !selectedLocation.isBeLocation()
        mutableUiState.value = PayOrOkUiState.ShowUi(
            offersValue = "-",
            promotionOffersDisplay = promotionsDisplay,
            username = username,
            isLoggedIn = isLoggedIn,
            isTrialAvailable = isTrialAvailable,
            numberOfVendors = vendorsCount,
            promoTitleText = payOrOkPromoTitle,
            subscriptionPricing = subscriptionPrice,
            isNetherlands = isNl,
        )
    }

    private fun showOffersState(
        selectedLocation: Location,
        username: String?,
        isLoggedIn: Boolean,
        isTrialAvailable: Boolean,
        vendorsCount: String,
        subscriptionPrice: SubscriptionPricing,
        offers: List<PromotionOffersForUser>,
    ) {
        // Offers with a null savings count as zero. For savings of 5, null and 12 the text is
        // "17", and an empty offer list gives "0".
        val savings = offers.sumOf { it.savings ?: 0 }.toString()
        val promotionsDisplay = PromotionOffersDisplay.ShowUI(
            list = offers.toImmutableList(),
            type = PromotionOffersScreenType.SETTINGS,
        )
        val payOrOkPromoTitle = toggleConfig.getPayOrOkPromoTitle
        val isNl = selectedLocation.isDutchOrBeLocation() && !selectedLocation.isBeLocation()
        mutableUiState.value = PayOrOkUiState.ShowUi(
            offersValue = savings,
            promotionOffersDisplay = promotionsDisplay,
            username = username,
            isLoggedIn = isLoggedIn,
            isTrialAvailable = isTrialAvailable,
            numberOfVendors = vendorsCount,
            promoTitleText = payOrOkPromoTitle,
            subscriptionPricing = subscriptionPrice,
            isNetherlands = isNl,
        )
    }

    /**
     * Waits NAVIGATE_DELAY and leaves the state untouched unless a plus subscription exists.
     * Consent is requested only when onboarding reports exactly true and an activity was passed,
     * but NavigateForward is set either way.
     */
    private suspend fun navigateAfterOnboarding(activity: FragmentActivity?) {
        delay(NAVIGATE_DELAY)

        if (!hasPlusSubscription()) {
            return
        }

        if (isOnboardingDone() == true && activity != null) {
            askForConsent.invoke(activity)
        }

        mutableUiState.value = PayOrOkUiState.NavigateForward
    }

    /**
     * Waits CHECK_DELAY inside viewModelScope, then asks for consent with forceDialog passed
     * through. onConsentResult runs from askForConsent's callback and defaults to doNothing.
     */
    fun checkConsent(activity: FragmentActivity, forceDialog: Boolean = false, onConsentResult: () -> Unit = {doNothing()}) {
        viewModelScope.launch {

            delay(CHECK_DELAY)
            askForConsent.invoke(activity, forceDialog) {
                onConsentResult()
            }
        }
    }

    /**
     * Public entry point for the first load, retries and the return from login. Only a retry
     * resets the state to Loading; a first load relies on the initial Loading value.
     */
    fun fetchScreenInfo(
        isRetry: Boolean = false,
        isFromLogin: Boolean = false,
        activity: FragmentActivity? = null
    ) {
        if (isRetry) {
            mutableUiState.value = PayOrOkUiState.Loading
        }
        viewModelScope.launch {
            // This call is suspending, so its two-second delay and any navigation finish before
            // the login check below.
            if (isFromLogin) {
                navigateAfterOnboarding(activity)
            }
            if (!isLoggedIn()) {
                // User is not logged in
                buildScreenState(
                    fetchedFirstname = null
                )
                return@launch
            }
            // A failure or null result leaves the first name null, the same as the logged-out
            // path, so the screen still builds.
            val userInfoResult = authenticationService.getAccountUserInfo()
            val fetchedUsername = when (userInfoResult) {
                is TResult.Failure, null -> { null }
                is TResult.Success -> { userInfoResult.value.firstName }
            }
            buildScreenState(
                fetchedFirstname = fetchedUsername,
            )
        }
    }

    /**
     * Acts on the option the user picked. onboardingFlowBlock, when given, learns whether the
     * subscription path was taken, and its presence decides whether consent is asked on the ads
     * path.
     */
    fun onButtonClick(
        activity: FragmentActivity,
        optionType: PayOrOkOptionType,
        onboardingFlowBlock: ((Boolean) -> Unit)? = null,
    ) {
        viewModelScope.launch {
            when (optionType) {
                PayOrOkOptionType.SUBSCRIPTION -> {
                    // On the subscription path, NavigateForward, consent and storing the seen flag
                    // all happen only inside successResult. The return below skips the shared
                    // finishing steps.
                    getBRPlus.invoke(
                        activity = activity,
                        subscriptionType = SubscriptionType.PlusWithoutTrial(),
                        sourceScreenTag = "onboarding",
                        successResult = {
                            // Ask for consent, set seen and update ui
                            askForConsent.invoke(activity)
                            presentationPreferences.storePayOrOkSeen()
                            onboardingFlowBlock?.invoke(true)
                            mutableUiState.value = PayOrOkUiState.NavigateForward
                        },
                    )
                    return@launch // Don't execute the rest of the block
                }
                // Shows Loading while all consent is accepted, then waits CHECK_DELAY before the
                // shared steps below mark the screen as seen and navigate.
                PayOrOkOptionType.ADS -> {
                    mutableUiState.value = PayOrOkUiState.Loading
                    consentAcceptAll()
                    delay(CHECK_DELAY)
                }
            }
            // Only ask for consent when no onboarding flow block is given
            if (onboardingFlowBlock == null) {
                askForConsent.invoke(activity)
            }
            presentationPreferences.storePayOrOkSeen()
            // The ads path passes false here, while the subscription success callback passes true.
            onboardingFlowBlock?.invoke(false)
            mutableUiState.value = PayOrOkUiState.NavigateForward
        }
    }

    fun setSelectedOptionType(
        newType: PayOrOkOptionType,
        isTrialAvailable: Boolean,
    ) {
        // Selection can change only while ShowUi is displayed; in Loading or NavigateForward the
        // call does nothing.
        if (uiState.value !is PayOrOkUiState.ShowUi) { return }
        val oldUiState = uiState.value as PayOrOkUiState.ShowUi
        // Subscription shows the continue label when a trial exists and the plus label otherwise.
        // Ads shows the accept-and-continue label.
        val newButtonText = when (newType) {
            PayOrOkOptionType.SUBSCRIPTION -> {
                if (isTrialAvailable) R.string.pay_or_ok_main_button_continue else R.string.get_buienradar_plus
            }
            PayOrOkOptionType.ADS -> R.string.pay_or_ok_main_button_accept_continue
        }
        // copy keeps every other ShowUi field, so offers, user and pricing stay as fetched.
        mutableUiState.value = oldUiState.copy(selectedOptionType = newType, buttonText = newButtonText)
    }
    companion object {
        // Used when the vendor count is not available
        const val DEFAULT_NR_VENDORS = "133"
        /**
         * Both delays are in milliseconds: one second before subscription checks, consent prompts
         * and the ads hand-off, and two seconds before navigating after login.
         */
        private const val CHECK_DELAY = 1000L
        private const val NAVIGATE_DELAY = 2000L
    }
}
