/*
 * Models the screen as loading, failed, or loaded with two item lists that the view model builds
 * from the same offers.
 */
package nl.elletec.buienradar.ui.promotions

sealed class PromotionOffersDetailsUiState {
    data class Success(val smallList: List<PromotionOffersDetailsType>, val bigList: List<PromotionOffersDetailsType>) : PromotionOffersDetailsUiState()
    object Loading : PromotionOffersDetailsUiState()
    object Error : PromotionOffersDetailsUiState()
}
