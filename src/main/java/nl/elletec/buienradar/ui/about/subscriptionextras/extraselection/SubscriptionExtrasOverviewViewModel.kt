/*
 * Drives the extras selection screen. On creation it loads the active offers, narrows them to the
 * user's non-accepted extras, and publishes the shared UI model through LiveData. Each change
 * republishes ShowExtras with the same mutable model instance, so observers read its current
 * contents. Selection edits go through addExtras and removeExtra, and onContinueClicked sends one
 * analytics event per selected extra.
 */
package nl.elletec.buienradar.ui.about.subscriptionextras.extraselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valraro.broom.common.TResult
import com.valraro.broom.common.onFailure
import com.valraro.broom.common.onSuccess
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.analytics.models.BRPlusSubmitExtras
import nl.elletec.buienradar.domain.analytics.usecases.TrackEvent
import nl.elletec.buienradar.domain.billing.repository.PlusSubscriptionRepository
import nl.elletec.buienradar.domain.data.init.model.SubscriptionExtra
import nl.elletec.buienradar.ui.about.subscriptionextras.model.SubscriptionExtraModelMapper

class SubscriptionExtrasOverviewViewModel @Inject constructor(
    private val plusSubscriptionRepository: PlusSubscriptionRepository,
    private val mapper: SubscriptionExtraModelMapper,
    private val trackEvent: TrackEvent,
) : ViewModel() {
    /**
     * Starts as Loading and switches to ShowExtras once the offers resolve, even when loading
     * fails.
     */
    private val display = MutableLiveData<SubscriptionExtrasOverviewDisplay>()
    private val uiModel = SubscriptionExtrasOverviewUiModel()

    init {
        loadOffers()
    }

    private fun loadOffers() {
        display.value = SubscriptionExtrasOverviewDisplay.Loading
        viewModelScope.launch {
            when (val result = plusSubscriptionRepository.getActiveOffers()) {
                is TResult.Success -> {
                    fetchOffersForUser(result.value)
                }
                is TResult.Failure -> {
                    // The model is still empty here, so ShowExtras shows no offers and the button
                    // stays disabled.
                    showExtras()
                }
            }
        }
    }

    // Fetches the user's offers to filter out the accepted extras.
    // In case of failure the extras are shown unchanged.
    private suspend fun fetchOffersForUser(subscriptions: List<SubscriptionExtra>) {
        // Falls back to a placeholder token when no purchase token is available.
        val userId: String = plusSubscriptionRepository.getPurchaseToken() ?: "test123"

        val userOffers = plusSubscriptionRepository.getActiveOffersForUser(userId)
        userOffers.onSuccess { subs ->
            // Get list with non-accepted extras.
            val filtered =
                subs.filter { it.accepted == false }
            // If new user, then there are no stored extras yet, show all.
            val subscriptionExtras = if (subs.isEmpty()) subscriptions else filtered
            // Every shown extra also starts out selected. For example, three stored entries with
            // one not accepted leave one extra in both sets.
            uiModel.subscriptionExtraContainerModel.extras.addAll(mapper.mapToParcelable(subscriptionExtras))
            uiModel.extras.addAll(subscriptionExtras)
            showExtras()
        }.onFailure {
            // In case the call fails, show the extras as they are.
            uiModel.subscriptionExtraContainerModel.extras.addAll(mapper.mapToParcelable(subscriptions))
            uiModel.extras.addAll(subscriptions)
            showExtras()
        }
    }

    private fun showExtras() {
        display.value = SubscriptionExtrasOverviewDisplay.ShowExtras(uiModel)
    }

    fun addExtras(extra: SubscriptionExtra) {
        // Only the selected set changes, while uiModel.extras keeps the offered list.
        uiModel.subscriptionExtraContainerModel.extras.add(mapper.mapSingleToParcelable(extra))
        showExtras()
    }

    val uiObservable: LiveData<SubscriptionExtrasOverviewDisplay>
        get() = display

    fun onContinueClicked() {
        viewModelScope.launch {
            uiModel.subscriptionExtraContainerModel.extras.forEach {
                // Sends one event per selected extra id, in a single coroutine, and sends nothing
                // when the selection is empty.
                trackEvent.invoke(BRPlusSubmitExtras(it.id))
            }
        }
    }

    fun removeExtra(extra: SubscriptionExtra) {
        // The match relies on mapSingleToParcelable returning a value equal to the stored one.
        // Removing the last selected extra disables the button.
        uiModel.subscriptionExtraContainerModel.extras.remove(mapper.mapSingleToParcelable(extra))
        showExtras()
    }
}
