/*
 * Loads the promotion offers shown to the user and publishes them as one screen state through
 * LiveData. A load runs in stages, each in its own coroutine: fetchPromotions posts Loading, then
 * gets the offers, loadAlerts looks for the user's OFFERS alert, and updateSuccessState adds
 * subscription, price and trial data before the mapper builds the Success state. Only a failure to
 * get the offers produces Error. Toggling the offers notification and choosing a subscription type
 * only change a state that is already Success. The class also starts purchases and builds
 * analytics event info for the screen.
 */
package nl.elletec.buienradar.ui.settings.promotions.list

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionTime
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionType
import nl.elletec.buienradar.domain.account.billing.repository.SubscriptionRepository
import nl.elletec.buienradar.domain.account.billing.usecases.GetBRPlus
import nl.elletec.buienradar.domain.account.billing.usecases.GetSubscriptionPrice
import nl.elletec.buienradar.domain.account.billing.usecases.IsTrialAvailable
import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription
import nl.elletec.buienradar.domain.account.subscription.usecases.IsUserOnTrial
import nl.elletec.buienradar.domain.alert.model.Alert
import nl.elletec.buienradar.domain.alert.model.AlertType
import nl.elletec.buienradar.domain.alert.usecases.GetAlerts
import nl.elletec.buienradar.domain.alert.usecases.UpsertAlert
import nl.elletec.buienradar.domain.analytics.models.PromotionOffersOverview
import nl.elletec.buienradar.domain.analytics.models.SnowPlowEventInfo
import nl.elletec.buienradar.domain.analytics.usecases.TrackEvent
import nl.elletec.buienradar.domain.promotions.GetPromotionOffersForUser
import nl.elletec.buienradar.domain.promotions.PromotionOffersForUser
import nl.elletec.buienradar.domain.utils.common.onFailure
import nl.elletec.buienradar.domain.utils.common.onSuccess
import nl.elletec.buienradar.ui.alerts.edit.mappers.model.AlertMutator

