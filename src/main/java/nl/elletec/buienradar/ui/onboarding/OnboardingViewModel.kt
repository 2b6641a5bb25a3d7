/*
 * Drives the onboarding flow: a coroutine started at creation builds the ordered page list, the UI
 * moves through it via the current page index, and page visits and pay-or-ok choices are turned
 * into analytics events carrying funnel info. Page list and index are exposed as LiveData, while
 * completion and consent results go out through single-event wrappers. Funnel info for the
 * consent, location and alert steps reads the paid flag at the moment it is built, so
 * setPaidSubscription affects only events created after it. Completion first stores the done flag
 * and fetches remote toggles, and only then signals the UI.
 */
package nl.elletec.buienradar.ui.onboarding

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription
import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent
import nl.elletec.buienradar.domain.analytics.models.OnBoardingConsentView
import nl.elletec.buienradar.domain.analytics.models.OnBoardingLocationPermissionView
import nl.elletec.buienradar.domain.analytics.models.OnBoardingNotificationPermissionView
import nl.elletec.buienradar.domain.analytics.models.OnBoardingPayOrOkContinueClick
import nl.elletec.buienradar.domain.analytics.models.OnBoardingPayOrOkView
import nl.elletec.buienradar.domain.analytics.models.SnowPlowEventInfo
import nl.elletec.buienradar.domain.analytics.models.SnowPlowFunnelInfo
import nl.elletec.buienradar.domain.analytics.usecases.TrackEvent
import nl.elletec.buienradar.domain.analytics.usecases.UpdateNotificationUserAttributes
import nl.elletec.buienradar.domain.consent.usecases.AskForConsent
import nl.elletec.buienradar.domain.onboardingdone.usecases.SetOnboardingDone
import nl.elletec.buienradar.domain.permission.gps.usecases.HasGpsPermission
import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.extensions.toSingleEvent
import nl.elletec.buienradar.ui.payorok.main.PayOrOkOptionType

/**
 * hasGpsPermission is a plain constructor parameter because it is only needed by the init block,
 * while the other use cases are kept for later calls.
 */
