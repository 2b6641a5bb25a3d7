/*
 * Drives the promotion dialog through a StateFlow that starts on the promotion body text.
 * requestCode fetches a voucher code in viewModelScope. On success it emits OpenLink with a URL
 * whose host depends on the selected location, then sets the body text again. On failure it
 * switches to a general error text and leaves it there. Any other result changes nothing.
 */
package nl.elletec.buienradar.ui.dialogs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.location.usecases.GetSelectedLocation
import nl.elletec.buienradar.domain.promotions.GetPromotionVoucherCode
import nl.elletec.buienradar.domain.utils.common.TResult

@HiltViewModel
class BRPromotionsDialogViewModel @Inject constructor(
    private val getPromotionVoucherCode: GetPromotionVoucherCode,
    private val getSelectedLocation: GetSelectedLocation,
) : ViewModel() {
    /**
     * Starts on the promotion body so the dialog has content before any request.
     */
    private val mutableState = MutableStateFlow<BRPromotionsDialogUiState>(BRPromotionsDialogUiState.ShowDialogState(R.string.kaartje_2_go_dialog_body))
    val state: StateFlow<BRPromotionsDialogUiState> = mutableState

    fun requestCode() {
        viewModelScope.launch {
            // Suspends in viewModelScope; the result is a TResult with Success, Failure or another
            // variant.
            val promotionVoucherCode = getPromotionVoucherCode("kaartje2go")
            when (promotionVoucherCode) {
                is TResult.Success -> mutableState.update {
                    // A successful result with a null voucherCode throws here and ends the
                    // coroutine without a state change.
                    val voucherCode = promotionVoucherCode.value.voucherCode!!
                    BRPromotionsDialogUiState.OpenLink(link = buildVoucherUrl(voucherCode))
                }
                is TResult.Failure -> {
                    mutableState.update { BRPromotionsDialogUiState.ShowDialogState(R.string.new_general_error) }
                    // Returning skips the reset below, so the error text stays visible.
                    return@launch
                }
                else -> return@launch
            }
            // After opening the link, show the dialog body again
            mutableState.update { BRPromotionsDialogUiState.ShowDialogState(R.string.kaartje_2_go_dialog_body) }
        }
    }

    private suspend fun buildVoucherUrl(voucherCode: String): String {
        // The selected location picks the host: isBeLocation chooses the first URL, and every
        // other location gets the second. The voucher code is inserted as the coupon query
        // parameter.
        return if (getSelectedLocation().isBeLocation()) {
            "https://greetingcards-be.example/l/weatherapp-kerst?coupon=$voucherCode&utm_source=weatherapp&utm_medium=affiliate&utm_campaign=gratis-kerstkaart "
        } else {
            "https://greetingcards-nl.example/l/weatherapp-kerst?coupon=$voucherCode&utm_source=weatherapp&utm_medium=affiliate&utm_campaign=gratis-kerstkaart "
        }
    }
}