@HiltViewModel
class PromotionOffersListViewModel @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
    private val getPromotionOffersForUser: GetPromotionOffersForUser,
    private val trackEvent: TrackEvent,
    private val hasPlusSubscription: HasPlusSubscription,
    private val getSubscriptionPrice: GetSubscriptionPrice,
    private val getAlerts: GetAlerts,
    private val upsertAlert: UpsertAlert,
    private val alertMutator: AlertMutator,
    private val promotionsOffersListSuccessMapper: PromotionOffersListSuccessMapper,
    private val isUserOnTrial: IsUserOnTrial,
    private val isTrialAvailable: IsTrialAvailable,
    private val getBRPlus: GetBRPlus
) : ViewModel() {
    /**
     * Private and mutable. Views read it through getUiObservable as Loading, Error or a mapped
     * Success state.
     */
    private val uiState = MutableLiveData<PromotionOffersListUiState>()

    /**
     * Starts the first load when the ViewModel is built, so observers first see Loading.
     */
    init {
        fetchPromotions()
    }

    private fun loadAlerts(list: List<PromotionOffersForUser>) {
        viewModelScope.launch {
            // A failure to read alerts does not fail the screen. The offers are still mapped, with
            // no alert.
            getAlerts()
                .onSuccess { alerts ->
                    val alert = alerts.find { it.type == AlertType.OFFERS }
                    updateSuccessState(list, alert)
                }.onFailure {
                    updateSuccessState(list, null)
                }
        }
    }

    private fun updateSuccessState(list: List<PromotionOffersForUser>, alert: Alert?) {
        viewModelScope.launch {
            // Read once and used twice, as the mapper's flag and to choose the preselected type,
            // so the two always agree.
            val trialAvailable = isTrialAvailable()
            val hasPlus = hasPlusSubscription()
            val mapped = promotionsOffersListSuccessMapper.map(
                list,
                alert,
                hasPlus,
                getSubscriptionPrice(),
                isUserOnTrial(),
                trialAvailable,
                if (trialAvailable) {
                    // For example, when a trial is available the Success state starts with
                    // PlusWithTrial selected.
                    SubscriptionType.PlusWithTrial()
                } else {
                    SubscriptionType.PlusWithoutTrial()
                }
            )
            // postValue can be called from any thread. The value reaches observers on the main
            // thread.
            uiState.postValue(mapped)
        }
    }

    fun fetchPromotions() {
        // The value is set directly, which LiveData allows only on the main thread. Observers
        // therefore see Loading before any result arrives.
        uiState.value = PromotionOffersListUiState.Loading
        viewModelScope.launch {
            getPromotionOffersForUser()
                .onSuccess { list ->
                    loadAlerts(list)
                }.onFailure {
                    uiState.postValue(PromotionOffersListUiState.Error)
                }
        }
    }

    fun getBrPlus(
        activity: Activity,
        subscriptionType: SubscriptionType,
        placementId: String?,
        isTrialBtn: Boolean = false
    ) {
        viewModelScope.launch {
            // fetchPromotions is passed as the trailing lambda. Whenever getBRPlus calls it, the
            // whole list reloads through Loading.
            getBRPlus.invoke(
                activity = activity,
                subscriptionType = subscriptionType,
                isScreenStart = isTrialBtn,
                sourceScreenTag = "settings",
                fromTag = placementId
            ) { fetchPromotions() }
        }
    }

    /**
     * Each access creates a new LiveData from the repository's purchase flow, so observe it once
     * rather than reading it again.
     */
    val purchaseSuccessFull: LiveData<Boolean>
        get() = subscriptionRepository.purchaseSuccessFull.asLiveData()

    fun getSnowPlowAlertSwitchInfo(isActive: Boolean) = SnowPlowEventInfo(
        elementValue = isActive.toString(),
        elementStyle = "toggle",
    )

    /**
     * Maps the type to the event label: trial gives "trial", monthly without trial gives
     * "monthly", yearly without trial gives "premium".
     */
    fun getSnowPlowBuyBrPlusInfo(label: String, type: SubscriptionType) =
        SnowPlowEventInfo(
            elementLabel = "get-buienradar-plus",
            eventAction = "get-buienradar-plus",
            elementStyle = "primary",
            eventLabel = when (type) {
                is SubscriptionType.PlusWithTrial -> "trial"
                is SubscriptionType.PlusWithoutTrial -> when (type.subscriptionTime) {
                    SubscriptionTime.MONTHLY -> "monthly"
                    SubscriptionTime.YEARLY -> "premium"
                }
            },
            eventProperty = label
        )

    fun getUiObservable(): LiveData<PromotionOffersListUiState> = uiState

    /**
     * Tracking runs in its own coroutine. The purchase below can start before the event is sent.
     */
    fun onInitScreen(activity: Activity, isBrPlus: Boolean, placement: String?) {
        viewModelScope.launch {
            val plus = hasPlusSubscription()
            trackEvent(PromotionOffersOverview(placement, plus))
        }
        // When isBrPlus is set, the screen opens straight into a trial purchase, with
        // isScreenStart set to true.
        if (isBrPlus) getBrPlus(activity, SubscriptionType.PlusWithTrial(), placement, true)
    }

    // if alert is null we create one new
    fun onNotificationSwitchClicked(alert: Alert?, isActive: Boolean) {
        val newAlert = if (alert == null) alertMutator.createOffersAlert(isActive)
        else alertMutator.mutateActive(alert, isActive)
        viewModelScope.launch {
            upsertAlert(newAlert).onSuccess {
                // Reads the state only after the upsert succeeds. If the state is not Success, the
                // alert is saved but shown only after the next load.
                val state = uiState.value
                if (state is PromotionOffersListUiState.Success) uiState.postValue(state.copy(alert = newAlert))
            }
        }
    }

    fun resetPurchaseState() {
        subscriptionRepository.resetPurchaseState()
    }

    fun setSelectedSubscriptionType(subscriptionType: SubscriptionType) {
        val state = uiState.value
        // Posts only when the type differs from the current one, compared with SubscriptionType
        // equality. This avoids needless observer updates.
        if (state is PromotionOffersListUiState.Success && state.selectedSubscriptionType != subscriptionType) {
            uiState.postValue(state.copy(selectedSubscriptionType = subscriptionType))
        }
    }
}
