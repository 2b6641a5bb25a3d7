/*
 * Models the voucher details screen as one of four states: Loading, Error with an optional string
 * resource id (null by default), Success with the loaded details, and a data-free
 * SuccessExtension.
 */
package nl.elletec.buienradar.ui.settings.promotions.details

import androidx.annotation.StringRes
import nl.elletec.buienradar.domain.promotions.PromotionOffersVoucherDetails

sealed class PromotionOffersVoucherDetailsUiState {
    data object Loading : PromotionOffersVoucherDetailsUiState()
    data class Error(@StringRes val errorText: Int? = null) : PromotionOffersVoucherDetailsUiState()
    data class Success(
        val voucherDetails: PromotionOffersVoucherDetails
    ) : PromotionOffersVoucherDetailsUiState()
    data object SuccessExtension : PromotionOffersVoucherDetailsUiState()
}
