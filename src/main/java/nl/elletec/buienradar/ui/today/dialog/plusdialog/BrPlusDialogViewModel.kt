/*
 * Loads the active Plus offers once, when the view model is created, and exposes them as read-only
 * LiveData; a failed load publishes an empty list so observers still receive a value.
 */
package nl.elletec.buienradar.ui.today.dialog.plusdialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valraro.broom.common.onFailure
import com.valraro.broom.common.onSuccess
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.billing.repository.PlusSubscriptionRepository
import nl.elletec.buienradar.domain.data.init.model.SubscriptionExtra

class BrPlusDialogViewModel @Inject constructor(
    plusSubscriptionExtra: PlusSubscriptionRepository,
) : ViewModel() {

    private val repository: PlusSubscriptionRepository = plusSubscriptionExtra

    internal val offersData = MutableLiveData<List<SubscriptionExtra>>()
    fun offers(): LiveData<List<SubscriptionExtra>> = offersData

    init {
        // viewModelScope cancels the load if the view model is cleared before it completes.
        viewModelScope.launch {
            repository.getActiveOffers()
                .onSuccess { offersData.value = it }
                .onFailure { offersData.value = emptyList() }
        }
    }
}
