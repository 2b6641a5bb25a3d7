/*
 * Holds the subscription price for the paywall dialog. It fetches the price once when the view
 * model is created and exposes it read-only as a StateFlow.
 */
package nl.elletec.buienradar.ui.dialogs.brpluspaywall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionPricing
import nl.elletec.buienradar.domain.account.billing.usecases.GetSubscriptionPrice

@HiltViewModel
class BrPlusPayWallDialogViewModel @Inject constructor(
  private val getSubscriptionPrice: GetSubscriptionPrice,
) : ViewModel() {
  /**
   * Null until the fetch finishes; if the scope is cancelled first, it stays null.
   */
  private val mutablePricing = MutableStateFlow<SubscriptionPricing?>(null)
  val pricing: StateFlow<SubscriptionPricing?>
    get() = mutablePricing

  init {
    viewModelScope.launch {
      mutablePricing.value = getSubscriptionPrice()
    }
  }
}