@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val setOnboardingDone: SetOnboardingDone,
    private val hasPlusSubscription: HasPlusSubscription,
    hasGpsPermission: HasGpsPermission,
    private val askForConsent: AskForConsent,
    private val toggleConfig: ToggleConfig,
    private val updateNotificationUserAttributes: UpdateNotificationUserAttributes,
    private val trackEvent: TrackEvent
) : ViewModel() {
    /**
     * Stays false until setPaidSubscription runs, so consent, location and alert funnel info
     * reports "free" by default.
     */
    private var paidSubscription = false

    /**
     * Holds no value until the init coroutine posts the list, so observers get nothing before
     * that.
     */
    private val mutablePages: MutableLiveData<List<OnboardingPage>> = MutableLiveData()
    val pages: LiveData<List<OnboardingPage>> = mutablePages

    /**
     * Starts at 0 and is only ever increased by advancePage.
     */
    private val mutableCurrentPage = MutableLiveData(0)
    val currentPage: LiveData<Int> = mutableCurrentPage

    private val mutableOnboardingDone: MutableLiveData<Boolean> = MutableLiveData()
    val onboardingDone: LiveData<Boolean> = mutableOnboardingDone.toSingleEvent()

    private val mutableConsentDone: MutableLiveData<Boolean> = MutableLiveData()
    val consentDone: LiveData<Boolean> = mutableConsentDone.toSingleEvent()

    /**
     * -1 matches no pager position, so the first onPageChanged call is never filtered out.
     */
    private var currentPosition = -1

    private fun advancePage() {
        // postValue applies the new value later on the main thread, so this reads the last applied
        // index, not a pending one.
        val newPage = mutableCurrentPage.value?.plus(1)

        if (newPage != null) {
            mutableCurrentPage.postValue(newPage)
        }
    }

    /**
     * WELCOME and PAY_OR_OK both use step "01", so the later steps keep the numbers 02 to 04
     * whether or not the pay-or-ok page is in the list.
     */
    fun getFunnelInfo(page: OnboardingPage): SnowPlowFunnelInfo {
        return when (page) {
            OnboardingPage.WELCOME -> {
                SnowPlowFunnelInfo(
                    funnelName = "br_onboarding",
                    funnelStepName = "welcome",
                    funnelStep = "01",
                    funnelSubscriptionType = null,
                )
            }
            OnboardingPage.PAY_OR_OK -> {
                SnowPlowFunnelInfo(
                    funnelName = "br_onboarding",
                    funnelStepName = "subscription",
                    funnelStep = "01",
                    funnelSubscriptionType = null,
                )
            }
            OnboardingPage.CONSENT -> {
                SnowPlowFunnelInfo(
                    funnelName = "br_onboarding",
                    funnelStepName = "consent",
                    funnelStep = "02",
                    funnelSubscriptionType = if (paidSubscription) "paid" else "free",
                )
            }
            OnboardingPage.LOCATION_PERMISSION -> {
                SnowPlowFunnelInfo(
                    funnelName = "br_onboarding",
                    funnelStepName = "location",
                    funnelStep = "03",
                    funnelSubscriptionType = if (paidSubscription) "paid" else "free",
                )
            }
            OnboardingPage.ALERT_PERMISSION -> {
                SnowPlowFunnelInfo(
                    funnelName = "br_onboarding",
                    funnelStepName = "notifications",
                    funnelStep = "04",
                    funnelSubscriptionType = if (paidSubscription) "paid" else "free",
                )
            }
        }
    }

    /**
     * For SUBSCRIPTION the event gets label "sub" and element name "select-paid", and for ADS it
     * gets "ads" and "select-free". The button text becomes the element label, and the funnel info
     * is always that of PAY_OR_OK.
     */
    fun getPayOrOkButtonClickEvent(
        payOrOkOptionType: PayOrOkOptionType,
        buttonText: String
    ): AnalyticsEvent {
        val eventLabel = when (payOrOkOptionType) {
            PayOrOkOptionType.SUBSCRIPTION -> "sub"
            PayOrOkOptionType.ADS -> "ads"
        }

        val action = when (payOrOkOptionType) {
            PayOrOkOptionType.SUBSCRIPTION -> "select-paid"
            PayOrOkOptionType.ADS -> "select-free"
        }
        val snowPlowEventInfo = getSnowPlowEventInfo(buttonText, action)
        val funnelInfo = getFunnelInfo(OnboardingPage.PAY_OR_OK)

        return OnBoardingPayOrOkContinueClick(eventLabel, snowPlowEventInfo, funnelInfo)
    }

    /**
     * The second argument fills elementName and the first fills elementLabel, so callers pass the
     * visible text first.
     */
    fun getSnowPlowEventInfo(elementLabel: String, eventLabel: String): SnowPlowEventInfo {
        return SnowPlowEventInfo(
            elementName = eventLabel,
            elementLabel = elementLabel,
        )
    }

    /**
     * The UI signal is posted only from the fetchRemotes callback, so onboardingDone fires only if
     * that callback is invoked.
     */
    fun onOnboardingDone() {
        viewModelScope.launch {
            setOnboardingDone(true)
            toggleConfig.fetchRemotes {
                mutableOnboardingDone.postValue(true)
            }
        }
    }

    fun onOnboardingNextClicked() {
        advancePage()
    }

    /**
     * Repeated callbacks for the same position are ignored. For positions 0, 1, 1, 2, position 1
     * is tracked once and position 2 once, and WELCOME is never tracked.
     */
    fun onPageChanged(position: Int, onboardingPage: OnboardingPage) {
        if (position == currentPosition) {
            return
        }

        // Set before launching, so a quick repeat is filtered even while the earlier tracking call
        // is still suspended.
        currentPosition = position

        viewModelScope.launch {
            when (onboardingPage) {
                OnboardingPage.WELCOME -> doNothing
                OnboardingPage.PAY_OR_OK -> trackEvent(
                    OnBoardingPayOrOkView(getFunnelInfo(OnboardingPage.PAY_OR_OK))
                )
                OnboardingPage.CONSENT -> trackEvent(
                    OnBoardingConsentView(getFunnelInfo(OnboardingPage.CONSENT))
                )
                OnboardingPage.LOCATION_PERMISSION -> trackEvent(
                    OnBoardingLocationPermissionView(getFunnelInfo(OnboardingPage.LOCATION_PERMISSION))
                )
                OnboardingPage.ALERT_PERMISSION -> trackEvent(
                    OnBoardingNotificationPermissionView(getFunnelInfo(OnboardingPage.ALERT_PERMISSION))
                )
            }
        }
    }

    /**
     * The default of true lets the paid choice call it without an argument.
     */
    fun setPaidSubscription(paid: Boolean = true) {
        paidSubscription = paid
    }

    fun showConsentPopup(activity: FragmentActivity) {
        // Both suspend calls run in order inside one coroutine, so consentDone is posted only
        // after askForConsent and then updateNotificationUserAttributes have returned.
        viewModelScope.launch {
            askForConsent(activity)
            updateNotificationUserAttributes()
            mutableConsentDone.postValue(true)
        }
    }

    /**
     * The order is WELCOME, then PAY_OR_OK only without Plus, CONSENT, then LOCATION_PERMISSION
     * only without GPS permission, and finally ALERT_PERMISSION. For example, a Plus user with GPS
     * already granted gets three pages.
     */
    init {
        viewModelScope.launch {
            val pages = mutableListOf<OnboardingPage>()
            pages.add(OnboardingPage.WELCOME)
            if (!hasPlusSubscription()) {
                pages.add(OnboardingPage.PAY_OR_OK)
            }

            pages.add(OnboardingPage.CONSENT)
            if (!hasGpsPermission()) {
                pages.add(OnboardingPage.LOCATION_PERMISSION)
            }
            pages.add(OnboardingPage.ALERT_PERMISSION)
            mutablePages.postValue(pages)
        }
    }
}
