/*
 * Loads the forestry screen's state once, when the view model is created. A coroutine first checks
 * for a Plus subscription and then fetches the subscription price, in that order. Only after both
 * does it publish a single ShowUi state, so observers see no value until then. Views read the
 * state through the read-only observable.
 */
package nl.elletec.buienradar.ui.weerzine.forestry.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.account.billing.usecases.GetSubscriptionPrice
import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription
import nl.elletec.buienradar.ui.weerzine.forestry.viewmodel.binding.WeerzineForestryUiState

@HiltViewModel
class WeerzineForestryViewModel @Inject constructor(
    private val plusSubscriptionUseCase: HasPlusSubscription,
    private val subscriptionPriceUseCase: GetSubscriptionPrice,
) : ViewModel() {

    private val uiState = MutableLiveData<WeerzineForestryUiState>()

    init {
        loadUiState()
    }

    private fun loadUiState() {
        viewModelScope.launch {
            val hideOffersButton = plusSubscriptionUseCase()
            val pricing = subscriptionPriceUseCase()
            // Setting value directly works here because viewModelScope runs on the main
            // dispatcher.
            uiState.value = WeerzineForestryUiState.ShowUi(
                hideOffersButton = hideOffersButton,
                pricing = pricing,
            )
        }
    }

    val observable: LiveData<WeerzineForestryUiState> get() = uiState
}
