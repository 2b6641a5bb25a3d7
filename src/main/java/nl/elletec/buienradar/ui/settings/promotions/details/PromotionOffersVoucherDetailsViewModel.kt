/*
 * Drives the promotion voucher details screen through a single LiveData of UI states that the
 * screen observes. initScreen first posts Loading, then, in viewModelScope, either extends the
 * subscription or loads the voucher details for the partner. Each result is mapped to
 * SuccessExtension, Success or Error. Loaded details pass through extractLinkFromDescription,
 * which moves an inline HTML anchor into separate link fields.
 */
package nl.elletec.buienradar.ui.settings.promotions.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.promotions.ExtendSubscriptionDate
import nl.elletec.buienradar.domain.promotions.GetPromotionOffersVoucherDetails
import nl.elletec.buienradar.domain.promotions.PromotionOffersVoucherDetails
import nl.elletec.buienradar.domain.utils.common.onFailure
import nl.elletec.buienradar.domain.utils.common.onSuccess
import nl.elletec.buienradar.shared.extensions.getFormattedHtmlSpanned

@HiltViewModel
class PromotionOffersVoucherDetailsViewModel @Inject constructor(
    private val getPromotionOffersVoucherDetails: GetPromotionOffersVoucherDetails,
    private val extendSubscriptionDate: ExtendSubscriptionDate,
) : ViewModel() {

    /**
     * Starts as Loading, so an observer gets a state even before initScreen runs. Every update
     * uses postValue, which can be called from any thread; if several posts are pending, only the
     * latest is delivered.
     */
    private val uiStateLiveData =
        MutableLiveData<PromotionOffersVoucherDetailsUiState>(PromotionOffersVoucherDetailsUiState.Loading)
    val uiObservable: LiveData<PromotionOffersVoucherDetailsUiState>
        get() = uiStateLiveData

    fun initScreen(partnerId: String) {
        uiStateLiveData.postValue(PromotionOffersVoucherDetailsUiState.Loading)
        viewModelScope.launch {
            // A partnerId equal to PROMO_TAG means a subscription extension, not a voucher lookup.
            if (partnerId == PROMO_TAG) {
                extendSubscription()
            } else {
                loadVoucherDetails(partnerId)
            }
        }
    }

    private suspend fun extendSubscription() {
        extendSubscriptionDate()
            .onSuccess {
                // A successful call that returns false is shown with the same error message as a
                // failed call.
                if (it) {
                    uiStateLiveData.postValue(PromotionOffersVoucherDetailsUiState.SuccessExtension)
                } else {
                    uiStateLiveData.postValue(
                        PromotionOffersVoucherDetailsUiState.Error(
                            R.string.promotion_offers_details_error_extension
                        )
                    )
                }
            }
            .onFailure {
                uiStateLiveData.postValue(
                    PromotionOffersVoucherDetailsUiState.Error(
                        R.string.promotion_offers_details_error_extension
                    )
                )
            }
    }

    private suspend fun loadVoucherDetails(partnerId: String) {
        getPromotionOffersVoucherDetails(partnerId)
            .onSuccess {
                // Details are valid only when errorText is null or empty; any other text turns the
                // result into Error.
                if (it.errorText.isNullOrEmpty()) {
                    uiStateLiveData.postValue(
                        PromotionOffersVoucherDetailsUiState.Success(
                            extractLinkFromDescription(it)
                        )
                    )
                } else {
                    uiStateLiveData.postValue(
                        PromotionOffersVoucherDetailsUiState.Error(
                            if (it.errorText?.contains(TRIAL_ERROR_MSG) == true) {
                                R.string.promotion_offers_details_error_text
                            } else {
                                null
                            }
                        )
                    )
                }
            }
            .onFailure {
                uiStateLiveData.postValue(PromotionOffersVoucherDetailsUiState.Error())
            }
    }

    // Moves an embedded HTML anchor out of the description into separate link and label fields.
    private fun extractLinkFromDescription(
        details: PromotionOffersVoucherDetails
    ): PromotionOffersVoucherDetails {
        val description = details.largeDescription
        // Tracing 'Info <a href="u" target="_blank">Go</a>': "<a href" is at index 5, and the -1
        // drops the space before it, so the description becomes "Info". coerceAtLeast(0) keeps the
        // end index valid when the anchor starts at index 0. The link runs from 6 characters past
        // href=" up to '" target', giving "u". The label runs from 8 characters past _blank"> up
        // to </a>, giving "Go", which is rendered from HTML to plain text.
        return if (description?.contains("<a href=") == true) {
            details.copy(
                largeDescription = description.substring(
                    0,
                    (description.indexOf("<a href") - 1).coerceAtLeast(0)
                ),
                optionalLink = description.substring(
                    description.indexOf("href=\"") + 6,
                    description.indexOf("\" target")
                ),
                optionalLinkLabel = getFormattedHtmlSpanned(
                    description.substring(
                        description.indexOf("_blank\">") + 8,
                        description.indexOf("</a>")
                    )
                ).toString()
            )
        } else {
            details
        }
    }

    private companion object {
        /**
         * The extension path is chosen by an exact, case-sensitive match on this value.
         * TRIAL_ERROR_MSG is matched as a substring of the error text.
         */
        const val PROMO_TAG = "android"
        const val TRIAL_ERROR_MSG = "is a trial subscription and is not allowed"
    }

}
