/*
 * Keeps the state of the pay-or-ok screen in a flow that starts at LoadingState2. Each consent
 * string that cmpConfig emits starts a sequential gathering of GDPR applicability, consent, vendor
 * count, geo info and location, followed by a promotions fetch. A successful fetch sets a
 * ReadyState. A failed fetch launches samplePrice, which waits two seconds, checks the info badge
 * gate and then sets DoneState. setSelectedPlan edits the ReadyState in place, and refreshState
 * can reset the state to loading or rerun samplePrice.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.sytanex.Buienradar.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.elletec.radargraph.domain.location.Location
import org.json.JSONObject

/**
 * View model for the Pay or OK screen.
 */
class PayOrOkViewModel(
    private val locationProvider: PromotionFetcher,
    private val countryRepository: CountryRepository,
    private val consentRepository: ActionRunner,
    private val gdprChecker: GdprChecker,
    private val settingsStore: OidcAuthManager,
    private val onboardingGate: InfoBadgeChecker,
    private val onboardingPrefs: OnboardingPrefs,
    private val consentDataSource: HolderWrapper,
    private val cmpConfig: CmpConfig,
    private val vendorListProvider: CmpConfig,
    private val adConfigProvider: AdConfigProvider,
    private val geoLookup: GeoLookup,
    private val locationService: LocationService,
) : BaseViewModel() {

    private val uiState = MutableStateFlow<BaseUiState>(LoadingState2)
    /**
     * pendingState is the same flow instance as uiState, so every update made through uiState is
     * visible in pendingState.value.
     */
    val pendingState = uiState

    init {
        pendingState.update { LoadingState2 }
        // collect keeps running for as long as consentStrings emits, and each string is processed
        // fully before the next one, so a slow fetch delays later strings.
        val consentCollector = FlowCollector<String> { tcString -> fetchConsentAndLocation(tcString) }
        viewModelScope.launch {
            cmpConfig.consentStrings.collect(consentCollector)
        }
    }

    private suspend fun fetchConsentAndLocation(encodedUrl: String) {
        val gdprApplies = gdprChecker.check()
        val hasConsent = consentDataSource.holder.store.hasConsent()
        // vendorCount is the number of entries in this JSON object, as a string; an object with 5
        // keys gives "5".
        val vendorListData: JSONObject? = vendorListProvider.client.sdkProvider.sdk.getVendorListData("iab")
        // Falls back to a fixed vendor count when the list is unavailable
        val vendorCount = vendorListData?.length()?.toString() ?: "133"
        val geoInfo = geoLookup.service.api.lookup()
        val location: Location? = locationService.locate()
        val result = locationProvider.fetchPromotions()
        // A success replaces any earlier state and preselects AdType.eligible, with the same
        // button label that setSelectedPlan uses for eligible when isEligible is false.
        result.onSuccess { offer ->
            uiState.update {
                ReadyState(
                    encodedUrl,
                    offer,
                    AdType.eligible,
                    null,
                    gdprApplies,
                    hasConsent,
                    vendorCount,
                    geoInfo,
                    location != null,
                    R.string.get_buienradar_plus,
                )
            }
        }
        result.onFailure {
            // samplePrice runs in its own coroutine, so this function returns without waiting for
            // its delay.
            viewModelScope.launch { samplePrice() }
        }
    }

    private suspend fun samplePrice() {
        val pendingRoute: ScreenRoute? = null
        delay(2000L)
        // If the gate returns false, the state is left as it was, which can still be
        // LoadingState2.
        if (!onboardingGate.shouldShowInfoBadge()) {
            return
        }
        val onboardingDone = onboardingPrefs.settings.storage.preferences.getBoolean("ONBOARDING_DONE", false)
        if (onboardingDone && pendingRoute != null) {
            consentRepository.runWithRetry(pendingRoute)
        }

        // Mark current state as complete
        uiState.update { DoneState }
    }

    fun triggerCallback(
        screenRoute: ScreenRoute,
        isLoading: Boolean = false,
        callbackFun: () -> Unit = {},
    ) {
        // The call runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            consentRepository.runWithRetry(screenRoute, isLoading, callbackFun)
        }
    }

    /**
     * Refreshes the screen state.
     */
    fun refreshState(isFlowEmpty: Boolean = false, existsInFlow: Boolean = false) {
        // This only resets the state to loading; promotions are fetched again only when
        // consentStrings emits again.
        if (isFlowEmpty) {
            uiState.update { LoadingState2 }
        }

        viewModelScope.launch {
            // When existsInFlow is false, the launched coroutine does nothing.
            if (existsInFlow) {
                samplePrice()
            }
        }
    }

    fun setSelectedPlan(
        arrayIndex: AdType,
        isEligible: Boolean,
    ) {
        // The cast inside update assumes the state is still a ReadyState when the lambda runs.
        if (pendingState.value is ReadyState) {
            uiState.update {
                val currentState = pendingState.value as ReadyState
                // For example, eligible with isEligible true gives the continue label. Eligible
                // with isEligible false gives the initial label. BUIENRADAR_PLUS_SERIES gives the
                // accept-and-continue label whatever isEligible is.
                val buttonLabelRes =
                    when (arrayIndex) {
                        AdType.eligible -> if (isEligible) {
                            R.string.pay_or_ok_main_button_continue
                        } else {
                            R.string.get_buienradar_plus
                        }

                        AdType.BUIENRADAR_PLUS_SERIES ->
                            R.string.pay_or_ok_main_button_accept_continue
                    }
                // copy keeps all other ReadyState fields, such as encodedUrl and the consent
                // flags.
                currentState.copy(
                    selectedAdType = arrayIndex,
                    mainButtonLabelRes = buttonLabelRes,
                )
            }
        }
    }
}
