/*
 * Loads promotion offers as soon as it is created and exposes the screen state as LiveData:
 * Loading first, then Success or Error depending on the use case result. Each loaded offer appears
 * twice in Success, wrapped once as Small and once as Big, in the same order. Deep link clicks are
 * turned into a navigator state, and onInitScreen sends an analytics event for the given source
 * id.
 */
package nl.elletec.buienradar.ui.promotions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valraro.broom.common.onFailure
import com.valraro.broom.common.onSuccess
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.analytics.models.PromotionOffersFromSource
import nl.elletec.buienradar.domain.analytics.usecases.TrackEvent
import nl.elletec.buienradar.domain.promotions.GetPromotionOffers
import nl.elletec.buienradar.domain.promotions.PromotionOffers
import nl.elletec.buienradar.extensions.getDeepLinkType
import nl.elletec.buienradar.utils.DeepLinkNavigatorState

class PromotionOffersDetailsViewModel @Inject constructor(
    private val promotionOffersUseCase: GetPromotionOffers,
    private val trackEventUseCase: TrackEvent
) : ViewModel() {
    private val uiState = MutableLiveData<PromotionOffersDetailsUiState>()

    private val navigatorState = MutableLiveData<DeepLinkNavigatorState>()

    val uiObservable: LiveData<PromotionOffersDetailsUiState> = uiState
    val navigator: LiveData<DeepLinkNavigatorState> = navigatorState

    init {
        fetchPromotions()
    }

    private fun publishPromotions(promoSmall: List<PromotionOffers>) {
        // Three offers give a small list of three Small items and a big list of three Big items.
        uiState.postValue(
            PromotionOffersDetailsUiState.Success(
                smallList = promoSmall.map { PromotionOffersDetailsType.Small(it) },
                bigList = promoSmall.map { PromotionOffersDetailsType.Big(it) }
            )
        )
    }

    fun fetchPromotions() {
        // Loading is set immediately, before the coroutine starts, so observers see it first;
        // calling this again restarts the cycle.
        uiState.value = PromotionOffersDetailsUiState.Loading
        viewModelScope.launch {
            promotionOffersUseCase()
                .onSuccess { publishPromotions(it) }
                .onFailure { uiState.postValue(PromotionOffersDetailsUiState.Error) }
        }
    }

    fun onDeepLinkClicked(deeplink: String) {
        // setValue must run on the main thread, so this is meant to be called from the UI.
        navigatorState.value = deeplink.getDeepLinkType()
    }

    fun onInitScreen(sourceId: String?) {
        // A null sourceId sends no event.
        sourceId?.let {
            viewModelScope.launch {
                trackEventUseCase(PromotionOffersFromSource(it))
            }
        }
    }
}
